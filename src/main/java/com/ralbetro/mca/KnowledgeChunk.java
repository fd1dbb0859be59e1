/*
 * Holds one immutable chunk of a knowledge-base document: its id, owning knowledge base and
 * document, position, text, content hash and token estimate. It gives the chunk value semantics,
 * since equals compares all seven fields, hashCode folds all seven into one int and toString
 * prints them under the label KnowledgeChunkEntity.
 */
package com.ralbetro.mca;

import format.BooleanLabelAppender;
import helpers.HashUtils;
import app.chat3.ComposeUtilsKt;
import pointer.icon.StringBuilderUtils;

// Text chunk stored in a knowledge base.
public final class KnowledgeChunk {
    public final String chunkId;
    public final String knowledgeBaseId;
    public final String documentId;
    public final int position;
    public final String content;
    public final String contentHash;
    public final int estimatedTokens;

    /**
     * Arguments map in order to chunkId, knowledgeBaseId, documentId, position, content,
     * contentHash and estimatedTokens. The five strings are each passed to ee.l_2.i with a label
     * before any field is set, the chunk id under the label id. The two ints are stored as given.
     */
    public KnowledgeChunk(String str, String str2, String str3, int i, String str4, String str5, int i2) {
        ee.l_2.i("id", str);
        ee.l_2.i("knowledgeBaseId", str2);
        ee.l_2.i("documentId", str3);
        ee.l_2.i("content", str4);
        ee.l_2.i("contentHash", str5);
        this.chunkId = str;
        this.knowledgeBaseId = str2;
        this.documentId = str3;
        this.position = i;
        this.content = str4;
        this.contentHash = str5;
        this.estimatedTokens = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeChunk)) {
            return false;
        }
        KnowledgeChunk knowledgeChunk = (KnowledgeChunk) obj;
        // Strings are compared through ee.l_2.e and the two ints with ==, and the first differing
        // field ends the check.
        return ee.l_2.e(this.chunkId, knowledgeChunk.chunkId)
                && ee.l_2.e(this.knowledgeBaseId, knowledgeChunk.knowledgeBaseId)
                && ee.l_2.e(this.documentId, knowledgeChunk.documentId)
                && this.position == knowledgeChunk.position
                && ee.l_2.e(this.content, knowledgeChunk.content)
                && ee.l_2.e(this.contentHash, knowledgeChunk.contentHash)
                && this.estimatedTokens == knowledgeChunk.estimatedTokens;
    }

    @Override
    public final int hashCode() {
        // The chunk id's hash times 31 seeds the value. knowledgeBaseId, documentId, position,
        // content and contentHash are then folded in one by one with factor 31, and
        // estimatedTokens is added last.
        return Integer.hashCode(this.estimatedTokens)
                + HashUtils.combine(HashUtils.combine(ComposeUtilsKt.hashCombine(this.position,
                        HashUtils.combine(HashUtils.combine(this.chunkId.hashCode() * 31, 31,
                                this.knowledgeBaseId), 31, this.documentId), 31), 31, this.content),
                        31, this.contentHash);
    }

    @Override
    public final String toString() {
        // The one StringBuilder from joinParts is handed to each later helper together with the
        // label of the next field, and finish closes it with ")".
        StringBuilder appendWithInt = HashUtils.joinParts("KnowledgeChunkEntity(id=",
                this.chunkId, ", knowledgeBaseId=", this.knowledgeBaseId,
                ", documentId=");
        ComposeUtilsKt.appendWithInt(appendWithInt, this.documentId, ", position=",
                this.position, ", content=");
        StringBuilderUtils.appendLabeled(appendWithInt, this.content, ", contentHash=",
                this.contentHash, ", estimatedTokens=");
        return BooleanLabelAppender.finish(this.estimatedTokens, ")", appendWithInt);
    }
}
