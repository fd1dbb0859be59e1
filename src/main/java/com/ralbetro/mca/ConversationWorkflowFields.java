/*
 * Immutable holder for conversation state beside a MainUiState snapshot: the message list, active
 * session id, session list, prompt context usage, status message, input text, a generating flag, a
 * pending image-action draft and four generation values (phase, token progress, persist progress,
 * runtime stats). It returns its snapshot through SettingsSnapshotSource. The static copy builds a
 * new holder from the source and the caller's values under a bit mask, and can only keep or clear,
 * never set, the input and generation fields. equals and hashCode take in all thirteen fields in
 * constructor order.
 */
package com.ralbetro.mca;

import app.chat3.ChatImageActionDraftUi;
import app.format.BooleanLabelAppender;
import app.hashing.HashUtils;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.PromptContextUsage;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;

import java.util.List;

public final class ConversationWorkflowFields implements SettingsSnapshotSource {
    public final String activeChatSessionId;
    /**
     * Passed to ee.l_2.i on construction; copy either keeps it or replaces it with the empty
     * string, never with a caller value.
     */
    public final String input;
    public final boolean isGenerating;
    /**
     * May be null, like the other three generation fields, the session id, the usage, the status
     * message and the draft; hashCode counts each null as 0, and equals compares the phase with
     * ==.
     */
    public final GenerationPhase generationPhase;
    /**
     * Set from the constructor's last argument, runtimeStats; the constructor takes the four
     * generation values after the draft in phase, token, persist, stats order, which differs from
     * the field order here.
     */
    public final RuntimeStats generationStats;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final ChatImageActionDraftUi pendingChatImageActionDraft;
    public final PromptContextUsage promptContextUsage;
    public final String statusMessage;
    public final List chatSessions;
    public final List messages;
    public final MainUiState snapshot;

