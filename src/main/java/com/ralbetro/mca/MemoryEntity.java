/*
 * Immutable value record of one stored memory, giving an id, the assistant it belongs to, a scope,
 * its text content, its source and a creation time, with equals, hashCode and toString all built
 * over those six values.
 */
package com.ralbetro.mca;

import app.localapi.Utils;
import ee.Intrinsics;
import hashing.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class MemoryEntity {

    public final String assistantId;

    public final String content;
    public final long createdAt;

    public final String id;

    public final String scope;

    public final String source;

    /**
     * createdAt comes first in the parameter list though it is stored last; the five strings are
     * passed with their names to Intrinsics.i before being stored.
     */
    public MemoryEntity(long createdAt, String id, String assistantId, String scope, String content, String source) {
        Intrinsics.i("id", id);
        Intrinsics.i("assistantId", assistantId);
        Intrinsics.i("scope", scope);
        Intrinsics.i("content", content);
        Intrinsics.i("source", source);
        this.id = id;
        this.assistantId = assistantId;
        this.scope = scope;
        this.content = content;
        this.source = source;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MemoryEntity) {
                MemoryEntity memoryEntity = (MemoryEntity) obj;
                // Two records are equal only when all six values match, so entries that differ
                // only in createdAt are distinct.
                if (Intrinsics.e(this.id, memoryEntity.id) && Intrinsics.e(this.assistantId, memoryEntity.assistantId) && Intrinsics.e(this.scope, memoryEntity.scope) && Intrinsics.e(this.content, memoryEntity.content) && Intrinsics.e(this.source, memoryEntity.source) && this.createdAt == memoryEntity.createdAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, assistantId, scope, content and source in that order through
        // HashUtils.mixString with multiplier 31, then adds Long.hashCode of createdAt without a
        // final multiply.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.assistantId), 31, this.scope), 31, this.content), 31, this.source);
        return Long.hashCode(this.createdAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("MemoryEntity(id=", this.id, ", assistantId=", this.assistantId, ", scope=");
        StringBuilderUtils.appendParts(builder, this.scope, ", content=", this.content, ", source=");
        Utils.appendLong(this.createdAt, this.source, ", createdAt=", builder);
        builder.append(")");
        return builder.toString();
    }
}
