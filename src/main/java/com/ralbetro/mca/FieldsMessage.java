/*
 * Bundles a MainUiState snapshot with the state of a conversation regeneration: the message list,
 * active session id, session list, generating flag, generation phase, token progress, runtime
 * stats, prompt context usage and status text. It is exposed as a LocalImageStateSource. The
 * static copy rebuilds an instance under a keep-mask, and the four generation metrics become null
 * unless their bits are set. Equality, hashing and the text form cover all ten fields.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import hashing.HashUtils;
import app.inference.GenerationPhase;
import app.inference.PromptContextUsage;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import java.util.ArrayList;
import java.util.List;
import lists.BooleanLabelAppender;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

public final class FieldsMessage implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List messages;
    public final String activeChatSessionId;
    public final List chatSessions;
    public final boolean isGenerating;
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final RuntimeStats generationStats;
    public final PromptContextUsage promptContextUsage;
    public final String statusMessage;

    /**
     * Only snapshot, messages and chatSessions go through Intrinsics.i. The session id, phase,
     * progress, stats, usage and status may be null, and hashCode maps a null in any of them to 0.
     */
    public FieldsMessage(MainUiState snapshot, List messages, String activeChatSessionId, List chatSessions, boolean isGenerating, GenerationPhase generationPhase, TokenProgress tokenProgress, RuntimeStats runtimeStats, PromptContextUsage promptContextUsage, String statusMessage) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("messages", messages);
        Intrinsics.i("chatSessions", chatSessions);
        this.snapshot = snapshot;
        this.messages = messages;
        this.activeChatSessionId = activeChatSessionId;
        this.chatSessions = chatSessions;
        this.isGenerating = isGenerating;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = tokenProgress;
        this.generationStats = runtimeStats;
        this.promptContextUsage = promptContextUsage;
        this.statusMessage = statusMessage;
    }

    /**
     * The snapshot always comes from the source. Bits 2, 4 and 8 keep messages, session id and
     * session list; otherwise the arguments are used. isGenerating and statusMessage have no keep
     * bit and always come from generating and message. Bits 32, 64, 128 and 256 keep phase, token
     * progress, stats and context usage. Example: mask 494 (14+480) replaces only the flag and
     * status, while mask 14 also clears all four metrics.
     */
    public static FieldsMessage copy(FieldsMessage fieldsMessage, ArrayList arrayList, String sessionId, List list, boolean generating, String message, int mask) {
        MainUiState snapshot = fieldsMessage.snapshot;
        List messages = (mask & 2) != 0 ? fieldsMessage.messages : arrayList;
        String activeChatSessionId = (mask & 4) != 0 ? fieldsMessage.activeChatSessionId : sessionId;
        List chatSessions = (mask & 8) != 0 ? fieldsMessage.chatSessions : list;
        // copy takes no new value for the four metrics, so a clear bit can only reset them to
        // null.
        GenerationPhase generationPhase = (mask & 32) != 0 ? fieldsMessage.generationPhase : null;
        TokenProgress tokenProgress = (mask & 64) != 0 ? fieldsMessage.generationTokenProgress : null;
        RuntimeStats runtimeStats = (mask & 128) != 0 ? fieldsMessage.generationStats : null;
        PromptContextUsage promptContextUsage = (mask & 256) != 0 ? fieldsMessage.promptContextUsage : null;
        fieldsMessage.getClass();
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("messages", messages);
        Intrinsics.i("chatSessions", chatSessions);
        return new FieldsMessage(snapshot, messages, activeChatSessionId, chatSessions, generating, generationPhase, tokenProgress, runtimeStats, promptContextUsage, message);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldsMessage)) {
            return false;
        }
        FieldsMessage fieldsMessage = (FieldsMessage) obj;
        if (!(Intrinsics.areEqual(this.snapshot, fieldsMessage.snapshot))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.messages, fieldsMessage.messages))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.activeChatSessionId, fieldsMessage.activeChatSessionId))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.chatSessions, fieldsMessage.chatSessions))) {
            return false;
        }
        if (this.isGenerating != fieldsMessage.isGenerating) {
            return false;
        }
        // generationPhase is compared by identity with != instead of Intrinsics.areEqual.
        if (this.generationPhase != fieldsMessage.generationPhase) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.generationTokenProgress, fieldsMessage.generationTokenProgress))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.generationStats, fieldsMessage.generationStats))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.promptContextUsage, fieldsMessage.promptContextUsage))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.statusMessage, fieldsMessage.statusMessage))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31: snapshot, messages, session
        // id (0 if null), sessions, then the flag through mixHashBoolean. After that each nullable
        // field adds its hash, or 0 when null.
        int messagesHash = BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.messages);
        String sessionId = this.activeChatSessionId;
        int generatingHash = HashUtils.mixHashBoolean(BooleanLabelAppender.mixHash((messagesHash + (sessionId == null ? 0 : sessionId.hashCode())) * 31, 31, this.chatSessions), 31, this.isGenerating);
        GenerationPhase generationPhase = this.generationPhase;
        int statusHash = 0;
        int hashCode = (generatingHash + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int hashCode2 = (hashCode + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        RuntimeStats runtimeStats = this.generationStats;
        int hashCode3 = (hashCode2 + (runtimeStats == null ? 0 : runtimeStats.hashCode())) * 31;
        PromptContextUsage promptContextUsage = this.promptContextUsage;
        int hashCode4 = (hashCode3 + (promptContextUsage == null ? 0 : promptContextUsage.hashCode())) * 31;
        String message = this.statusMessage;
        if (message != null) {
            statusHash = message.hashCode();
        }
        return hashCode4 + statusHash;
    }

    @Override
    public final String toString() {
        // The text form is labelled ConversationRegenerationFields. The two helper calls write the
        // text through the ", isGenerating=" label, so the appends below start with the flag's
        // value.
        StringBuilder builder = util.HashUtils.builderOf("ConversationRegenerationFields(snapshot=", this.snapshot, ", messages=", this.messages, ", activeChatSessionId=");
        Utils.appendAllList(this.activeChatSessionId, ", chatSessions=", ", isGenerating=", builder, this.chatSessions);
        builder.append(this.isGenerating);
        builder.append(", generationPhase=");
        builder.append(this.generationPhase);
        builder.append(", generationTokenProgress=");
        builder.append(this.generationTokenProgress);
        builder.append(", generationStats=");
        builder.append(this.generationStats);
        builder.append(", promptContextUsage=");
        builder.append(this.promptContextUsage);
        builder.append(", statusMessage=");
        builder.append(this.statusMessage);
        builder.append(")");
        return builder.toString();
    }
}
