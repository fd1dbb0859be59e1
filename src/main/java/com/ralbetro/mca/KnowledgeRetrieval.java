/*
 * Immutable value holding the outcome of a knowledge retrieval: the chunk list, the built context
 * string, an estimated token count, the skipped chunk ids, and the selected and skipped sources.
 * The no-argument constructor gives the empty result, and equals, hashCode and toString each cover
 * all six fields in declaration order.
 */
package com.ralbetro.mca;

import java.util.List;
import lang.Compare;
import lists.EmptyItems;

public final class KnowledgeRetrieval {
   public final List chunks;
   public final String context;
   public final int estimatedTokens;
   public final List skippedChunkIds;
   public final List selectedSources;
   public final List skippedSources;

   /**
    * Empty result: zero tokens, an empty context, and EmptyItems.INSTANCE for all four lists.
    */
   public KnowledgeRetrieval() {
      this(0, "", EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE, EmptyItems.INSTANCE);
   }

   /**
    * The argument order differs from the field order, with estimatedTokens and context first and
    * chunks third, so positional calls must follow this signature rather than the field list.
    */
   public KnowledgeRetrieval(int estimatedTokens, String context, List chunks, List skippedChunkIds, List selectedSources, List skippedSources) {
      this.chunks = chunks;
      this.context = context;
      this.estimatedTokens = estimatedTokens;
      this.skippedChunkIds = skippedChunkIds;
      this.selectedSources = selectedSources;
      this.skippedSources = skippedSources;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KnowledgeRetrieval)) {
         return false;
      } else {
         KnowledgeRetrieval retrieval = (KnowledgeRetrieval)other;
         if (!Compare.areEqual(this.chunks, retrieval.chunks)) {
            return false;
         } else if (!Compare.areEqual(this.context, retrieval.context)) {
            return false;
         } else if (this.estimatedTokens != retrieval.estimatedTokens) {
            return false;
         } else if (!Compare.areEqual(this.skippedChunkIds, retrieval.skippedChunkIds)) {
            return false;
         } else if (!Compare.areEqual(this.selectedSources, retrieval.selectedSources)) {
            return false;
         } else if (!Compare.areEqual(this.skippedSources, retrieval.skippedSources)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes the six fields in declaration order with multiplier 31, and each list contributes
      // its own hashCode, so results whose lists are equal hash alike; every field must be
      // non-null, because each one is dereferenced here.
      return (((((this.chunks.hashCode() * 31 + this.context.hashCode()) * 31 + this.estimatedTokens) * 31 + this.skippedChunkIds.hashCode()) * 31 + this.selectedSources.hashCode()) * 31) + this.skippedSources.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("KnowledgeRetrieval(chunks=");
      builder.append(this.chunks);
      builder.append(", context=");
      builder.append(this.context);
      builder.append(", estimatedTokens=");
      builder.append(this.estimatedTokens);
      builder.append(", skippedChunkIds=");
      builder.append(this.skippedChunkIds);
      builder.append(", selectedSources=");
      builder.append(this.selectedSources);
      builder.append(", skippedSources=");
      builder.append(this.skippedSources);
      builder.append(")");
      return builder.toString();
   }
}
