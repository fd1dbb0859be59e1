/*
 * Egress-check outcome for a denial that carries only a message. Equality and hashing follow that
 * message, and the text form always names the code POLICY_EGRESS_DENIED.
 */
package app.tools;

public final class PolicyDenied implements EgressCheckOutcome {
   public final String safeMessage;

   public PolicyDenied(String safeMessage) {
      this.safeMessage = safeMessage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PolicyDenied) {
            PolicyDenied denied = (PolicyDenied)other;
            if (this.safeMessage.equals(denied.safeMessage)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The constant only offsets the message hash. equals and hashCode both dereference
      // safeMessage, so it must not be null.
      return this.safeMessage.hashCode() + 1628449704;
   }

   @Override
   public final String toString() {
      return "Denied(code=POLICY_EGRESS_DENIED, safeMessage=" + this.safeMessage + ")";
   }
}
