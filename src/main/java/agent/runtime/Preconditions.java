/*
 * Value holding the logical paths and the optional expected old hash that
 * ToolEventFormatter.formatCommand reads from a tool's argument JSON. expectedOldHash may be null,
 * and equals compares it through areEqual.
 */
package agent.runtime;

import ee.Intrinsics;
import java.util.List;

public final class Preconditions {
   /**
    * Declared as Object but only ever assigned the constructor's List; formatCommand casts it to
    * Iterable and List when reading it.
    */
   public final Object logicalPaths;
   public final String expectedOldHash;

   public Preconditions(List logicalPaths, String expectedOldHash) {
      this.logicalPaths = logicalPaths;
      this.expectedOldHash = expectedOldHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Preconditions)) {
         return false;
      } else {
         Preconditions that = (Preconditions)other;
         if (!this.logicalPaths.equals(that.logicalPaths)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expectedOldHash, that.expectedOldHash);
         }
      }
   }

   @Override
   public int hashCode() {
      // A null expectedOldHash adds 0, so a paths list with no hash hashes to the list's hash
      // times 31.
      int result = this.logicalPaths.hashCode() * 31;
      String hash = this.expectedOldHash;
      int hashCode;
      if (hash == null) {
         hashCode = 0;
      } else {
         hashCode = hash.hashCode();
      }

      return result + hashCode;
   }

   @Override
   public String toString() {
      return "Preconditions(logicalPaths=" + this.logicalPaths + ", expectedOldHash=" + this.expectedOldHash + ")";
   }
}
