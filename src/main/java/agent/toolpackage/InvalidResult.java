/*
 * Lookup outcome for a package id whose stored data failed validation, pairing that id with the
 * PackageError that describes why.
 */
package agent.toolpackage;

import runtime.Intrinsics;

public final class InvalidResult implements LookupResult {
   public final String packageId;
   public final PackageError error;

   public InvalidResult(String packageId, PackageError error) {
      Intrinsics.i("packageId", packageId);
      Intrinsics.i("error", error);
      this.packageId = packageId;
      this.error = error;
   }

   /**
    * Equal only when both the package id and the error match; PackageError equality compares code,
    * message, path and line.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InvalidResult)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.packageId, ((InvalidResult)other).packageId) && Intrinsics.areEqual(this.error, ((InvalidResult)other).error);
      }
   }

   public int hashCode() {
      return this.packageId.hashCode() * 31 + this.error.hashCode();
   }

   public String toString() {
      return "Invalid(packageId=" + this.packageId + ", error=" + this.error + ")";
   }
}
