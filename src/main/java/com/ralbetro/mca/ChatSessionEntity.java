/*
 * Holds one chat session's stored values as immutable fields and gives it value semantics over all
 * thirteen of them. copy builds a changed instance in which id, title, pin, manual-title flag,
 * timestamp and project always come from the source session. The seven assistant, model,
 * appearance, summary and history values come from the arguments unless a mask bit keeps the
 * session's own value. equals and hashCode cover the same thirteen fields in the same order, so
 * two sessions that compare equal also hash alike.
 */
package com.ralbetro.mca;

public final class ChatSessionEntity {
    /**
     * The JSON-bearing fields are held as raw strings; nothing in this class parses or checks
     * them.
     */
    public final String appearanceJson;
    public final String assistantId;
    public final String assistantSnapshotJson;
    public final String contextSummariesJson;
    public final String id;
    public final boolean manualTitle;
    public final boolean mixedAssistantHistory;
    public final String modelId;
    public final String modelMode;
    public final boolean pinned;
    public final String projectId;
    public final String title;
    /**
     * updatedAt is compared and hashed like any other field, so two snapshots that differ only in
     * timestamp are unequal.
     */
    public final long updatedAt;

    /**
     * Stores every argument exactly as given, with no null or format checks; hashCode later relies
     * on id and title being non-null.
     */
    public ChatSessionEntity(
            final String id,
            final String title,
            final boolean pinned,
            final boolean manualTitle,
            final long updatedAt,
            final String projectId,
            final String assistantId,
            final String assistantSnapshotJson,
            final String modelMode,
            final String modelId,
            final String appearanceJson,
            final String contextSummariesJson,
            final boolean mixedAssistantHistory) {
        this.id = id;
        this.title = title;
        this.pinned = pinned;
        this.manualTitle = manualTitle;
        this.updatedAt = updatedAt;
        this.projectId = projectId;
        this.assistantId = assistantId;
        this.assistantSnapshotJson = assistantSnapshotJson;
        this.modelMode = modelMode;
        this.modelId = modelId;
        this.appearanceJson = appearanceJson;
        this.contextSummariesJson = contextSummariesJson;
        this.mixedAssistantHistory = mixedAssistantHistory;
    }

    // Set bits in mask keep the session's current value instead of the given one.
    public static ChatSessionEntity copy(
            ChatSessionEntity session,
            String assistantId,
            String assistantSnapshotJson,
            String modelMode,
            String modelId,
            String appearanceJson,
            String contextSummariesJson,
            boolean mixedAssistantHistory,
            int mask) {
        // These six values have no override parameter, so copy can never rename, re-pin, retime or
        // move a session to another project.
        String id = session.id;
        String title = session.title;
        boolean pinned = session.pinned;
        boolean manualTitle = session.manualTitle;
        long updatedAt = session.updatedAt;
        String projectId = session.projectId;
        // Bits 64 through 4096 map, in parameter order, to assistantId through
        // mixedAssistantHistory, and bits below 64 are never tested here. Example: mask 576 (64 +
        // 512) keeps the session's assistantId and modelId and takes the other five values from
        // the arguments.
        if ((mask & 64) != 0) {
            assistantId = session.assistantId;
        }
        if ((mask & 128) != 0) {
            assistantSnapshotJson = session.assistantSnapshotJson;
        }
        if ((mask & 256) != 0) {
            modelMode = session.modelMode;
        }
        if ((mask & 512) != 0) {
            modelId = session.modelId;
        }
        if ((mask & 1024) != 0) {
            appearanceJson = session.appearanceJson;
        }
        if ((mask & 2048) != 0) {
            contextSummariesJson = session.contextSummariesJson;
        }
        if ((mask & 4096) != 0) {
            mixedAssistantHistory = session.mixedAssistantHistory;
        }
        return new ChatSessionEntity(
                id,
                title,
                pinned,
                manualTitle,
                updatedAt,
                projectId,
                assistantId,
                assistantSnapshotJson,
                modelMode,
                modelId,
                appearanceJson,
                contextSummariesJson,
                mixedAssistantHistory);
    }

