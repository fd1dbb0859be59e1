/*
 * Preview outcome for a package that was accepted and stored, plus a flag telling whether the
 * preview matched data that was already present. It has value equality over both fields.
 */
package agent.toolpackage;

public final class PreviewedResult implements PreviewOutcome {
   public final AgentToolPackageStoredPackage stored;
   /**
    * Set by the caller; this class only carries it and includes it in equals, hashCode and
    * toString.
    */
   public final boolean idempotent;

   public PreviewedResult(AgentToolPackageStoredPackage stored, boolean idempotent) {
      this.stored = stored;
      this.idempotent = idempotent;
   }

   /**
    * Two results are equal only if the stored packages are equal and the flags match.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (!(other instanceof PreviewedResult)) {
            return false;
         }

         if (!this.stored.equals(((PreviewedResult)other).stored)) {
            return false;
         }

         if (this.idempotent != ((PreviewedResult)other).idempotent) {
            return false;
         }
      }

      result = true;
      return result;
   }

   /**
    * Multiplies the stored package hash by 31 and adds the flag hash, so results that differ only
    * in the flag hash differently.
    */
   public int hashCode() {
      return this.stored.hashCode() * 31 + Boolean.hashCode(this.idempotent);
   }

   public String toString() {
      AgentToolPackageStoredPackage stored = this.stored;
      boolean idempotent = this.idempotent;
      StringBuilder builder = new StringBuilder("Previewed(stored=");
      builder.append(stored);
      builder.append(", idempotent=");
      builder.append(idempotent);
      builder.append(")");
      return builder.toString();
   }
}
