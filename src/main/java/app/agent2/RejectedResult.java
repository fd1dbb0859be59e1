/*
 * Wraps a single message as a rejection value whose equality and hash depend only on that message,
 * and whose text always reports error code COMMAND_INVALID_STATE.
 */
package app.agent2;

import app.runtime3.StringFormatter;

public final class RejectedResult {
   public final String safeMessage;

   public RejectedResult(String safeMessage) {
      this.safeMessage = safeMessage;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         boolean same;
         if(other instanceof RejectedResult) {
            if(this.safeMessage.equals(((RejectedResult)other).safeMessage)) {
               same = true;
            } else {
               same = false;
            }
         } else {
            same = false;
         }

         if(!same) {
            return false;
         }
      }

      return true;
   }

   public final int hashCode() {
      // Adds a fixed offset to the message hash; a null safeMessage throws here, and in equals on
      // the receiving side.
      return this.safeMessage.hashCode() + 1894987947;
   }

   public final String toString() {
      return StringFormatter.concat("Rejected(errorCode=COMMAND_INVALID_STATE, safeMessage=", this.safeMessage, ")");
   }
}
