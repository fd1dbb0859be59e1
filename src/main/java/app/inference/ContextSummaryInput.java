/*
 * Immutable input bundle of messages, indices of historical messages, an optional previous summary
 * and a character limit. The constructor keeps the caller's list references rather than copies.
 * Later changes to those lists therefore show through in equals and hashCode.
 */
package app.inference;

import java.util.ArrayList;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;
import util.HashUtils;

public final class ContextSummaryInput {

   public final List messages;

   public final ArrayList historicalMessageIndices;

   public final String previousSummary;

   public final int maxChars;

   public ContextSummaryInput(
      List messages, 
      ArrayList historicalMessageIndices, 
      String previousSummary, 
      int maxChars) {
      // Only messages is null-checked; previousSummary may be null, hashes as 0 and is compared
      // null-aware.
      Intrinsics.checkNotNullParameter("messages", messages);
      this.messages = messages;
      this.historicalMessageIndices = historicalMessageIndices;
      this.previousSummary = previousSummary;
      this.maxChars = maxChars;
   }

   @Override
   public final String toString() {
      // The helper finishes the text with the previous summary, the maxChars label and value, and
      // the closing parenthesis.
      return HashUtils.finishWithStringAndInt(
         new StringBuilder("ContextSummaryInput(messages=").append(this.messages)
            .append(", historicalMessageIndices=").append(this.historicalMessageIndices)
            .append(", previousSummary="),
         this.maxChars,
         this.previousSummary,
         ", maxChars=",
         ")"
      );
   }

   @Override
   public final int hashCode() {
      int hash = this.messages.hashCode();
      // The index list is folded in through a helper with the same 31 multiplier, and then the
      // summary and the limit follow.
      hash = StringBuilderUtils.combineHash(this.historicalMessageIndices, hash * 31, 31);
      String previousSummary = this.previousSummary;
      return Integer.hashCode(this.maxChars) + (hash + (previousSummary == null ? 0 : previousSummary.hashCode())) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContextSummaryInput)) {
         return false;
      } else {
         ContextSummaryInput input = (ContextSummaryInput) other;
         if (!Intrinsics.areEqual(this.messages, input.messages)) {
            return false;
         } else if (!this.historicalMessageIndices.equals(input.historicalMessageIndices)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previousSummary, input.previousSummary)) {
            return false;
         } else {
            return this.maxChars == input.maxChars;
         }
      }
   }
}
