/*
 * Immutable record of a trial error: its kind, a process id, a generation counter and a required
 * detail message. equals and hashCode cover all four fields, and the two long values go through
 * HashUtils. toString prints the fields in declaration order. A second constructor builds
 * snapshots with pid 0 and, depending on a flag mask, a reset generation.
 */
package dsh.model;

import checks.Checks;
import hashing.HashUtils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;

public final class TrialSnapshot {
   public final TrialErrorKind phase;
   public final long pid;
   public final long generation;
   public final String detail;

   public TrialSnapshot(TrialErrorKind phase, long pid, long generation, String detail) {
      // Only detail is checked; phase is stored as passed and compared by identity in equals.
      Checks.checkNotNull("detail", detail);
      this.phase = phase;
      this.pid = pid;
      this.generation = generation;
      this.detail = detail;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof TrialSnapshot)) {
         return false;
      } else {
         TrialSnapshot o1 = (TrialSnapshot)o;
         if(this.phase != o1.phase) {
            return false;
         } else if(this.pid != o1.pid) {
            return false;
         } else if(this.generation != o1.generation) {
            return false;
         } else if(!Checks.areEqual(this.detail, o1.detail)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.phase.hashCode() * 31;
      // pid and then generation are folded in through HashUtils; each step takes the running value
      // and the multiplier 31.
      int withPid = HashUtils.hashLong(this.pid, hash, 31);
      int withGeneration = HashUtils.hashLong(this.generation, withPid, 31);
      return this.detail.hashCode() + withGeneration;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("DshTrialSnapshot(phase=");
      builder.append(this.phase);
      builder.append(", pid=");
      builder.append(this.pid);
      Formatter.appendLongField(this.generation, ", generation=", ", detail=", builder);
      return MetadataUtils.appendTwo(builder, this.detail, ")");
   }

   // pid is always 0 here; bit 4 of the defaults mask also resets the generation to 0.
   public TrialSnapshot(TrialErrorKind phase, long generation, String detail, int defaults) {
      // Examples: defaults of 4 or 5 give generation 0 whatever value is passed, while defaults of
      // 0 or 3 keep the passed generation, because only the value-4 bit is tested.
      this(phase, 0L, (defaults & 4) != 0 ? 0L : generation, detail);
   }
}
