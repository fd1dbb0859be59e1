/*
 * Describes one dependency as a package id plus a version-range string, with value equality.
 */
package agent.toolpackage;

import app.tasks.Formatter;
import runtime.Intrinsics;

public final class PackageDependency {
   public final String packageId;
   public final String versionRange;

   /**
    * packageId may be null: equals uses a null-tolerant comparison for it, and hashCode treats
    * null as 0.
    */
   public PackageDependency(String packageId, String versionRange) {
      Intrinsics.i("versionRange", versionRange);
      this.packageId = packageId;
      this.versionRange = versionRange;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof PackageDependency) ? false : Intrinsics.areEqual(this.packageId, ((PackageDependency)other).packageId) && Intrinsics.areEqual(this.versionRange, ((PackageDependency)other).versionRange);
      }
   }

   public int hashCode() {
      // Null packageId contributes 0, so a dependency with no id hashes to
      // versionRange.hashCode().
      return (this.packageId == null ? 0 : this.packageId.hashCode()) * 31 + this.versionRange.hashCode();
   }

   public String toString() {
      return Formatter.concat("AgentToolPackageDependency(packageId=", this.packageId, ", versionRange=", this.versionRange, ")");
   }
}
