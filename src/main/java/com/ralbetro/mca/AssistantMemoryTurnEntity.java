/*
 * Immutable record of one stored conversation turn: the user's text and the assistant's reply,
 * tied to an assistant id and a session id, with a creation time and a summarized flag. The
 * constructor passes each of the five strings, with its parameter name, to ee.l_2.i before any
 * field is set. equals and hashCode both cover all seven fields in declaration order, so two turns
 * are equal only when every field matches.
 */
package com.ralbetro.mca;

public final class AssistantMemoryTurnEntity {
   public final String id;
   public final String assistantId;
   public final String sessionId;
   public final String userText;
   public final String assistantText;
   public final long createdAt;
   /**
    * Counts in equality and hashing, so the same turn before and after being marked summarized
    * compares as unequal.
    */
   public final boolean isSummarized;

   public AssistantMemoryTurnEntity(String id, String assistantId, String sessionId, String userText, String assistantText, long createdAt, boolean isSummarized) {
      super();
      // All five string checks run before any assignment, and the two primitives are not checked.
      ee.l_2.i("id", id);
      ee.l_2.i("assistantId", assistantId);
      ee.l_2.i("sessionId", sessionId);
      ee.l_2.i("userText", userText);
      ee.l_2.i("assistantText", assistantText);
      this.id = id;
      this.assistantId = assistantId;
      this.sessionId = sessionId;
      this.userText = userText;
      this.assistantText = assistantText;
      this.createdAt = createdAt;
      this.isSummarized = isSummarized;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantMemoryTurnEntity)) {
         return false;
      } else {
         AssistantMemoryTurnEntity that = (AssistantMemoryTurnEntity)other;
         // Fields are compared in declaration order, and the first mismatch returns false without
         // looking at the rest.
         if (!ee.l_2.e(this.id, that.id)) {
            return false;
         } else if (!ee.l_2.e(this.assistantId, that.assistantId)) {
            return false;
         } else if (!ee.l_2.e(this.sessionId, that.sessionId)) {
            return false;
         } else if (!ee.l_2.e(this.userText, that.userText)) {
            return false;
         } else if (!ee.l_2.e(this.assistantText, that.assistantText)) {
            return false;
         } else if (this.createdAt != that.createdAt) {
            return false;
         } else {
            return this.isSummarized == that.isSummarized;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the field hashes left to right, multiplying by 31 at each step; with only two fields
      // hashing to 1 and 2 the result would be 1*31+2 = 33. It calls hashCode on each string
      // directly, so it relies on those fields being non-null.
      int result = (
                  (
                        (
                              (this.id.hashCode() * 31 + this.assistantId.hashCode()) * 31 + this.sessionId.hashCode()
                           )
                           * 31
                        + this.userText.hashCode()
                     )
                     * 31
                  + this.assistantText.hashCode()
               )
               * 31
            + Long.hashCode(this.createdAt);
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
      // final value.
      return result * 31 + Boolean.hashCode(this.isSummarized);
   }

   @Override
   public final String toString() {
      // Prints both texts in full, so the output grows with the length of the conversation turn.
      return "AssistantMemoryTurnEntity(id="
         + this.id
         + ", assistantId="
         + this.assistantId
         + ", sessionId="
         + this.sessionId
         + ", userText="
         + this.userText
         + ", assistantText="
         + this.assistantText
         + ", createdAt="
         + this.createdAt
         + ", isSummarized="
         + this.isSummarized
         + ")";
   }
}
