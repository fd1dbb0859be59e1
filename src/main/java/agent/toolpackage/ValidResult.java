/*
 * Lookup outcome for a package id whose stored package passed validation, wrapping that stored
 * package with equality delegated to it.
 */
package agent.toolpackage;

import runtime.Intrinsics;

public final class ValidResult implements LookupResult {
   public final AgentToolPackageStoredPackage stored;

   public ValidResult(AgentToolPackageStoredPackage stored) {
      this.stored = stored;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof ValidResult) ? false : Intrinsics.areEqual(this.stored, ((ValidResult)other).stored);
      }
   }

   public int hashCode() {
      return this.stored.hashCode();
   }

   public String toString() {
      return "Valid(stored=" + this.stored + ")";
   }
}
