/*
 * Immutable bundle of conversation state: a MainUiState snapshot plus messages, input text, active
 * session and selected assistant ids, the session list, a browser task, a compression flag,
 * selected knowledge base ids, prompt context usage and a status message. copy builds a new
 * instance from an existing one, choosing per field between the argument and the current value by
 * a bit mask. getSnapshot exposes the snapshot to SettingsSnapshotSource users. equals and
 * hashCode cover all eleven fields.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Set;

import app.chat3.BrowserTask;
import app.inference.PromptContextUsage;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import ee.Intrinsics;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;
import vk.BooleanLabelAppender;

/** Conversation and session fields layered over a {@link MainUiState} snapshot. */
public final class ConversationSessionFields implements SettingsSnapshotSource {
    /**
     * Shared by every copy: copy has no snapshot parameter, so only the constructor can supply a
     * different snapshot.
     */
    public final MainUiState snapshot;
    public final List messages;
    public final String input;
    /**
     * Nullable, along with browserTask, promptContextUsage and statusMessage; these four skip
     * checkNotNullParameter and count as 0 in hashCode.
     */
    public final String activeChatSessionId;
    public final String selectedAssistantId;
    public final List chatSessions;
    public final BrowserTask browserTask;
    public final boolean contextCompressionPending;
    public final Set selectedKnowledgeBaseIds;
    public final PromptContextUsage promptContextUsage;
    public final String statusMessage;

    public ConversationSessionFields(MainUiState snapshot, List messages, String input, String activeChatSessionId, String selectedAssistantId, List chatSessions, BrowserTask browserTask, boolean contextCompressionPending, Set selectedKnowledgeBaseIds, PromptContextUsage promptContextUsage, String statusMessage) {
        Intrinsics.checkNotNullParameter("snapshot", snapshot);
        Intrinsics.checkNotNullParameter("messages", messages);
        Intrinsics.checkNotNullParameter("input", input);
        Intrinsics.checkNotNullParameter("selectedAssistantId", selectedAssistantId);
        Intrinsics.checkNotNullParameter("chatSessions", chatSessions);
        Intrinsics.checkNotNullParameter("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);
        this.snapshot = snapshot;
        this.messages = messages;
        this.input = input;
        this.activeChatSessionId = activeChatSessionId;
        this.selectedAssistantId = selectedAssistantId;
        this.chatSessions = chatSessions;
        this.browserTask = browserTask;
        this.contextCompressionPending = contextCompressionPending;
        this.selectedKnowledgeBaseIds = selectedKnowledgeBaseIds;
        this.promptContextUsage = promptContextUsage;
        this.statusMessage = statusMessage;
    }

    /** Copies {@code fields}; each bit set in {@code mask} keeps the existing value of that field. */
    public static ConversationSessionFields copy(
            ConversationSessionFields fields,
            List messages,
            String input,
            String activeChatSessionId,
            String selectedAssistantId,
            List chatSessions,
            BrowserTask browserTask,
            boolean contextCompressionPending,
            Set selectedKnowledgeBaseIds,
            PromptContextUsage promptContextUsage,
            String statusMessage,
            int mask) {
        // The snapshot always comes from fields. Mask bit 1 is never tested; bits 2 through 1024
        // map to messages through statusMessage in parameter order. For example mask 1026 (2 +
        // 1024) keeps the old messages and statusMessage and takes the other eight values from the
        // arguments.
        MainUiState snapshot = fields.snapshot;
        if ((mask & 2) != 0) {
            messages = fields.messages;
        }
        if ((mask & 4) != 0) {
            input = fields.input;
        }
        if ((mask & 8) != 0) {
            activeChatSessionId = fields.activeChatSessionId;
        }
        if ((mask & 16) != 0) {
            selectedAssistantId = fields.selectedAssistantId;
        }
        if ((mask & 32) != 0) {
            chatSessions = fields.chatSessions;
        }
        if ((mask & 64) != 0) {
            browserTask = fields.browserTask;
        }
        if ((mask & 128) != 0) {
            contextCompressionPending = fields.contextCompressionPending;
        }
        if ((mask & 256) != 0) {
            selectedKnowledgeBaseIds = fields.selectedKnowledgeBaseIds;
        }
        if ((mask & 512) != 0) {
            promptContextUsage = fields.promptContextUsage;
        }
        if ((mask & 1024) != 0) {
            statusMessage = fields.statusMessage;
        }
        fields.getClass();

        // These repeat the constructor's checks on the merged values, so a null argument for a
        // non-null field whose mask bit is clear is caught here.
        Intrinsics.checkNotNullParameter("snapshot", snapshot);
        Intrinsics.checkNotNullParameter("messages", messages);
        Intrinsics.checkNotNullParameter("input", input);
        Intrinsics.checkNotNullParameter("selectedAssistantId", selectedAssistantId);
        Intrinsics.checkNotNullParameter("chatSessions", chatSessions);
        Intrinsics.checkNotNullParameter("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);

        // Returns a new instance even when the mask keeps every field; fields itself is not
        // modified.
        return new ConversationSessionFields(
                snapshot,
                messages,
                input,
                activeChatSessionId,
                selectedAssistantId,
                chatSessions,
                browserTask,
                contextCompressionPending,
                selectedKnowledgeBaseIds,
                promptContextUsage,
                statusMessage);
    }

    /**
     * Gives SettingsSnapshotSource callers the shared snapshot without the conversation fields.
     */
    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationSessionFields)) {
            return false;
        }

