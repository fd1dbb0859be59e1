/*
 * Captures the chat screen's state as one value: a base MainUiState plus the conversation, the
 * knowledge base and assistant selection, the generation and backend settings, context usage and a
 * status line. The constructor rejects null for eight of the fourteen fields. Session id, browser
 * task, cloud model id, context usage and status message may be null, and the remaining field is a
 * boolean. equals and hashCode cover every field in declaration order, and toString prints them in
 * that same order. getSnapshot exposes the base state through SettingsSnapshotSource.
 */
package com.ralbetro.mca;

import app.chat3.BrowserTask;
import app.inference.GenerationParams;
import app.inference.PromptContextUsage;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import formatting.BooleanLabelAppender;
import hashing.HashUtils;
import java.util.List;
import java.util.Set;
import pointer.icon.StringBuilderUtils;
import support.Checks;

public final class ConversationSelectionFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    /**
     * The list is stored by reference, not copied. If the caller changes it later, equals,
     * hashCode and toString reflect the change.
     */
    public final List messages;
    public final String input;
    /**
     * May be null, since the constructor never checks it. hashCode counts a null value as 0.
     */
    public final String activeChatSessionId;
    public final BrowserTask browserTask;
    public final Set selectedKnowledgeBaseIds;
    public final String selectedAssistantId;
    public final GenerationParams params;
    public final ChatBackend selectedChatBackend;
    public final String selectedCloudChatModelId;
    public final CloudApiConfig cloudApiConfig;
    public final PromptContextUsage promptContextUsage;
    public final boolean contextCompressionPending;
    public final String statusMessage;

    public ConversationSelectionFields(MainUiState mainUiState, List messages, String input, String activeChatSessionId, BrowserTask browserTask, Set selectedKnowledgeBaseIds, String selectedAssistantId, GenerationParams generationParams, ChatBackend selectedChatBackend, String selectedCloudChatModelId, CloudApiConfig cloudApiConfig, PromptContextUsage promptContextUsage, boolean contextCompressionPending, String statusMessage) {
        // Each check is labelled with the field name rather than the parameter name, for example
        // snapshot for mainUiState and params for generationParams. Only these eight arguments are
        // checked.
        Checks.requireNonNullArgument("snapshot", mainUiState);
        Checks.requireNonNullArgument("messages", messages);
        Checks.requireNonNullArgument("input", input);
        Checks.requireNonNullArgument("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);
        Checks.requireNonNullArgument("selectedAssistantId", selectedAssistantId);
        Checks.requireNonNullArgument("params", generationParams);
        Checks.requireNonNullArgument("selectedChatBackend", selectedChatBackend);
        Checks.requireNonNullArgument("cloudApiConfig", cloudApiConfig);
        this.snapshot = mainUiState;
        this.messages = messages;
        this.input = input;
        this.activeChatSessionId = activeChatSessionId;
        this.browserTask = browserTask;
        this.selectedKnowledgeBaseIds = selectedKnowledgeBaseIds;
        this.selectedAssistantId = selectedAssistantId;
        this.params = generationParams;
        this.selectedChatBackend = selectedChatBackend;
        this.selectedCloudChatModelId = selectedCloudChatModelId;
        this.cloudApiConfig = cloudApiConfig;
        this.promptContextUsage = promptContextUsage;
        this.contextCompressionPending = contextCompressionPending;
        this.statusMessage = statusMessage;
    }

    /**
     * Returns the stored MainUiState, which the constructor has already proven non-null.
     */
    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationSelectionFields)) {
            return false;
        }
        ConversationSelectionFields conversationSelectionFields = (ConversationSelectionFields) obj;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // backend and the pending flag are compared with != rather than through Checks.areEqual.
        if (!Checks.areEqual(this.snapshot, conversationSelectionFields.snapshot) || !Checks.areEqual(this.messages, conversationSelectionFields.messages) || !Checks.areEqual(this.input, conversationSelectionFields.input) || !Checks.areEqual(this.activeChatSessionId, conversationSelectionFields.activeChatSessionId) || !Checks.areEqual(this.browserTask, conversationSelectionFields.browserTask) || !Checks.areEqual(this.selectedKnowledgeBaseIds, conversationSelectionFields.selectedKnowledgeBaseIds) || !Checks.areEqual(this.selectedAssistantId, conversationSelectionFields.selectedAssistantId) || !Checks.areEqual(this.params, conversationSelectionFields.params) || this.selectedChatBackend != conversationSelectionFields.selectedChatBackend || !Checks.areEqual(this.selectedCloudChatModelId, conversationSelectionFields.selectedCloudChatModelId) || !Checks.areEqual(this.cloudApiConfig, conversationSelectionFields.cloudApiConfig) || !Checks.areEqual(this.promptContextUsage, conversationSelectionFields.promptContextUsage) || this.contextCompressionPending != conversationSelectionFields.contextCompressionPending || !Checks.areEqual(this.statusMessage, conversationSelectionFields.statusMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the usual 31-multiplier chain: the snapshot hash is multiplied by 31, then helper
        // calls fold in messages and input.
        int iHashWithString = HashUtils.hashWithString(BooleanLabelAppender.hashWithList(this.snapshot.hashCode() * 31, 31, this.messages), 31, this.input);
        String sessionId = this.activeChatSessionId;
        // A null session id contributes 0. For example, if iHashWithString is 2, iHash becomes (2
        // + 0) * 31 = 62.
        int iHash = (iHashWithString + (sessionId == null ? 0 : sessionId.hashCode())) * 31;
        BrowserTask browserTask = this.browserTask;
        int iHashTask = (iHash + (browserTask == null ? 0 : browserTask.hashCode())) * 31;
        int iHashAssistant = HashUtils.hashWithString(Formatter.hashSet(this.selectedKnowledgeBaseIds, iHashTask, 31), 31, this.selectedAssistantId);
        // params, selectedChatBackend and cloudApiConfig are hashed directly without a null
        // branch, because the constructor rejects null for them.
        int iHashParams = (this.params.hashCode() + iHashAssistant) * 31;
        int iHashBackend = (this.selectedChatBackend.hashCode() + iHashParams) * 31;
        String modelId = this.selectedCloudChatModelId;
        int iHashModel = (iHashBackend + (modelId == null ? 0 : modelId.hashCode())) * 31;
        int iHashConfig = (this.cloudApiConfig.hashCode() + iHashModel) * 31;
        PromptContextUsage usage = this.promptContextUsage;
        // The optional context usage follows the same null-as-0 rule before the helper folds in
        // the pending flag.
        int iHashPending = HashUtils.hashWithBoolean((iHashConfig + (usage == null ? 0 : usage.hashCode())) * 31, 31, this.contextCompressionPending);
        String message = this.statusMessage;
        // The status message is added last with no trailing multiply, which closes the chain.
        // Reordering these steps changes every hash value but leaves equals unchanged, so any
        // field added later must be placed in both methods.
        return iHashPending + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        // The helper writes the class label and the first three fields. The following lines append
        // the rest in declaration order, so the printed order matches equals and hashCode.
        StringBuilder strBuildStringSequence = MetadataUtils.buildStringSequence("ConversationSelectionFields(snapshot=", this.snapshot, ", messages=", this.messages, ", input=");
        StringBuilderUtils.appendStrings(strBuildStringSequence, this.input, ", activeChatSessionId=", this.activeChatSessionId, ", browserTask=");
        strBuildStringSequence.append(this.browserTask);
        strBuildStringSequence.append(", selectedKnowledgeBaseIds=");
        strBuildStringSequence.append(this.selectedKnowledgeBaseIds);
        strBuildStringSequence.append(", selectedAssistantId=");
        strBuildStringSequence.append(this.selectedAssistantId);
        strBuildStringSequence.append(", params=");
        strBuildStringSequence.append(this.params);
        strBuildStringSequence.append(", selectedChatBackend=");
        strBuildStringSequence.append(this.selectedChatBackend);
        strBuildStringSequence.append(", selectedCloudChatModelId=");
        strBuildStringSequence.append(this.selectedCloudChatModelId);
        strBuildStringSequence.append(", cloudApiConfig=");
        strBuildStringSequence.append(this.cloudApiConfig);
        strBuildStringSequence.append(", promptContextUsage=");
        strBuildStringSequence.append(this.promptContextUsage);
        strBuildStringSequence.append(", contextCompressionPending=");
        // The last call hands over the pending flag, the status message label and value, and the
        // closing parenthesis, and returns the finished string.
        return MetadataUtils.appendBoolAndStrings(", statusMessage=", this.statusMessage, ")", strBuildStringSequence, this.contextCompressionPending);
    }
}
