/*
 * Immutable value record for one document in a knowledge base, holding its id, owning knowledge
 * base id, title, source, content hash, content length, chunk count and two timestamps. The
 * constructor passes each of the five strings through Checks.checkParameter before storing
 * anything. equals, hashCode and toString all cover the same nine fields, so two records match
 * only when every field matches.
 */
package com.ralbetro.mca;

import lang.Checks;

public final class KnowledgeDocumentRecord {
    public final String id;
    public final String knowledgeBaseId;
    public final String title;
    public final String source;
    public final String contentHash;
    public final int contentLength;
    public final int chunkCount;
    public final long createdAt;
    public final long updatedAt;

    /**
     * Numbers come first and strings last, unlike the field order; because the five strings share
     * one type, swapping two of them at a call site still compiles and is not caught here.
     */
    public KnowledgeDocumentRecord(
            int contentLength,
            int chunkCount,
            long createdAt,
            long updatedAt,
            String id,
            String knowledgeBaseId,
            String title,
            String source,
            String contentHash) {
        Checks.checkParameter("id", id);
        Checks.checkParameter("knowledgeBaseId", knowledgeBaseId);
        Checks.checkParameter("title", title);
        Checks.checkParameter("source", source);
        Checks.checkParameter("contentHash", contentHash);
        this.id = id;
        this.knowledgeBaseId = knowledgeBaseId;
        this.title = title;
        this.source = source;
        this.contentHash = contentHash;
        this.contentLength = contentLength;
        this.chunkCount = chunkCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof KnowledgeDocumentRecord)) return false;
        KnowledgeDocumentRecord other = (KnowledgeDocumentRecord) any;
        // Strings are compared through Checks.areEqual and numbers directly, so one differing
        // field, even updatedAt alone, makes two records unequal.
        if (!Checks.areEqual(id, other.id)) return false;
        if (!Checks.areEqual(knowledgeBaseId, other.knowledgeBaseId)) return false;
        if (!Checks.areEqual(title, other.title)) return false;
        if (!Checks.areEqual(source, other.source)) return false;
        if (!Checks.areEqual(contentHash, other.contentHash)) return false;
        if (contentLength != other.contentLength) return false;
        if (chunkCount != other.chunkCount) return false;
        if (createdAt != other.createdAt) return false;
        if (updatedAt != other.updatedAt) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with the multiply-by-31 step; the checked
        // strings are hashed with no null guard, and Long.hashCode mixes the upper and lower 32
        // bits of each timestamp.
        int result = id.hashCode();
        result = (31 * result) + knowledgeBaseId.hashCode();
        result = (31 * result) + title.hashCode();
        result = (31 * result) + source.hashCode();
        result = (31 * result) + contentHash.hashCode();
        result = (31 * result) + contentLength;
        result = (31 * result) + chunkCount;
        result = (31 * result) + Long.hashCode(createdAt);
        result = (31 * result) + Long.hashCode(updatedAt);
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeDocumentRecord(id=" + id + ", knowledgeBaseId=" + knowledgeBaseId + ", title=" + title + ", source=" + source + ", contentHash=" + contentHash + ", contentLength=" + contentLength + ", chunkCount=" + chunkCount + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ")";
    }
}
