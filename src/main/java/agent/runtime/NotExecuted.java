/*
 * Immutable value holding an error code and a message for an outcome in which the tool did not
 * run. Equality, hash and text form all use both strings, so two instances with the same code and
 * message count as the same outcome.
 */
package agent.runtime;

import ee.Intrinsics;

public final class NotExecuted implements ExecutionOutcome {
   public final String errorCode;
   public final String safeMessage;

   public NotExecuted(String errorCode, String safeMessage) {
      Intrinsics.i("errorCode", errorCode);
      Intrinsics.i("safeMessage", safeMessage);
      this.errorCode = errorCode;
      this.safeMessage = safeMessage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotExecuted)) {
         return false;
      } else {
         NotExecuted that = (NotExecuted)other;
         if (!Intrinsics.areEqual(this.errorCode, that.errorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.safeMessage, that.safeMessage)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two string hashes as errorCode times 31 plus safeMessage, matching the two
      // fields that equals compares, so equal instances always hash alike.
      return this.errorCode.hashCode() * 31 + this.safeMessage.hashCode();
   }

   @Override
   public String toString() {
      return "NotExecuted(errorCode=" + this.errorCode + ", safeMessage=" + this.safeMessage + ")";
   }
}
