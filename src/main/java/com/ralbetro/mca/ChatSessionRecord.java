/*
 * Value holder for one chat session: id, title and messages, pin and manual-title flags, an update
 * time, project and assistant links, a model choice, an appearance override and context summaries.
 * New versions come from copy, which takes each field from an existing record or from its
 * arguments according to a bit mask, or from the short constructor, which fills in defaults.
 * equals, hashCode and toString cover all fourteen constructor fields, and canBranch is derived
 * from mixedAssistantHistory.
 */
package com.ralbetro.mca;

import checks.ParamChecks;
import collect.EmptyLists;
import hashing.HashMixer;
import java.util.List;
import listhash.ListHashMixer;

public final class ChatSessionRecord {
    /**
     * May be null when set through the primary constructor, but copy refuses a null result.
     */
    public final List<SummaryCandidate> contextSummaries;
    /**
     * Also stored as canBranch, and the two never differ.
     */
    public final boolean mixedAssistantHistory;
    /**
     * Whether the session can be branched for one assistant (TwoArgFunctionReference 7, branchMixedConversation):
     * a session whose history mixes assistants, which is kept for reading only and which the send asks to branch
     * from the history (its notice: 请在历史中查看并手动分支).
     */
    public final boolean canBranch;

    public final String id;
    public final String title;
    public final List messages;
    public final boolean pinned;
    public final boolean manualTitle;
    public final long updatedAt;
    public final String projectId;
    public final String assistantId;
    public final AssistantConversationSnapshot assistantSnapshot;
    public final String modelMode;
    public final String modelId;
    public final Attachment2 appearanceOverride;

    /**
     * Only id, title and messages are null-checked here; the other references, contextSummaries
     * included, pass through as given.
     */
    public ChatSessionRecord(String id, String title, List messages, boolean pinned, boolean manualTitle, long updatedAt, String projectId, String assistantId, AssistantConversationSnapshot assistantSnapshot, boolean mixedAssistantHistory, String modelMode, String modelId, Attachment2 appearanceOverride, List contextSummaries) {
        ParamChecks.checkParam("id", id);
        ParamChecks.checkParam("title", title);
        ParamChecks.checkParam("messages", messages);
        this.id = id;
        this.title = title;
        this.messages = messages;
        this.pinned = pinned;
        this.manualTitle = manualTitle;
        this.updatedAt = updatedAt;
        this.projectId = projectId;
        this.assistantId = assistantId;
        this.assistantSnapshot = assistantSnapshot;
        this.mixedAssistantHistory = mixedAssistantHistory;
        // canBranch copies mixedAssistantHistory, so leaving it out of equals, hashCode and
        // toString does not change their results.
        this.canBranch = mixedAssistantHistory;
        this.modelMode = modelMode;
        this.modelId = modelId;
        this.appearanceOverride = appearanceOverride;
        this.contextSummaries = contextSummaries;
    }

    // A set bit in mask keeps the record's value. id and projectId are always kept; manualTitle and
    // mixedAssistantHistory become true unless their bit is set.
    public static ChatSessionRecord copy(ChatSessionRecord record, String title, List messages, boolean pinned, long updatedAt, String assistantId, AssistantConversationSnapshot assistantSnapshot, String modelMode, String modelId, Attachment2 appearanceOverride, List contextSummaries, int mask) {
        // Bits 1 and 64 have no effect, because id and projectId never come from the arguments.
        // With mask 6 (2 | 4), title and messages are kept and every other field comes from the
        // arguments, with manualTitle and mixedAssistantHistory forced to true.
        String newId = record.id;
        String newTitle = (mask & 2) != 0 ? record.title : title;
        List newMessages = (mask & 4) != 0 ? record.messages : messages;
        boolean newPinned = (mask & 8) != 0 ? record.pinned : pinned;
        // copy takes no manualTitle or mixedAssistantHistory argument, so clearing bit 16 or bit
        // 512 can only set the flag to true; keeping a false value needs the bit set.
        boolean newManualTitle = (mask & 16) != 0 ? record.manualTitle : true;
        long newUpdatedAt = (mask & 32) != 0 ? record.updatedAt : updatedAt;
        String newProjectId = record.projectId;
        String newAssistantId = (mask & 128) != 0 ? record.assistantId : assistantId;
        AssistantConversationSnapshot newAssistantSnapshot = (mask & 256) != 0 ? record.assistantSnapshot : assistantSnapshot;
        boolean newMixedAssistantHistory = (mask & 512) != 0 ? record.mixedAssistantHistory : true;
        String newModelMode = (mask & 1024) != 0 ? record.modelMode : modelMode;
        String newModelId = (mask & 2048) != 0 ? record.modelId : modelId;
        Attachment2 newAppearanceOverride = (mask & 4096) != 0 ? record.appearanceOverride : appearanceOverride;
        List newContextSummaries = (mask & 8192) != 0 ? record.contextSummaries : contextSummaries;
        // The checks run on the chosen values, so a null argument is accepted when its bit keeps
        // the record's value, for example a null title with bit 2 set; contextSummaries is checked
        // here as well.
        ParamChecks.checkParam("id", newId);
        ParamChecks.checkParam("title", newTitle);
        ParamChecks.checkParam("messages", newMessages);
        ParamChecks.checkParam("contextSummaries", newContextSummaries);
        return new ChatSessionRecord(newId, newTitle, newMessages, newPinned, newManualTitle, newUpdatedAt, newProjectId, newAssistantId, newAssistantSnapshot, newMixedAssistantHistory, newModelMode, newModelId, newAppearanceOverride, newContextSummaries);
    }