    /**
     * Only snapshot, messages, chatSessions and input go through ee.l_2.i before the fields are
     * stored; the other eight reference arguments are stored as given.
     */
    public ConversationWorkflowFields(MainUiState snapshot, List messages, String activeChatSessionId, List chatSessions, PromptContextUsage promptContextUsage, String statusMessage, String input, boolean isGenerating, ChatImageActionDraftUi pendingChatImageActionDraft, GenerationPhase generationPhase, TokenProgress tokenProgress, PersistProgress persistProgress, RuntimeStats runtimeStats) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("messages", messages);
        ee.l_2.i("chatSessions", chatSessions);
        ee.l_2.i("input", input);
        this.snapshot = snapshot;
        this.messages = messages;
        this.activeChatSessionId = activeChatSessionId;
        this.chatSessions = chatSessions;
        this.promptContextUsage = promptContextUsage;
        this.statusMessage = statusMessage;
        this.input = input;
        this.isGenerating = isGenerating;
        this.pendingChatImageActionDraft = pendingChatImageActionDraft;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = tokenProgress;
        this.generationPersistProgress = persistProgress;
        this.generationStats = runtimeStats;
    }

    // Each bit of the mask keeps the current value of the matching field; otherwise input is cleared
    // and the generation fields are reset to null. The snapshot is always kept.
    public static ConversationWorkflowFields copy(ConversationWorkflowFields conversationWorkflowFields, List list, String str, List list2, PromptContextUsage promptContextUsage, String str2, boolean z, ChatImageActionDraftUi chatImageActionDraftUi, int i) {
        MainUiState mainUiState2 = conversationWorkflowFields.snapshot;
        List list3 = (i & 2) != 0 ? conversationWorkflowFields.messages : list;
        String str4 = (i & 4) != 0 ? conversationWorkflowFields.activeChatSessionId : str;
        List list4 = (i & 8) != 0 ? conversationWorkflowFields.chatSessions : list2;
        PromptContextUsage promptContextUsage2 = (i & 16) != 0 ? conversationWorkflowFields.promptContextUsage : promptContextUsage;
        String str6 = (i & 64) != 0 ? conversationWorkflowFields.input : "";
        boolean z2 = (i & 128) != 0 ? conversationWorkflowFields.isGenerating : z;
        ChatImageActionDraftUi chatImageActionDraftUi2 = (i & 256) != 0 ? conversationWorkflowFields.pendingChatImageActionDraft : chatImageActionDraftUi;
        GenerationPhase generationPhase2 = (i & 512) != 0 ? conversationWorkflowFields.generationPhase : null;
        TokenProgress tokenProgress2 = (i & 1024) != 0 ? conversationWorkflowFields.generationTokenProgress : null;
        PersistProgress persistProgress2 = (i & 2048) != 0 ? conversationWorkflowFields.generationPersistProgress : null;
        RuntimeStats runtimeStats2 = (i & 4096) != 0 ? conversationWorkflowFields.generationStats : null;
        // The four values the constructor checks are passed to ee.l_2.i here as well, after the
        // mask has picked them.
        ee.l_2.i("snapshot", mainUiState2);
        ee.l_2.i("messages", list3);
        ee.l_2.i("chatSessions", list4);
        ee.l_2.i("input", str6);
        return new ConversationWorkflowFields(mainUiState2, list3, str4, list4, promptContextUsage2, str2, str6, z2, chatImageActionDraftUi2, generationPhase2, tokenProgress2, persistProgress2, runtimeStats2);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationWorkflowFields)) {
            return false;
        }
        ConversationWorkflowFields conversationWorkflowFields = (ConversationWorkflowFields) other;
        // isGenerating is compared as a primitive and generationPhase with ==; the other eleven
        // fields go through ee.l_2.e, stopping at the first mismatch.
        return ee.l_2.e(this.snapshot, conversationWorkflowFields.snapshot) && ee.l_2.e(this.messages, conversationWorkflowFields.messages) && ee.l_2.e(this.activeChatSessionId, conversationWorkflowFields.activeChatSessionId) && ee.l_2.e(this.chatSessions, conversationWorkflowFields.chatSessions) && ee.l_2.e(this.promptContextUsage, conversationWorkflowFields.promptContextUsage) && ee.l_2.e(this.statusMessage, conversationWorkflowFields.statusMessage) && ee.l_2.e(this.input, conversationWorkflowFields.input) && this.isGenerating == conversationWorkflowFields.isGenerating && ee.l_2.e(this.pendingChatImageActionDraft, conversationWorkflowFields.pendingChatImageActionDraft) && this.generationPhase == conversationWorkflowFields.generationPhase && ee.l_2.e(this.generationTokenProgress, conversationWorkflowFields.generationTokenProgress) && ee.l_2.e(this.generationPersistProgress, conversationWorkflowFields.generationPersistProgress) && ee.l_2.e(this.generationStats, conversationWorkflowFields.generationStats);
    }

    public int hashCode() {
        // Makes a 31-based fold over the fields in the same order as equals, starting from the
        // snapshot's hash, so snapshot must not be null. The lists go through
        // BooleanLabelAppender.hashList, input through HashUtils.hashField and isGenerating
        // through HashUtils.hashFlag, each given the running value and 31.
        int iB = BooleanLabelAppender.hashList(this.snapshot.hashCode() * 31, 31, this.messages);
        String str = this.activeChatSessionId;
        int iB2 = BooleanLabelAppender.hashList((iB + (str == null ? 0 : str.hashCode())) * 31, 31, this.chatSessions);
        PromptContextUsage promptContextUsage = this.promptContextUsage;
        int iHashCode = (iB2 + (promptContextUsage == null ? 0 : promptContextUsage.hashCode())) * 31;
        String str2 = this.statusMessage;
        // statusMessage is added and the sum multiplied by 31 before input and then isGenerating
        // are mixed in.
        int iE = HashUtils.hashFlag(HashUtils.hashField((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.input), 31, this.isGenerating);
        ChatImageActionDraftUi chatImageActionDraftUi = this.pendingChatImageActionDraft;
        int iHashCode2 = (iE + (chatImageActionDraftUi == null ? 0 : chatImageActionDraftUi.hashCode())) * 31;
        GenerationPhase generationPhase = this.generationPhase;
        int iHashCode3 = (iHashCode2 + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int iHashCode4 = (iHashCode3 + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        PersistProgress persistProgress = this.generationPersistProgress;
        int iHashCode5 = (iHashCode4 + (persistProgress == null ? 0 : persistProgress.hashCode())) * 31;
        RuntimeStats runtimeStats = this.generationStats;
        return iHashCode5 + (runtimeStats != null ? runtimeStats.hashCode() : 0);
    }

    public String toString() {
        // Prints all thirteen fields by name in constructor order.
        return "ConversationWorkflowFields(snapshot=" + this.snapshot + ", messages=" + this.messages + ", activeChatSessionId=" + this.activeChatSessionId + ", chatSessions=" + this.chatSessions + ", promptContextUsage=" + this.promptContextUsage + ", statusMessage=" + this.statusMessage + ", input=" + this.input + ", isGenerating=" + this.isGenerating + ", pendingChatImageActionDraft=" + this.pendingChatImageActionDraft + ", generationPhase=" + this.generationPhase + ", generationTokenProgress=" + this.generationTokenProgress + ", generationPersistProgress=" + this.generationPersistProgress + ", generationStats=" + this.generationStats + ")";
    }
}
