package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Who an import was started for: the chat session (null when none was open), the assistant and the
 * selection revision at that moment. A key from an older revision is stale (see
 * AgentRunService.isCurrentOwner). chatId and conversationName name the session, roleName the
 * assistant, revision the selection revision.
 */
public final class OwnerKey {
    public final String sessionId;
    public final String assistantId;
    public final long selectionRevision;
    public final String chatId;
    public final String conversationName;
    public final String roleName;
    public final long revision;

    public OwnerKey(String sessionId, String assistantId, long selectionRevision) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assistantId, "assistantId");
        this.sessionId = sessionId;
        this.assistantId = assistantId;
        this.selectionRevision = selectionRevision;
        this.chatId = sessionId;
        this.conversationName = sessionId;
        this.roleName = assistantId;
        this.revision = selectionRevision;
    }

    /** The key as JSON text, with the same fields the content-import preview stores. */
    public final String id() {
        try {
            return new JSONObject()
                .put("sessionId", this.sessionId == null ? JSONObject.NULL : this.sessionId)
                .put("assistantId", this.assistantId)
                .put("selectionRevision", this.selectionRevision)
                .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnerKey)) {
            return false;
        }
        OwnerKey ownerKey = (OwnerKey) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, ownerKey.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.assistantId, ownerKey.assistantId) && this.selectionRevision == ownerKey.selectionRevision;
    }

    public final int hashCode() {
        String str = this.sessionId;
        return Long.hashCode(this.selectionRevision) + ((this.assistantId.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "OwnerKey(sessionId=" + this.sessionId + ", assistantId=" + this.assistantId + ", selectionRevision=" + this.selectionRevision + ")";
    }
}