    public final List<SummaryCandidate> getContextSummaries() {
        return this.contextSummaries;
    }

    public final boolean getMixedAssistantHistory() {
        return this.mixedAssistantHistory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatSessionRecord)) {
            return false;
        }
        ChatSessionRecord record = (ChatSessionRecord) other;
        // Every constructor field takes part: references are compared through ParamChecks.areEqual
        // and primitives with ==.
        return ParamChecks.areEqual(this.id, record.id) && ParamChecks.areEqual(this.title, record.title) && ParamChecks.areEqual(this.messages, record.messages) && this.pinned == record.pinned && this.manualTitle == record.manualTitle && this.updatedAt == record.updatedAt && ParamChecks.areEqual(this.projectId, record.projectId) && ParamChecks.areEqual(this.assistantId, record.assistantId) && ParamChecks.areEqual(this.assistantSnapshot, record.assistantSnapshot) && this.mixedAssistantHistory == record.mixedAssistantHistory && ParamChecks.areEqual(this.modelMode, record.modelMode) && ParamChecks.areEqual(this.modelId, record.modelId) && ParamChecks.areEqual(this.appearanceOverride, record.appearanceOverride) && ParamChecks.areEqual(this.contextSummaries, record.contextSummaries);
    }

    @Override
    public final int hashCode() {
        // Folds id, title, messages, pinned and manualTitle in field order with multiplier 31,
        // then updatedAt; id is non-null because the constructor checks it.
        int hash = HashMixer.mixBoolean(HashMixer.mixBoolean(ListHashMixer.mixList(HashMixer.mixString(this.id.hashCode() * 31, 31, this.title), 31, this.messages), 31, this.pinned), 31, this.manualTitle);
        hash = HashMixer.mixLong(this.updatedAt, hash, 31);
        // Each nullable reference adds 0 when null before the multiply by 31.
        hash = (hash + (this.projectId == null ? 0 : this.projectId.hashCode())) * 31;
        hash = (hash + (this.assistantId == null ? 0 : this.assistantId.hashCode())) * 31;
        hash = HashMixer.mixBoolean((hash + (this.assistantSnapshot == null ? 0 : this.assistantSnapshot.hashCode())) * 31, 31, this.mixedAssistantHistory);
        hash = (hash + (this.modelMode == null ? 0 : this.modelMode.hashCode())) * 31;
        hash = (hash + (this.modelId == null ? 0 : this.modelId.hashCode())) * 31;
        hash = (hash + (this.appearanceOverride != null ? this.appearanceOverride.hashCode() : 0)) * 31;
        // contextSummaries is added last with no multiply, and it is dereferenced, so hashing
        // needs it non-null.
        return this.contextSummaries.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChatSessionRecord(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", pinned=");
        sb.append(this.pinned);
        sb.append(", manualTitle=");
        sb.append(this.manualTitle);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", assistantId=");
        sb.append(this.assistantId);
        sb.append(", assistantSnapshot=");
        sb.append(this.assistantSnapshot);
        sb.append(", mixedAssistantHistory=");
        sb.append(this.mixedAssistantHistory);
        sb.append(", modelMode=");
        sb.append(this.modelMode);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", appearanceOverride=");
        sb.append(this.appearanceOverride);
        sb.append(", contextSummaries=");
        sb.append(this.contextSummaries);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Short constructor for a new session: pinned and mixedAssistantHistory start false, projectId
     * and appearanceOverride start null, and contextSummaries starts empty. manualTitle is true
     * unless bit 16 of mask is set, so mask 0 gives true and mask 16 gives false.
     */
    public ChatSessionRecord(String id, String title, List messages, long updatedAt, String assistantId, AssistantConversationSnapshot assistantSnapshot, String modelMode, String modelId, int mask) {
        this(id, title, messages, false, (mask & 16) == 0, updatedAt, null, assistantId, assistantSnapshot, false, modelMode, modelId, null, EmptyLists.EMPTY);
    }
}
