/*
 * Holds one stored chunk of a document in a knowledge base as an immutable value: its position,
 * its text, a content hash and a token estimate. equals, hashCode and toString all cover the same
 * seven fields, so two records built from equal values compare equal and hash alike.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import appenders.BooleanLabelAppender;
import helpers.HashUtils;
import pointer.icon.StringBuilderUtils;
import runtime.Intrinsics;

public final class KnowledgeChunkRecord {
   public final String id;
   public final String knowledgeBaseId;
   public final String documentId;
   public final int position;
   public final String content;
   public final String contentHash;
   public final int estimatedTokens;

   /**
    * The five strings are checked for null on entry; position and estimatedTokens accept any int,
    * including zero or negatives.
    */
   public KnowledgeChunkRecord(String id, String knowledgeBaseId, String documentId, int position, String content, String contentHash, int estimatedTokens) {
      Intrinsics.checkParam("id", id);
      Intrinsics.checkParam("knowledgeBaseId", knowledgeBaseId);
      Intrinsics.checkParam("documentId", documentId);
      Intrinsics.checkParam("content", content);
      Intrinsics.checkParam("contentHash", contentHash);
      this.id = id;
      this.knowledgeBaseId = knowledgeBaseId;
      this.documentId = documentId;
      this.position = position;
      this.content = content;
      this.contentHash = contentHash;
      this.estimatedTokens = estimatedTokens;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof KnowledgeChunkRecord)) {
            return false;
         }

         KnowledgeChunkRecord that = (KnowledgeChunkRecord)other;
         if(!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.knowledgeBaseId, that.knowledgeBaseId)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.documentId, that.documentId)) {
            return false;
         }

         if(this.position != that.position) {
            return false;
         }

         if(!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         }

         if(!Intrinsics.areEqual(this.contentHash, that.contentHash)) {
            return false;
         }

         if(this.estimatedTokens != that.estimatedTokens) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int idHash = this.id.hashCode();
      return Integer.hashCode(this.estimatedTokens) + HashUtils.mixString(HashUtils.mixString(ComposeUtilsKt.hashCombine(this.position, HashUtils.mixString(HashUtils.mixString(idHash * 31, 31, this.knowledgeBaseId), 31, this.documentId), 31), 31, this.content), 31, this.contentHash);
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtils.startFields("KnowledgeChunkRecord(id=", this.id, ", knowledgeBaseId=", this.knowledgeBaseId, ", documentId=");
      ComposeUtilsKt.appendWithInt(builder, this.documentId, ", position=", this.position, ", content=");
      StringBuilderUtils.appendStrings(builder, this.content, ", contentHash=", this.contentHash, ", estimatedTokens=");
      return BooleanLabelAppender.appendIntAndClose(this.estimatedTokens, ")", builder);
   }
}
