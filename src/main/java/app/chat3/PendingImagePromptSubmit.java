/*
 * Value holder pairing a prompt text with an optional conversation id, a message count and a
 * HashSet of job ids. equals, hashCode and toString all use these four fields.
 */
package app.chat3;

import java.util.HashSet;

public final class PendingImagePromptSubmit {
   public final String conversationId;
   /**
    * The set is stored as passed, not copied, so adding or removing ids later changes the results
    * of equals and hashCode; don't mutate it while an instance sits in a hash-based collection.
    */
   public final HashSet jobIds;
   public final int messageCount;
   public final String text;

   public PendingImagePromptSubmit(String text, String conversationId, int messageCount, HashSet jobIds) {
      ee.l_2.i("text", text);
      this.text = text;
      this.conversationId = conversationId;
      this.messageCount = messageCount;
      this.jobIds = jobIds;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference returns true at once, and any other type returns false.
      if (this != other) {
         if (other instanceof PendingImagePromptSubmit) {
            PendingImagePromptSubmit that = (PendingImagePromptSubmit)other;
            // jobIds uses HashSet.equals, so two sets holding the same ids match regardless of
            // insertion order.
            if (!ee.l_2.e(this.text, that.text) || !ee.l_2.e(this.conversationId, that.conversationId) || this.messageCount != that.messageCount || !this.jobIds.equals(that.jobIds)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int textHash = this.text.hashCode() * 31;
      String conversationId = this.conversationId;
      int conversationHash;
      // A null conversationId contributes 0, but text must be non-null because its hashCode is
      // called directly.
      if (conversationId == null) {
         conversationHash = 0;
      } else {
         conversationHash = conversationId.hashCode();
      }

      return this.jobIds.hashCode() + HashCodes.combine(this.messageCount, (textHash + conversationHash) * 31, 31);
   }

   @Override
   public String toString() {
      String text = this.text;
      String conversationId = this.conversationId;
      int messageCount = this.messageCount;
      HashSet jobIds = this.jobIds;
      StringBuilder builder = new StringBuilder("PendingImagePromptSubmit(text=");
      builder.append(text);
      builder.append(", conversationId=");
      builder.append(conversationId);
      builder.append(", messageCount=");
      builder.append(messageCount);
      builder.append(", jobIds=");
      builder.append(jobIds);
      builder.append(")");
      return builder.toString();
   }
}
