package agent.approval;

import ee.Intrinsics;

/**
 * An origin result carrying the security error that made the input invalid, equal to another only
 * when the errors match.
 */
public final class InvalidResult implements OriginResult {
   public final AgentSecurityError error;

   public InvalidResult(AgentSecurityError error) {
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean matches;
         if (other instanceof InvalidResult) {
            if (Intrinsics.e(this.error, ((InvalidResult)other).error)) {
               matches = true;
            } else {
               matches = false;
            }
         } else {
            matches = false;
         }

         result = matches;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // The hash is the error's own hash, so this needs a non-null error even though the
      // constructor stores any value.
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      return "Invalid(error=" + this.error + ")";
   }
}
