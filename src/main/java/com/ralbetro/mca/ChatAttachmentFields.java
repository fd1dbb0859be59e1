/*
 * Holds a MainUiState snapshot together with composer input, image and file lists and an optional
 * status message, all in final fields, and exposes the snapshot through LocalImageStateSource.
 * copy$default rebuilds an instance with selected fields replaced. equals, hashCode and toString
 * each cover all five fields, so two instances with equal contents compare equal and hash alike.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import common.HashUtils;
import shared.BooleanLabelAppender;

import java.util.List;

public final class ChatAttachmentFields implements LocalImageStateSource {
   public final MainUiState snapshot;
   public final String input;
   public final List images;
   public final List files;
   public final String statusMessage;

   /**
    * statusMessage is the only argument not passed to ee.l_2.i here, and hashCode treats a null
    * message as hash 0.
    */
   public ChatAttachmentFields(MainUiState snapshot, String input, List images, List files, String statusMessage) {
      ee.l_2.i("snapshot", snapshot);
      ee.l_2.i("input", input);
      ee.l_2.i("images", images);
      ee.l_2.i("files", files);
      this.snapshot = snapshot;
      this.input = input;
      this.images = images;
      this.files = files;
      this.statusMessage = statusMessage;
   }

   /**
    * Bits in mask say which arguments are ignored in favour of the current values: 2 keeps input,
    * 4 keeps images and 8 keeps files. The snapshot is always taken from fields, and statusMessage
    * is always taken from the argument, whatever the mask. Example: mask 6 with a new file list
    * and message gives the old input and images plus the new files and message.
    */
   public static ChatAttachmentFields copy$default(ChatAttachmentFields fields, String input, List images, List files, String statusMessage, int mask) {
      MainUiState snapshot = fields.snapshot;
      String newInput = input;
      if ((mask & 2) != 0) {
         newInput = fields.input;
      }

      List newImages = images;
      if ((mask & 4) != 0) {
         newImages = fields.images;
      }

      List newFiles = files;
      if ((mask & 8) != 0) {
         newFiles = fields.files;
      }

      ee.l_2.i("snapshot", snapshot);
      ee.l_2.i("input", newInput);
      ee.l_2.i("images", newImages);
      ee.l_2.i("files", newFiles);
      return new ChatAttachmentFields(snapshot, newInput, newImages, newFiles, statusMessage);
   }

   @Override
   public final MainUiState getSnapshot() {
      return this.snapshot;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChatAttachmentFields(snapshot=");
      builder.append(this.snapshot);
      builder.append(", input=");
      builder.append(this.input);
      builder.append(", images=");
      builder.append(this.images);
      builder.append(", files=");
      builder.append(this.files);
      builder.append(", statusMessage=");
      return MetadataUtils.appendTwo(builder, this.statusMessage, ")");
   }

   @Override
   public final int hashCode() {
      // Folds snapshot, input, images and files in that order, passing 31 to each mixing call. The
      // status message hash is then added last without a further multiply, with null counting as
      // 0.
      int hash = BooleanLabelAppender.mixObject(BooleanLabelAppender.mixObject(HashUtils.mixString(this.snapshot.hashCode() * 31, 31, this.input), 31, this.images), 31, this.files);
      String message = this.statusMessage;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      return hash + messageHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ChatAttachmentFields) {
         ChatAttachmentFields fields = (ChatAttachmentFields)other;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!ee.l_2.e(this.snapshot, fields.snapshot)) {
            return false;
         } else if (!ee.l_2.e(this.input, fields.input)) {
            return false;
         } else if (!ee.l_2.e(this.images, fields.images)) {
            return false;
         } else if (!ee.l_2.e(this.files, fields.files)) {
            return false;
         } else if (!ee.l_2.e(this.statusMessage, fields.statusMessage)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }
}
