/*
 * Value record for one retrieved knowledge-base chunk: where it comes from (base, document, chunk
 * ids), its excerpt text, a lexical score, an estimated token count, and an optional reason and
 * display names. Equality, hashing and toString cover all nine fields, so two instances are equal
 * only when every field matches.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import l.HashUtils;

public final class KnowledgeSource {
    public final String knowledgeBaseId;
    public final String documentId;
    public final String chunkId;
    public final String excerpt;
    public final int lexicalScore;
    public final int estimatedTokens;
    public final String reason;
    public final String baseName;
    public final String documentName;

    /**
     * Only the first four strings are checked for null. reason, baseName and documentName may be
     * null.
     */
    public KnowledgeSource(String knowledgeBaseId, String documentId, String chunkId, String excerpt, int lexicalScore, int estimatedTokens, String reason, String baseName, String documentName) {
        Intrinsics.checkNotNullParameter("knowledgeBaseId", knowledgeBaseId);
        Intrinsics.checkNotNullParameter("documentId", documentId);
        Intrinsics.checkNotNullParameter("chunkId", chunkId);
        Intrinsics.checkNotNullParameter("excerpt", excerpt);
        this.knowledgeBaseId = knowledgeBaseId;
        this.documentId = documentId;
        this.chunkId = chunkId;
        this.excerpt = excerpt;
        this.lexicalScore = lexicalScore;
        this.estimatedTokens = estimatedTokens;
        this.reason = reason;
        this.baseName = baseName;
        this.documentName = documentName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnowledgeSource)) {
            return false;
        }
        KnowledgeSource knowledgeSource = (KnowledgeSource) other;
        // The nullable fields are compared with areEqual, so two nulls count as equal. Any field
        // added to the class must be added here and in hashCode together.
        if (!Intrinsics.areEqual(this.knowledgeBaseId, knowledgeSource.knowledgeBaseId) ||
                !Intrinsics.areEqual(this.documentId, knowledgeSource.documentId) ||
                !Intrinsics.areEqual(this.chunkId, knowledgeSource.chunkId) ||
                !Intrinsics.areEqual(this.excerpt, knowledgeSource.excerpt) ||
                this.lexicalScore != knowledgeSource.lexicalScore ||
                this.estimatedTokens != knowledgeSource.estimatedTokens ||
                !Intrinsics.areEqual(this.reason, knowledgeSource.reason) ||
                !Intrinsics.areEqual(this.baseName, knowledgeSource.baseName) ||
                !Intrinsics.areEqual(this.documentName, knowledgeSource.documentName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a running hash with factor 31, in declaration order.
        int hashCodeString = HashUtils.hashCodeString(HashUtils.hashCodeString(HashUtils.hashCodeString(this.knowledgeBaseId.hashCode() * 31, 31, this.documentId), 31, this.chunkId), 31, this.excerpt);
        int withScore = ComposeUtilsKt.mixHash(this.lexicalScore, hashCodeString, 31);
        int withReason = HashUtils.hashCodeString(ComposeUtilsKt.mixHash(this.estimatedTokens, withScore, 31), 31, this.reason);
        String baseName = this.baseName;
        // A null baseName or documentName contributes 0. The last field is added without a final
        // multiply by 31.
        int withBaseName = (withReason + (baseName == null ? 0 : baseName.hashCode())) * 31;
        String documentName = this.documentName;
        return withBaseName + (documentName != null ? documentName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The excerpt is printed in full, so the output grows with the chunk text.
        return "KnowledgeSource(knowledgeBaseId=" + this.knowledgeBaseId + ", documentId=" + this.documentId + ", chunkId=" + this.chunkId + ", excerpt=" + this.excerpt + ", lexicalScore=" + this.lexicalScore + ", estimatedTokens=" + this.estimatedTokens + ", reason=" + this.reason + ", baseName=" + this.baseName + ", documentName=" + this.documentName + ")";
    }
}
