/*
 * Holds the outcome of an image check over chat messages: the message list, whether the current
 * turn declares an image, that image's AttachmentAccess state and a count of dropped history
 * references. hasUnreadableImage combines the flag and the state. equals and hashCode use every
 * field, so two results match only when all four agree.
 */
package com.ralbetro.mca;

import app.chat3.AttachmentAccess;
import common.HashUtils;

import java.util.List;

public final class ChatImageAuditResult {
   public final List messages;
   public final boolean currentTurnDeclaresImage;
   public final AttachmentAccess currentTurnState;
   public final int droppedHistoryReferences;

   public ChatImageAuditResult(List messages, boolean currentTurnDeclaresImage, AttachmentAccess currentTurnState, int droppedHistoryReferences) {
      ee.l_2.i("messages", messages);
      ee.l_2.i("currentTurnState", currentTurnState);
      this.messages = messages;
      this.currentTurnDeclaresImage = currentTurnDeclaresImage;
      this.currentTurnState = currentTurnState;
      this.droppedHistoryReferences = droppedHistoryReferences;
   }

   /**
    * True only when the current turn declares an image and its state is anything other than
    * READABLE. When no image is declared the state is ignored and the result is false, even for a
    * non-READABLE state.
    */
   public final boolean hasUnreadableImage() {
      AttachmentAccess state = this.currentTurnState;
      ee.l_2.i("state", state);
      return this.currentTurnDeclaresImage && state != AttachmentAccess.READABLE;
   }

   public final List getMessages() {
      return this.messages;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatImageAuditResult(messages=");
      builder.append(this.messages);
      builder.append(", currentTurnDeclaresImage=");
      builder.append(this.currentTurnDeclaresImage);
      builder.append(", currentTurnState=");
      builder.append(this.currentTurnState);
      builder.append(", droppedHistoryReferences=");
      builder.append(this.droppedHistoryReferences);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int hash = HashUtils.mixBoolean(this.messages.hashCode() * 31, 31, this.currentTurnDeclaresImage);
      // The state hash is added to the running hash before multiplying by 31, and the
      // dropped-reference count is added last. Example: with every earlier part summing to h, the
      // result is (state hash + h) * 31 + count.
      int stateHash = (this.currentTurnState.hashCode() + hash) * 31;
      return Integer.hashCode(this.droppedHistoryReferences) + stateHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ChatImageAuditResult) {
         ChatImageAuditResult result = (ChatImageAuditResult)other;
         if (!ee.l_2.e(this.messages, result.messages)) {
            return false;
         } else if (this.currentTurnDeclaresImage != result.currentTurnDeclaresImage) {
            return false;
         } else if (this.currentTurnState != result.currentTurnState) {
            return false;
         } else if (this.droppedHistoryReferences != result.droppedHistoryReferences) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }
}