        // All eleven fields are compared, the boolean with != and the rest with areEqual, so a
        // null optional field matches only another null.
        ConversationSessionFields that = (ConversationSessionFields) other;
        if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) return false;
        if (!Intrinsics.areEqual(this.messages, that.messages)) return false;
        if (!Intrinsics.areEqual(this.input, that.input)) return false;
        if (!Intrinsics.areEqual(this.activeChatSessionId, that.activeChatSessionId)) return false;
        if (!Intrinsics.areEqual(this.selectedAssistantId, that.selectedAssistantId)) return false;
        if (!Intrinsics.areEqual(this.chatSessions, that.chatSessions)) return false;
        if (!Intrinsics.areEqual(this.browserTask, that.browserTask)) return false;
        if (this.contextCompressionPending != that.contextCompressionPending) return false;
        if (!Intrinsics.areEqual(this.selectedKnowledgeBaseIds, that.selectedKnowledgeBaseIds)) return false;
        if (!Intrinsics.areEqual(this.promptContextUsage, that.promptContextUsage)) return false;
        if (!Intrinsics.areEqual(this.statusMessage, that.statusMessage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in declaration order with factor 31 through helpers; a null
        // activeChatSessionId, browserTask, promptContextUsage or statusMessage adds 0 before the
        // next multiply.
        int hashCode3 = HashUtils.hashCombineString(BooleanLabelAppender.hashCombineList(this.snapshot.hashCode() * 31, 31, this.messages), 31, this.input);
        String str = this.activeChatSessionId;
        int combined = BooleanLabelAppender.hashCombineList(HashUtils.hashCombineString((hashCode3 + (str == null ? 0 : str.hashCode())) * 31, 31, this.selectedAssistantId), 31, this.chatSessions);
        BrowserTask browserTask = this.browserTask;
        int hashCombineBoolean = HashUtils.hashCombineBoolean((combined + (browserTask == null ? 0 : browserTask.hashCode())) * 31, 31, this.contextCompressionPending);
        int hashCombineSet = Formatter.hashCombineSet(this.selectedKnowledgeBaseIds, hashCombineBoolean, 31);
        PromptContextUsage promptContextUsage = this.promptContextUsage;
        int hashCode4 = (hashCombineSet + (promptContextUsage == null ? 0 : promptContextUsage.hashCode())) * 31;
        String str2 = this.statusMessage;
        // statusMessage is the last term and is added without a trailing multiply.
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds ConversationSessionFields(snapshot=..., ..., statusMessage=...) through several
        // helpers; each call is handed the label of the field that follows, keeping labels in
        // declaration order.
        StringBuilder builder = MetadataUtils.startBuilder("ConversationSessionFields(snapshot=", this.snapshot, ", messages=", this.messages, ", input=");
        StringBuilderUtils.appendFields(builder, this.input, ", activeChatSessionId=", this.activeChatSessionId, ", selectedAssistantId=");
        // Arguments are the assistant id, two labels, the builder and the session list; the
        // browserTask value appended next relies on its label coming from this call.
        Utils.appendAllList(this.selectedAssistantId, ", chatSessions=", ", browserTask=", builder, this.chatSessions);
        builder.append(this.browserTask);
        builder.append(", contextCompressionPending=");
        builder.append(this.contextCompressionPending);
        builder.append(", selectedKnowledgeBaseIds=");
        builder.append(this.selectedKnowledgeBaseIds);
        builder.append(", promptContextUsage=");
        builder.append(this.promptContextUsage);
        builder.append(", statusMessage=");
        return MetadataUtils.appendTwo(builder, this.statusMessage, ")");
    }
}
