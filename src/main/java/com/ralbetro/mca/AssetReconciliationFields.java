/*
 * Holds one UI snapshot together with chat sessions, files, images, knowledge document counts,
 * messages and a status message, all in public final fields. getSnapshot supplies the snapshot
 * required by SettingsSnapshotSource. copy$default builds a new instance from an existing one,
 * choosing each field by a bit mask. equals, hashCode and toString each cover all seven fields in
 * the same order.
 */
package com.ralbetro.mca;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AssetReconciliationFields implements SettingsSnapshotSource {
   public final String statusMessage;
   public final MainUiState snapshot;
   public final List chatSessions;
   public final List files;
   public final List images;
   public final Map knowledgeDocumentCounts;
   public final List messages;

   /**
    * Stores each reference exactly as passed, with no copying and no null checks.
    */
   public AssetReconciliationFields(final MainUiState snapshot, final List chatSessions, final List files, final List images, final Map knowledgeDocumentCounts, final List messages, final String statusMessage) {
      this.snapshot = snapshot;
      this.chatSessions = chatSessions;
      this.files = files;
      this.images = images;
      this.knowledgeDocumentCounts = knowledgeDocumentCounts;
      this.messages = messages;
      this.statusMessage = statusMessage;
   }

   // Mask bits 2 to 32 keep the source's lists and map; bit 64 keeps its status message,
   // otherwise the startup cleanup retry notice is used.
   public static AssetReconciliationFields copy$default(final AssetReconciliationFields source, List chatSessions, List files, List images, final LinkedHashMap knowledgeDocumentCounts, List messages, final int mask) {
      // The snapshot always comes from the source, because there is no parameter for it.
      MainUiState snapshot = source.getSnapshot();
      // Each set bit takes that field from the source and ignores the argument. For example, mask
      // 66 (2 | 64) keeps the source's chatSessions and statusMessage and uses the passed files,
      // images, counts and messages.
      if ((mask & 2) != 0) {
         chatSessions = source.chatSessions;
      }

      if ((mask & 4) != 0) {
         files = source.files;
      }

      if ((mask & 8) != 0) {
         images = source.images;
      }

      // The parameter is a LinkedHashMap, but this local is a plain Map so that the source's map
      // can replace it.
      Map counts = knowledgeDocumentCounts;
      if ((mask & 16) != 0) {
         counts = source.knowledgeDocumentCounts;
      }

      if ((mask & 32) != 0) {
         messages = source.messages;
      }

      // With no status parameter, the result holds either the source's message or this fixed text.
      String statusMessage = "图片库启动清理未完全完成，将在下次启动重试。";
      if ((mask & 64) != 0) {
         statusMessage = source.statusMessage;
      }

      return new AssetReconciliationFields(snapshot, chatSessions, files, images, counts, messages, statusMessage);
   }

   /**
    * Uses null-tolerant Objects.equals on every field, so two instances with equal contents but
    * separate list objects compare equal.
    */
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssetReconciliationFields)) {
         return false;
      } else {
         AssetReconciliationFields fields = (AssetReconciliationFields) other;
         if (!Objects.equals(this.getSnapshot(), fields.getSnapshot())) {
            return false;
         } else if (!Objects.equals(this.chatSessions, fields.chatSessions)) {
            return false;
         } else if (!Objects.equals(this.files, fields.files)) {
            return false;
         } else if (!Objects.equals(this.images, fields.images)) {
            return false;
         } else if (!Objects.equals(this.knowledgeDocumentCounts, fields.knowledgeDocumentCounts)) {
            return false;
         } else if (!Objects.equals(this.messages, fields.messages)) {
            return false;
         } else {
            return Objects.equals(this.statusMessage, fields.statusMessage);
         }
      }
   }

   @Override
   public final MainUiState getSnapshot() {
      return this.snapshot;
   }

   public int hashCode() {
      // Only statusMessage is null-checked below. A null snapshot, list or map makes hashCode
      // throw, even though equals accepts those nulls.
      int snapshotHash = this.getSnapshot().hashCode();
      int chatSessionsHash = this.chatSessions.hashCode();
      int filesHash = this.files.hashCode();
      int imagesHash = this.images.hashCode();
      int countsHash = this.knowledgeDocumentCounts.hashCode();
      int messagesHash = this.messages.hashCode();
      String message = this.statusMessage;
      int statusHash;
      if (message == null) {
         statusHash = 0;
      } else {
         statusHash = message.hashCode();
      }

      // Combines the hashes with the usual multiplier of 31, in field order. Any overflow wraps
      // silently under int arithmetic.
      return (((((snapshotHash * 31 + chatSessionsHash) * 31 + filesHash) * 31 + imagesHash) * 31 + countsHash) * 31 + messagesHash) * 31 + statusHash;
   }

   public String toString() {
      return "AssetReconciliationFields(snapshot=" + this.getSnapshot() + ", chatSessions=" + this.chatSessions + ", files=" + this.files + ", images=" + this.images + ", knowledgeDocumentCounts=" + this.knowledgeDocumentCounts + ", messages=" + this.messages + ", statusMessage=" + this.statusMessage + ")";
   }
}