    /**
     * Checks all thirteen fields and returns false at the first mismatch; strings go through a
     * helper call, while booleans and the long timestamp are compared with !=.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChatSessionEntity)) {
            return false;
        }
        ChatSessionEntity that = (ChatSessionEntity) other;
        if (!ee.l_2.e(this.id, that.id)) {
            return false;
        } else if (!ee.l_2.e(this.title, that.title)) {
            return false;
        } else if (this.pinned != that.pinned) {
            return false;
        } else if (this.manualTitle != that.manualTitle) {
            return false;
        } else if (this.updatedAt != that.updatedAt) {
            return false;
        } else if (!ee.l_2.e(this.projectId, that.projectId)) {
            return false;
        } else if (!ee.l_2.e(this.assistantId, that.assistantId)) {
            return false;
        } else if (!ee.l_2.e(this.assistantSnapshotJson, that.assistantSnapshotJson)) {
            return false;
        } else if (!ee.l_2.e(this.modelMode, that.modelMode)) {
            return false;
        } else if (!ee.l_2.e(this.modelId, that.modelId)) {
            return false;
        } else if (!ee.l_2.e(this.appearanceJson, that.appearanceJson)) {
            return false;
        } else {
            return ee.l_2.e(this.contextSummariesJson, that.contextSummariesJson) && this.mixedAssistantHistory == that.mixedAssistantHistory;
        }
    }

    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation over the fields equals checks, in the same
        // order. id and title are dereferenced directly, while every later string counts as 0 when
        // null. Boolean.hashCode contributes 1231 for true and 1237 for false.
        int result = this.id.hashCode() * 31 + this.title.hashCode();
        int flagsHash = (result * 31 + Boolean.hashCode(this.pinned)) * 31
                + Boolean.hashCode(this.manualTitle);
        int timeHash = (flagsHash * 31 + Long.hashCode(this.updatedAt)) * 31;
        // Holds contextSummariesJson's hash and stays 0 when that field is null, matching how the
        // other optional strings are treated.
        int hash = 0;
        int projectHash = this.projectId == null ? 0 : this.projectId.hashCode();
        timeHash = (timeHash + projectHash) * 31;
        int assistantHash = this.assistantId == null ? 0 : this.assistantId.hashCode();
        // Despite its name, assistantHash carries the running total of every field folded in so
        // far, not just the assistant id.
        assistantHash = (timeHash + assistantHash) * 31;
        assistantHash = (assistantHash
                + (this.assistantSnapshotJson == null ? 0 : this.assistantSnapshotJson.hashCode())) * 31;
        assistantHash = (assistantHash
                + (this.modelMode == null ? 0 : this.modelMode.hashCode())) * 31;
        assistantHash = (assistantHash
                + (this.modelId == null ? 0 : this.modelId.hashCode())) * 31;
        assistantHash = (assistantHash
                + (this.appearanceJson == null ? 0 : this.appearanceJson.hashCode())) * 31;
        if (this.contextSummariesJson != null) {
            hash = this.contextSummariesJson.hashCode();
        }

        assistantHash = (assistantHash + hash) * 31;
        return assistantHash + Boolean.hashCode(this.mixedAssistantHistory);
    }

    /**
     * Lists all thirteen fields in constructor order; the JSON strings are printed in full.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatSessionEntity(id=").append(this.id)
                .append(", title=").append(this.title).append(", pinned=");
        sb.append(this.pinned).append(", manualTitle=").append(this.manualTitle).append(", updatedAt=");
        sb.append(this.updatedAt).append(", projectId=").append(this.projectId);
        sb.append(", assistantId=").append(this.assistantId)
                .append(", assistantSnapshotJson=").append(this.assistantSnapshotJson);
        sb.append(", modelMode=").append(this.modelMode).append(", modelId=").append(this.modelId);
        sb.append(", appearanceJson=").append(this.appearanceJson)
                .append(", contextSummariesJson=").append(this.contextSummariesJson);
        return sb.append(", mixedAssistantHistory=").append(this.mixedAssistantHistory).append(")").toString();
    }
}
