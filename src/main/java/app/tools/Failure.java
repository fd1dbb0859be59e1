/*
 * Immutable failure value holding an error code and a message, with value equality over those two
 * fields; its hash and text form also include a possibleSideEffects flag that is fixed at false.
 */
package app.tools;

public final class Failure implements ActionCallback {
   public final String code;
   public final String safeMessage;

   public Failure(String code, String safeMessage) {
      ee.l_2.i("safeMessage", safeMessage);
      this.code = code;
      this.safeMessage = safeMessage;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Failure)) {
         return false;
      } else {
         Failure failure = (Failure)other;
         return ee.l_2.e(this.code, failure.code) && ee.l_2.e(this.safeMessage, failure.safeMessage);
      }
   }

   // possibleSideEffects is always false for this failure.
   public int hashCode() {
      // The code and then the message are combined with the usual 31 multiplier. The final term,
      // Boolean.hashCode(false), is 1237, so two failures with equal fields hash equally.
      int combined = (this.code.hashCode() * 31 + this.safeMessage.hashCode()) * 31;
      return Boolean.hashCode(false) + combined;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Failure(code=");
      builder.append(this.code);
      builder.append(", safeMessage=");
      builder.append(this.safeMessage);
      builder.append(", possibleSideEffects=false)");
      return builder.toString();
   }
}
