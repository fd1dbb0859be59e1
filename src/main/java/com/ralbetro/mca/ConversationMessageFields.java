/*
 * Immutable holder of a UI state snapshot together with the message list, the chat session list
 * and an optional status message. copy keeps a source's snapshot and replaces the other three
 * values. getSnapshot satisfies SettingsSnapshotSource. equals, hashCode and toString cover all
 * four fields.
 */
package com.ralbetro.mca;

import app.format.BooleanLabelAppender;
import app.metadata.MetadataUtils;
import app.runtime.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ConversationMessageFields implements SettingsSnapshotSource {
   public final MainUiState snapshot;
   public final List messages;
   public final List chatSessions;
   public final String statusMessage;

   /**
    * snapshot, messages and chatSessions go through the not-null check. statusMessage may be null.
    * Note the order: the status message comes second here but last in copy.
    */
   public ConversationMessageFields(MainUiState snapshot, String statusMessage, List messages, List chatSessions) {
      Intrinsics.checkNotNullParameter("snapshot", snapshot);
      Intrinsics.checkNotNullParameter("messages", messages);
      Intrinsics.checkNotNullParameter("chatSessions", chatSessions);
      this.snapshot = snapshot;
      this.messages = messages;
      this.chatSessions = chatSessions;
      this.statusMessage = statusMessage;
   }

   /**
    * Only the snapshot is taken from source. The given messages, sessions and status replace the
    * rest, so passing null for status clears it. The lists are stored as passed, not copied in
    * this class.
    */
   public static ConversationMessageFields copy(ConversationMessageFields source, ArrayList messages, List chatSessions, String statusMessage) {
      MainUiState snapshot = source.snapshot;
      source.getClass();
      Intrinsics.checkNotNullParameter("snapshot", snapshot);
      return new ConversationMessageFields(snapshot, statusMessage, messages, chatSessions);
   }

   @Override
   public MainUiState getSnapshot() {
      return this.snapshot;
   }

   /**
    * Fields are compared in declaration order and the first difference decides. Two null status
    * messages count as equal.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConversationMessageFields)) {
         return false;
      } else {
         ConversationMessageFields fields = (ConversationMessageFields)other;
         if(!Intrinsics.areEqual(this.snapshot, fields.snapshot)) {
            return false;
         } else if(!Intrinsics.areEqual(this.messages, fields.messages)) {
            return false;
         } else if(!Intrinsics.areEqual(this.chatSessions, fields.chatSessions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.statusMessage, fields.statusMessage);
         }
      }
   }

   public int hashCode() {
      // The hash chains snapshot, messages and chatSessions with factor 31, then adds the status
      // hash, which is 0 when null.
      int base = BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(this.snapshot.hashCode() * 31, 31, this.messages), 31, this.chatSessions);
      String status = this.statusMessage;
      int statusHash;
      if(status == null) {
         statusHash = 0;
      } else {
         statusHash = status.hashCode();
      }

      return base + statusHash;
   }

   public String toString() {
      // The helper starts the builder with the first five pieces, up to the chatSessions label.
      // The remaining fields are appended below.
      StringBuilder builder = MetadataUtils.buildStringSequence("ConversationMessageFields(snapshot=", this.snapshot, ", messages=", this.messages, ", chatSessions=");
      builder.append(this.chatSessions);
      builder.append(", statusMessage=");
      builder.append(this.statusMessage);
      builder.append(")");
      return builder.toString();
   }
}
