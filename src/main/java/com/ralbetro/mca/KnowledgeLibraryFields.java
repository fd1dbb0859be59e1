/*
 * Immutable state slice that pairs a MainUiState snapshot, exposed through
 * LocalImageStateSource.getSnapshot, with two lists, a document count map, two id sets and an
 * optional status message. copy replaces any subset of fields except the snapshot, which it always
 * takes from source. equals and hashCode cover all seven fields in declaration order.
 */
package com.ralbetro.mca;

import appenders.BooleanLabelAppender;
import ee.Intrinsics;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KnowledgeLibraryFields implements LocalImageStateSource {
   public final MainUiState snapshot;
   public final List worldBooks;
   public final List knowledgeBases;
   public final Map knowledgeDocumentCounts;
   public final Set knowledgeBaseImportingIds;
   public final Set selectedKnowledgeBaseIds;
   /**
    * hashCode treats this field as nullable, and the constructor does not pass it to Intrinsics.i.
    */
   public final String statusMessage;

   /**
    * Collections are kept as the given references, so later changes to those objects show through
    * this instance.
    */
   public KnowledgeLibraryFields(MainUiState snapshot, List worldBooks, List knowledgeBases, Map knowledgeDocumentCounts, Set knowledgeBaseImportingIds, Set selectedKnowledgeBaseIds, String statusMessage) {
      Intrinsics.i("snapshot", snapshot);
      Intrinsics.i("worldBooks", worldBooks);
      Intrinsics.i("knowledgeBases", knowledgeBases);
      Intrinsics.i("knowledgeDocumentCounts", knowledgeDocumentCounts);
      Intrinsics.i("knowledgeBaseImportingIds", knowledgeBaseImportingIds);
      Intrinsics.i("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);
      this.snapshot = snapshot;
      this.worldBooks = worldBooks;
      this.knowledgeBases = knowledgeBases;
      this.knowledgeDocumentCounts = knowledgeDocumentCounts;
      this.knowledgeBaseImportingIds = knowledgeBaseImportingIds;
      this.selectedKnowledgeBaseIds = selectedKnowledgeBaseIds;
      this.statusMessage = statusMessage;
   }

   // Builds a copy; each set bit in mask takes that field from source instead of the argument.
   public static KnowledgeLibraryFields copy(KnowledgeLibraryFields source, List worldBooks, List knowledgeBases, Map knowledgeDocumentCounts, Set knowledgeBaseImportingIds, Set selectedKnowledgeBaseIds, String statusMessage, int mask) {
      // Bits follow constructor position, starting at 2 for worldBooks because snapshot, at bit 1,
      // is not a parameter. Example: mask 62 (2+4+8+16+32) keeps every collection from source and
      // takes only statusMessage from the argument, so copy(source, null, null, null, null, null,
      // "Done", 62) changes just the message.
      List newWorldBooks = worldBooks;
      MainUiState snapshot = source.snapshot;
      if ((mask & 2) != 0) {
         newWorldBooks = source.worldBooks;
      }

      if ((mask & 4) != 0) {
         knowledgeBases = source.knowledgeBases;
      }

      if ((mask & 8) != 0) {
         knowledgeDocumentCounts = source.knowledgeDocumentCounts;
      }

      if ((mask & 16) != 0) {
         knowledgeBaseImportingIds = source.knowledgeBaseImportingIds;
      }

      if ((mask & 32) != 0) {
         selectedKnowledgeBaseIds = source.selectedKnowledgeBaseIds;
      }

      String newStatusMessage;
      // With bit 64 clear, the argument is used even when it is null, which clears the message.
      if ((mask & 64) != 0) {
         newStatusMessage = source.statusMessage;
      } else {
         newStatusMessage = statusMessage;
      }

      Intrinsics.i("snapshot", snapshot);
      Intrinsics.i("worldBooks", newWorldBooks);
      Intrinsics.i("knowledgeBases", knowledgeBases);
      Intrinsics.i("knowledgeDocumentCounts", knowledgeDocumentCounts);
      Intrinsics.i("knowledgeBaseImportingIds", knowledgeBaseImportingIds);
      Intrinsics.i("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);
      return new KnowledgeLibraryFields(snapshot, newWorldBooks, knowledgeBases, knowledgeDocumentCounts, knowledgeBaseImportingIds, selectedKnowledgeBaseIds, newStatusMessage);
   }

   @Override
   public final MainUiState getSnapshot() {
      return this.snapshot;
   }

   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof KnowledgeLibraryFields)) {
         return false;
      } else {
         KnowledgeLibraryFields other = (KnowledgeLibraryFields)object;
         if (!Intrinsics.areEqual(this.snapshot, other.snapshot)) {
            return false;
         } else if (!Intrinsics.areEqual(this.worldBooks, other.worldBooks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.knowledgeBases, other.knowledgeBases)) {
            return false;
         } else if (!Intrinsics.areEqual(this.knowledgeDocumentCounts, other.knowledgeDocumentCounts)) {
            return false;
         } else if (!Intrinsics.areEqual(this.knowledgeBaseImportingIds, other.knowledgeBaseImportingIds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedKnowledgeBaseIds, other.selectedKnowledgeBaseIds)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.statusMessage, other.statusMessage);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(this.snapshot.hashCode() * 31, 31, this.worldBooks), 31, this.knowledgeBases);
      result = MetadataUtils.mixMap(this.knowledgeDocumentCounts, result, 31);
      result = Formatter.mixSet(this.knowledgeBaseImportingIds, result, 31);
      result = Formatter.mixSet(this.selectedKnowledgeBaseIds, result, 31);
      String statusMessage = this.statusMessage;
      return result + (statusMessage == null ? 0 : statusMessage.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("KnowledgeLibraryFields(snapshot=");
      builder.append(this.snapshot);
      builder.append(", worldBooks=");
      builder.append(this.worldBooks);
      builder.append(", knowledgeBases=");
      builder.append(this.knowledgeBases);
      builder.append(", knowledgeDocumentCounts=");
      builder.append(this.knowledgeDocumentCounts);
      builder.append(", knowledgeBaseImportingIds=");
      builder.append(this.knowledgeBaseImportingIds);
      builder.append(", selectedKnowledgeBaseIds=");
      builder.append(this.selectedKnowledgeBaseIds);
      builder.append(", statusMessage=");
      return MetadataUtils.finishWithString(builder, this.statusMessage, ")");
   }
}
