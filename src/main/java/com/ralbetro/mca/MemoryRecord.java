/*
 * Stores one memory entry: id, owning assistant id, scope, content, source and creation time. It
 * compares, hashes and prints by all six fields.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import hashing.HashUtils;
import app.localapi.Utils;

public final class MemoryRecord {
    public final String id;
    public final String assistantId;
    public final String scope;
    public final String content;
    public final String source;
    public final long createdAt;

    /**
     * createdAt comes first in the parameter list but last in the field order. id, assistantId,
     * scope and source go through Intrinsics.i; content does not.
     */
    public MemoryRecord(long createdAt, String id, String assistantId, String scope, String content, String source) {
        Intrinsics.i("id", id);
        Intrinsics.i("assistantId", assistantId);
        Intrinsics.i("scope", scope);
        Intrinsics.i("source", source);
        this.id = id;
        this.assistantId = assistantId;
        this.scope = scope;
        this.content = content;
        this.source = source;
        this.createdAt = createdAt;
    }

    public final String getContent() {
        return content;
    }

    public final String getId() {
        return id;
    }

    public final String getScope() {
        return scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryRecord)) {
            return false;
        }
        MemoryRecord other = (MemoryRecord) obj;
        if (!(Intrinsics.areEqual(this.id, other.id))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.assistantId, other.assistantId))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.scope, other.scope))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.content, other.content))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.source, other.source))) {
            return false;
        }
        // createdAt is compared last, as a primitive long.
        if (this.createdAt == other.createdAt) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id times 31 is folded with assistantId, scope, content and source through mixHash.
        // Long.hashCode(createdAt) is then added without a further factor of 31. Example:
        // createdAt 5 adds exactly 5 to the folded value.
        return Long.hashCode(this.createdAt) + HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(HashUtils.mixHash(this.id.hashCode() * 31, 31, this.assistantId), 31, this.scope), 31, this.content), 31, this.source);
    }

    @Override
    public final String toString() {
        // The helpers write id, assistantId and scope, then content and source, then createdAt, in
        // field order before the closing parenthesis.
        StringBuilder builder = HashUtils.newBuilder("MemoryRecord(id=", this.id, ", assistantId=", this.assistantId, ", scope=");
        StringBuilderUtils.appendAll(builder, this.scope, ", content=", this.content, ", source=");
        Utils.appendLong(this.createdAt, this.source, ", createdAt=", builder);
        builder.append(")");
        return builder.toString();
    }
}
