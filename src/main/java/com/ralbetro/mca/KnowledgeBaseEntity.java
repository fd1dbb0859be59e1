/*
 * Describes one knowledge base as an immutable value: an id, a name, a description, an embedding
 * model fingerprint, an index state string and two timestamps. equals and hashCode use all seven
 * fields, so any change, even to updatedAt alone, gives an unequal value.
 */
package com.ralbetro.mca;

import ee.Intrinsics;

public final class KnowledgeBaseEntity {
    public final String id;
    public final String name;
    public final String description;
    /**
     * The fingerprint is the only field the constructor leaves out of its checks, and hashCode
     * treats it as possibly null.
     */
    public final String embeddingModelFingerprint;
    /**
     * indexState is a plain string, and nothing here limits it to a fixed set of values.
     */
    public final String indexState;
    /**
     * The timestamps are plain longs with no unit or order enforced here, so createdAt may exceed
     * updatedAt.
     */
    public final long createdAt;
    public final long updatedAt;

    public KnowledgeBaseEntity(String id, String name, String description, String embeddingModelFingerprint, String indexState, long createdAt, long updatedAt) {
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
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnowledgeBaseEntity)) {
            return false;
        }
        KnowledgeBaseEntity knowledgeBaseEntity = (KnowledgeBaseEntity) other;
        if (!Intrinsics.e(this.id, knowledgeBaseEntity.id)) {
            return false;
        }
        if (!Intrinsics.e(this.name, knowledgeBaseEntity.name)) {
            return false;
        }
        if (!Intrinsics.e(this.description, knowledgeBaseEntity.description)) {
            return false;
        }
        if (!Intrinsics.e(this.embeddingModelFingerprint, knowledgeBaseEntity.embeddingModelFingerprint)) {
            return false;
        }
        if (!Intrinsics.e(this.indexState, knowledgeBaseEntity.indexState)) {
            return false;
        }
        if (this.createdAt != knowledgeBaseEntity.createdAt) {
            return false;
        }
        return this.updatedAt == knowledgeBaseEntity.updatedAt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in with 31 in declaration order, with a null fingerprint adding 0.
        // updatedAt is added last without a further multiply.
        int iD = l.e0_2.d(l.e0_2.d(this.id.hashCode() * 31, 31, this.name), 31, this.description);
        String str = this.embeddingModelFingerprint;
        return Long.hashCode(this.updatedAt) + l.e0_2.f(this.createdAt, l.e0_2.d((iD + (str == null ? 0 : str.hashCode())) * 31, 31, this.indexState), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text lists every field in declaration order as KnowledgeBaseEntity(id=..., ...,
        // updatedAt=...).
        StringBuilder sbV = l.e0_2.v("KnowledgeBaseEntity(id=", this.id, ", name=", this.name, ", description=");
        d2.y_2.t(sbV, this.description, ", embeddingModelFingerprint=", this.embeddingModelFingerprint, ", indexState=");
        j9.g.r(this.createdAt, this.indexState, ", createdAt=", sbV);
        return nb.i_2.g(this.updatedAt, ", updatedAt=", ")", sbV);
    }
}
