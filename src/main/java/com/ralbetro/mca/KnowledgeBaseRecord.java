/*
 * Immutable record of one knowledge base: id, name, description, an optional embedding model
 * fingerprint, an index state and two timestamps. The constructor rejects a name flagged by
 * ah.q_2.J0 with IllegalArgumentException, so no caller ever receives an instance with such a
 * name. equals and hashCode cover all seven fields, and equals compares indexState by reference
 * with ==.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import l.HashUtils;
import app.chat3.ComposeUtilsKt;

public final class KnowledgeBaseRecord {
    public final String id;
    public final String name;
    public final String description;
    public final String embeddingModelFingerprint;
    public final KnowledgeBaseIndexState indexState;
    public final long createdAt;
    public final long updatedAt;

    public KnowledgeBaseRecord(String id, String name, String description, String embeddingModelFingerprint, KnowledgeBaseIndexState indexState, long createdAt, long updatedAt) {
        Intrinsics.i("id", id);
        Intrinsics.i("name", name);
        Intrinsics.i("description", description);
        Intrinsics.i("indexState", indexState);
        this.id = id;
        this.name = name;
        this.description = description;
        this.embeddingModelFingerprint = embeddingModelFingerprint;
        this.indexState = indexState;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // The check runs after the fields are assigned, but throwing from the constructor still
        // means the half-built object is never handed back.
        if (ah.q_2.J0(name)) {
            throw new IllegalArgumentException("Knowledge base name is required.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeBaseRecord)) {
            return false;
        }
        KnowledgeBaseRecord other = (KnowledgeBaseRecord) obj;
        return Intrinsics.e(this.id, other.id) && Intrinsics.e(this.name, other.name) && Intrinsics.e(this.description, other.description) && Intrinsics.e(this.embeddingModelFingerprint, other.embeddingModelFingerprint) && this.indexState == other.indexState && this.createdAt == other.createdAt && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.hashWithString(HashUtils.hashWithString(this.id.hashCode() * 31, 31, this.name), 31, this.description);
        String fingerprint = this.embeddingModelFingerprint;
        // embeddingModelFingerprint is the only reference field hashed with a null guard, so it
        // adds 0 when absent. The timestamps are folded in last, createdAt before updatedAt,
        // matching the field order of equals.
        return Long.hashCode(this.updatedAt) + HashUtils.hashWithLong(this.createdAt, (this.indexState.hashCode() + ((result + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.startBuilder("KnowledgeBaseRecord(id=", this.id, ", name=", this.name, ", description=");
        StringBuilderUtils.appendTwoFields(sb, this.description, ", embeddingModelFingerprint=", this.embeddingModelFingerprint, ", indexState=");
        sb.append(this.indexState);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        return ComposeUtilsKt.appendLongParts(this.updatedAt, ", updatedAt=", ")", sb);
    }
}
