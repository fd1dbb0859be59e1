/*
 * Immutable CommitCommitted event that describes a failure: a required code, an optional message
 * and whether the operation may be retried. equals compares all three fields, and hashCode and
 * toString combine them in the same order through shared helpers.
 */
package dsh.model;

import checks.Checks;
import hashing.HashUtils;
import app.tasks.Formatter;

public final class FailedEvent implements CommitCommitted {
   public final String code;
   public final String message;
   public final boolean retryable;

   public FailedEvent(String code, String message, boolean retryable) {
      // code is checked before assignment, so every instance has a non-null code, which hashCode
      // dereferences directly.
      Checks.checkNotNull("code", code);
      this.code = code;
      this.message = message;
      this.retryable = retryable;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof FailedEvent)) {
         return false;
      } else {
         FailedEvent o1 = (FailedEvent)o;
         if(!Checks.areEqual(this.code, o1.code)) {
            return false;
         } else if(!Checks.areEqual(this.message, o1.message)) {
            return false;
         } else if(this.retryable != o1.retryable) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.code.hashCode();
      int acc = HashUtils.hashString(hash * 31, 31, this.message);
      // retryable is added last, so its Boolean hash (1231 for true, 1237 for false) is the final
      // term.
      return Boolean.hashCode(this.retryable) + acc;
   }

   public final String toString() {
      StringBuilder builder = HashUtils.builderOf("Failed(code=", this.code, ", message=", this.message, ", retryable=");
      return Formatter.finishWithBoolean(")", builder, this.retryable);
   }
}
