/*
 * Immutable record of one assistant memory entry with its id, owning assistant id, scope, content,
 * source and createdAt value. Equality, hashing and the string form each use all six fields, so
 * two items built from the same values compare equal and hash alike.
 */
package app.chat3;

import app.localapi.Utils;
import hashing.HashUtils;
import internal.Intrinsics;
import pointer.icon.StringBuilderUtils;

public final class AssistantMemoryUiItem {
    public final String assistantId;
    public final String content;
    public final long createdAt;
    public final String id;
    public final String scope;
    public final String source;

    /**
     * createdAt comes first in the parameter list but is stored last, and content is the only
     * string not passed to Intrinsics.i.
     */
    public AssistantMemoryUiItem(long j, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.i("id", str);
        Intrinsics.i("assistantId", str2);
        Intrinsics.i("scope", str3);
        Intrinsics.i("source", str5);
        this.id = str;
        this.assistantId = str2;
        this.scope = str3;
        this.content = str4;
        this.source = str5;
        this.createdAt = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantMemoryUiItem)) {
            return false;
        }
        AssistantMemoryUiItem assistantMemoryUiItem = (AssistantMemoryUiItem) other;
        // Compares all six fields pairwise: five strings through Intrinsics.e, then createdAt with
        // ==. Keep this in step with hashCode when a field is added.
        return Intrinsics.e(this.id, assistantMemoryUiItem.id) && Intrinsics.e(this.assistantId, assistantMemoryUiItem.assistantId) && Intrinsics.e(this.scope, assistantMemoryUiItem.scope) && Intrinsics.e(this.content, assistantMemoryUiItem.content) && Intrinsics.e(this.source, assistantMemoryUiItem.source) && this.createdAt == assistantMemoryUiItem.createdAt;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31. It then threads assistantId, scope, content and source
        // through HashUtils.hashStep with multiplier 31, in that order, and adds createdAt's
        // Long.hashCode at the end.
        return Long.hashCode(this.createdAt) + HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.id.hashCode() * 31, 31, this.assistantId), 31, this.scope), 31, this.content), 31, this.source);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("AssistantMemoryUiItem(id=", this.id, ", assistantId=", this.assistantId, ", scope=");
        StringBuilderUtils.appendAll(builder, this.scope, ", content=", this.content, ", source=");
        Utils.appendLong(this.createdAt, this.source, ", createdAt=", builder);
        builder.append(")");
        return builder.toString();
    }
}
