/*
 * Immutable CommitCommitted value that marks the end of a streamed model reply. It holds the
 * finish reason plus optional prompt and completion token counts. Equality and hashing cover all
 * three fields, with null counts hashed as 0, and toString prints them in the Completed(...) form.
 */
package dsh.model;

import checks.Checks;

public final class CompletedEvent implements CommitCommitted {
   public final FinishReason finishReason;
   public final Integer promptTokens;
   public final Integer completionTokens;

   public CompletedEvent(FinishReason finishReason, Integer promptTokens, Integer completionTokens) {
      this.finishReason = finishReason;
      this.promptTokens = promptTokens;
      this.completionTokens = completionTokens;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof CompletedEvent)) {
         return false;
      } else {
         CompletedEvent o1 = (CompletedEvent)o;
         // finishReason is compared with !=, so two events match only when they hold the same
         // finishReason instance.
         if(this.finishReason != o1.finishReason) {
            return false;
         } else if(!Checks.areEqual(this.promptTokens, o1.promptTokens)) {
            return false;
         } else if(!Checks.areEqual(this.completionTokens, o1.completionTokens)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // The hash is ((finishReason * 31 + prompt) * 31 + completion), and each null count
      // contributes 0. For example, with both counts null the result is finishReason.hashCode() *
      // 961.
      int hash = this.finishReason.hashCode() * 31;
      Integer tokens = this.promptTokens;
      int completionHash = 0;
      int promptHash;
      if(tokens == null) {
         promptHash = 0;
      } else {
         promptHash = this.promptTokens.hashCode();
      }

      int acc = (hash + promptHash) * 31;
      tokens = this.completionTokens;
      if(tokens != null) {
         completionHash = this.completionTokens.hashCode();
      }

      return acc + completionHash;
   }

   public final String toString() {
      FinishReason finishReason = this.finishReason;
      Integer promptTokens = this.promptTokens;
      Integer completionTokens = this.completionTokens;
      StringBuilder builder = new StringBuilder("Completed(finishReason=");
      builder.append(finishReason);
      builder.append(", promptTokens=");
      builder.append(promptTokens);
      builder.append(", completionTokens=");
      builder.append(completionTokens);
      builder.append(")");
      return builder.toString();
   }
}
