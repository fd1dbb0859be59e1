/*
 * Immutable value for one stored exchange: the user's text, the assistant's reply, the ids of the
 * turn, assistant and session, and a creation time. The constructor passes each string with its
 * name to ee.l_2.i before storing it, and equals, hashCode and toString all cover the same six
 * fields.
 */
package com.ralbetro.mca;

public final class AssistantMemoryTurnRecord {
    public final String id;
    public final String assistantId;
    public final String sessionId;
    public final String userText;
    public final String assistantText;
    public final long createdAt;

    /**
     * createdAt comes first here although it is declared last, so positional callers must put the
     * timestamp before the id.
     */
    public AssistantMemoryTurnRecord(long createdAt, String id, String assistantId, String sessionId, String userText, String assistantText) {
        ee.l_2.i("id", id);
        ee.l_2.i("assistantId", assistantId);
        ee.l_2.i("sessionId", sessionId);
        ee.l_2.i("userText", userText);
        ee.l_2.i("assistantText", assistantText);
        this.id = id;
        this.assistantId = assistantId;
        this.sessionId = sessionId;
        this.userText = userText;
        this.assistantText = assistantText;
        this.createdAt = createdAt;
    }

    /**
     * Only four fields have getters; assistantId and createdAt are read through their public
     * fields.
     */
    public final String getAssistantText() {
        return this.assistantText;
    }

    public final String getId() {
        return this.id;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getUserText() {
        return this.userText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantMemoryTurnRecord)) {
            return false;
        }
        AssistantMemoryTurnRecord assistantMemoryTurnRecord = (AssistantMemoryTurnRecord) other;
        // Strings go through ee.l_2.e while createdAt is compared as a primitive, so two turns
        // with the same text but different timestamps are unequal.
        return ee.l_2.e(this.id, assistantMemoryTurnRecord.id) && ee.l_2.e(this.assistantId, assistantMemoryTurnRecord.assistantId) && ee.l_2.e(this.sessionId, assistantMemoryTurnRecord.sessionId) && ee.l_2.e(this.userText, assistantMemoryTurnRecord.userText) && ee.l_2.e(this.assistantText, assistantMemoryTurnRecord.assistantText) && this.createdAt == assistantMemoryTurnRecord.createdAt;
    }

    @Override
    public final int hashCode() {
        // Starts from id times 31, folds in each later string with multiplier 31, then adds the
        // timestamp hash last, in the field order equals uses.
        int hash = outline.StringOutline.hashStep(outline.StringOutline.hashStep(outline.StringOutline.hashStep(outline.StringOutline.hashStep(this.id.hashCode() * 31, 31, this.assistantId), 31, this.sessionId), 31, this.userText), 31, this.assistantText);
        return Long.hashCode(this.createdAt) + hash;
    }

    @Override
    public final String toString() {
        // Labels and values alternate in field order across three helpers, so a new field needs
        // its label and value added at the matching step.
        StringBuilder v = outline.StringOutline.startBuilder("AssistantMemoryTurnRecord(id=", this.id, ", assistantId=", this.assistantId, ", sessionId=");
        builders.BuilderOutline.appendAll(v, this.sessionId, ", userText=", this.userText, ", assistantText=");
        formatting.FieldOutline.appendThenLong(this.createdAt, this.assistantText, ", createdAt=", v);
        return v.append(")").toString();
    }
}
