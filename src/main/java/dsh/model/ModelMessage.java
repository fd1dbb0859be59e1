/*
 * Immutable chat message: a role, optional text content, an optional id tying it to a tool call,
 * and a list of tool calls. equals and hashCode cover all four fields, with the list compared
 * through its own equals and hashCode. toString lists the fields in declaration order.
 */
package dsh.model;

import checks.Checks;

import java.util.List;

public final class ModelMessage {
   public final MessageRole role;
   public final String content;
   public final String toolCallId;
   public final List toolCalls;

   public ModelMessage(MessageRole role, String content, String toolCallId, List toolCalls) {
      // Only toolCalls is required. The list is stored as given, so its current contents decide
      // equality and hashing for the whole life of the message.
      Checks.checkNotNull("toolCalls", toolCalls);
      this.role = role;
      this.content = content;
      this.toolCallId = toolCallId;
      this.toolCalls = toolCalls;
   }

   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ModelMessage)) {
         return false;
      } else {
         ModelMessage o1 = (ModelMessage)o;
         if(this.role != o1.role) {
            return false;
         } else if(!Checks.areEqual(this.content, o1.content)) {
            return false;
         } else if(!Checks.areEqual(this.toolCallId, o1.toolCallId)) {
            return false;
         } else if(!Checks.areEqual(this.toolCalls, o1.toolCalls)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      int hash = this.role.hashCode() * 31;
      String text = this.content;
      int toolCallIdHash = 0;
      int contentHash;
      if(text == null) {
         contentHash = 0;
      } else {
         contentHash = this.content.hashCode();
      }

      int acc = (hash + contentHash) * 31;
      text = this.toolCallId;
      if(text != null) {
         toolCallIdHash = this.toolCallId.hashCode();
      }

      // The hash is (((role * 31 + content) * 31 + toolCallId) * 31 + toolCalls), with null
      // content or toolCallId counting as 0. With both null and an empty standard list, which
      // hashes to 1, the result is role.hashCode() * 29791 + 1.
      int toolCallsHash = this.toolCalls.hashCode();
      return toolCallsHash + (acc + toolCallIdHash) * 31;
   }

   public final String toString() {
      MessageRole role = this.role;
      String content = this.content;
      String toolCallId = this.toolCallId;
      List toolCalls = this.toolCalls;
      StringBuilder builder = new StringBuilder("DshModelMessage(role=");
      builder.append(role);
      builder.append(", content=");
      builder.append(content);
      builder.append(", toolCallId=");
      builder.append(toolCallId);
      builder.append(", toolCalls=");
      builder.append(toolCalls);
      builder.append(")");
      return builder.toString();
   }
}
