package com.ralbetro.mca;

import java.util.List;

/**
 * A world book: lore entries injected into chats, applying everywhere, to one assistant or to one
 * chat session (scope). originalJson keeps the imported source when there was one. chatId is the
 * chat session id under the name the Java callers use.
 */
public final class WorldBook {
    public final String id;
    public final String name;
    public final ScopeKind scope;
    public final String assistantId;
    public final String chatSessionId;
    public final String chatId;
    public final List entries;
    public final boolean enabled;
    public final long createdAt;
    public final long updatedAt;
    public final String originalJson;

    public WorldBook(String id, String name, ScopeKind scope, String assistantId, String chatSessionId, List entries, boolean enabled, long createdAt, long updatedAt, String originalJson) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "scope");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entries, "entries");
        this.id = id;
        this.name = name;
        this.scope = scope;
        this.assistantId = assistantId;
        this.chatSessionId = chatSessionId;
        this.chatId = chatSessionId;
        this.entries = entries;
        this.enabled = enabled;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.originalJson = originalJson;
    }

    /**
     * Kotlin copy with defaults: a set bit of mask keeps the book's own value (bit 5 entries,
     * bit 6 enabled, bit 8 updatedAt, bit 9 originalJson); the other fields are always kept.
     */
    public static WorldBook copy(WorldBook book, List entries, boolean enabled, long updatedAt, String originalJson, int mask) {
        return new WorldBook(book.id, book.name, book.scope, book.assistantId, book.chatSessionId,
                (mask & 32) != 0 ? book.entries : entries,
                (mask & 64) != 0 ? book.enabled : enabled,
                book.createdAt,
                (mask & 256) != 0 ? book.updatedAt : updatedAt,
                (mask & 512) != 0 ? book.originalJson : originalJson);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBook)) {
            return false;
        }
        WorldBook o = (WorldBook) obj;
        return this.id.equals(o.id) && this.name.equals(o.name) && this.scope == o.scope
                && kotlin.jvm.internal.Intrinsics.areEqual(this.assistantId, o.assistantId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.chatSessionId, o.chatSessionId)
                && this.entries.equals(o.entries) && this.enabled == o.enabled && this.createdAt == o.createdAt
                && this.updatedAt == o.updatedAt && kotlin.jvm.internal.Intrinsics.areEqual(this.originalJson, o.originalJson);
    }

    public final int hashCode() {
        int h = this.id.hashCode();
        h = h * 31 + this.name.hashCode();
        h = h * 31 + this.scope.hashCode();
        h = h * 31 + (this.assistantId == null ? 0 : this.assistantId.hashCode());
        h = h * 31 + (this.chatSessionId == null ? 0 : this.chatSessionId.hashCode());
        h = h * 31 + this.entries.hashCode();
        h = h * 31 + Boolean.hashCode(this.enabled);
        h = h * 31 + Long.hashCode(this.createdAt);
        h = h * 31 + Long.hashCode(this.updatedAt);
        return h * 31 + (this.originalJson == null ? 0 : this.originalJson.hashCode());
    }

    public final String toString() {
        return "WorldBook(id=" + this.id + ", name=" + this.name + ", scope=" + this.scope + ", assistantId=" + this.assistantId
                + ", chatSessionId=" + this.chatSessionId + ", entries=" + this.entries + ", enabled=" + this.enabled
                + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", originalJson=" + this.originalJson + ")";
    }
}
