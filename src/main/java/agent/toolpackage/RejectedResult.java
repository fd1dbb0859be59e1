/*
 * Preview outcome for a package that was refused. It carries the PackageError and, optionally, the
 * id of a quarantine copy along with a flag telling whether one was made.
 */
package agent.toolpackage;

import app.tasks.Formatter;
import runtime.Intrinsics;

public final class RejectedResult implements PreviewOutcome {
   public final PackageError error;
   public final String quarantineId;
   public final boolean quarantined;

   /**
    * Shortcut for a rejection with no quarantine: the id is null and the flag is false.
    */
   public RejectedResult(PackageError error) {
      this(error, null, false);
   }

   public RejectedResult(PackageError error, String quarantineId, boolean quarantined) {
      Intrinsics.i("error", error);
      this.error = error;
      this.quarantineId = quarantineId;
      this.quarantined = quarantined;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RejectedResult)) {
         return false;
      } else {
         // All three fields must match; quarantineId is compared in a way that accepts null on
         // either side.
         return Intrinsics.areEqual(this.error, ((RejectedResult)other).error)
            && Intrinsics.areEqual(this.quarantineId, ((RejectedResult)other).quarantineId)
            && this.quarantined == ((RejectedResult)other).quarantined;
      }
   }

   /**
    * Combines the error hash, the quarantine id hash (0 when null) and the flag hash in a times-31
    * chain.
    */
   public int hashCode() {
      return (this.error.hashCode() * 31 + (this.quarantineId == null ? 0 : this.quarantineId.hashCode())) * 31
         + Boolean.hashCode(this.quarantined);
   }

   public String toString() {
      return Formatter.finishWithBoolean(")",
         new StringBuilder("Rejected(error=").append(this.error).append(", quarantineId=").append(this.quarantineId)
            .append(", quarantined="), this.quarantined);
   }
}
