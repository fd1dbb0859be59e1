/*
 * Holds chat state for local image work: a MainUiState snapshot, input text, message and session
 * lists, a generating flag, and an optional status line. It also holds an optional phase, token
 * progress, persist progress and runtime stats. The snapshot is served through
 * LocalImageStateSource, and copy derives a new instance from an existing one under a bit mask.
 * snapshot, input, messages and chatSessions go through the same named check in the constructor
 * and in copy. The status line and the four generation fields may be null.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.HashUtils;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import java.util.List;
import labels.BooleanLabelAppender;
import app.localapi.Utils;

public final class ChatImageState implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String input;
    public final List messages;
    public final List chatSessions;
    public final boolean isGenerating;
    public final String statusMessage;
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final RuntimeStats generationStats;

    public ChatImageState(MainUiState snapshot, String input, List messages, List chatSessions, boolean isGenerating, String statusMessage, GenerationPhase generationPhase, TokenProgress generationTokenProgress, PersistProgress generationPersistProgress, RuntimeStats generationStats) {
        l_2.i("snapshot", snapshot);
        l_2.i("input", input);
        l_2.i("messages", messages);
        l_2.i("chatSessions", chatSessions);
        this.snapshot = snapshot;
        this.input = input;
        this.messages = messages;
        this.chatSessions = chatSessions;
        this.isGenerating = isGenerating;
        this.statusMessage = statusMessage;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = generationTokenProgress;
        this.generationPersistProgress = generationPersistProgress;
        this.generationStats = generationStats;
    }

    // Each set bit in mask keeps the source state's value; a clear bit takes the argument or the reset value.
    public static ChatImageState copy(ChatImageState state, List messages, List chatSessions, boolean isGenerating, String statusMessage, int mask) {
        // snapshot always comes from state and no mask bit is read for it, so copy can never
        // replace the snapshot; bit 0x1 has no effect.
        MainUiState snapshot = state.snapshot;
        String input;
        // copy has no input parameter, so a clear 0x2 bit resets input to the empty string rather
        // than taking a new value.
        if ((mask & 2) != 0) {
            input = state.input;
        } else {
            input = "";
        }
        // Worked example: mask 0x3C (4+8+16+32) keeps messages, chatSessions, isGenerating and
        // statusMessage from state. Bit 0x2 is clear, so input becomes "", and bits 0x40 to 0x200
        // are clear, so all four generation fields become null.
        List newMessages = (mask & 4) != 0 ? state.messages : messages;
        List newChatSessions = (mask & 8) != 0 ? state.chatSessions : chatSessions;
        boolean newIsGenerating = (mask & 0x10) != 0 ? state.isGenerating : isGenerating;
        String newStatusMessage = (mask & 0x20) != 0 ? state.statusMessage : statusMessage;
        // The four generation fields have no arguments either; a clear bit sets the field to null,
        // so copy can only keep or drop them.
        GenerationPhase generationPhase = (mask & 0x40) != 0 ? state.generationPhase : null;
        TokenProgress generationTokenProgress = (mask & 0x80) != 0 ? state.generationTokenProgress : null;
        PersistProgress generationPersistProgress = (mask & 0x100) != 0 ? state.generationPersistProgress : null;
        RuntimeStats generationStats = (mask & 0x200) != 0 ? state.generationStats : null;
        // The checks run on the chosen values because a clear 0x4 or 0x8 bit swaps in the caller's
        // messages or chatSessions. The constructor then repeats them.
        l_2.i("snapshot", snapshot);
        l_2.i("input", input);
        l_2.i("messages", newMessages);
        l_2.i("chatSessions", newChatSessions);
        return new ChatImageState(snapshot, input, newMessages, newChatSessions, newIsGenerating, newStatusMessage, generationPhase, generationTokenProgress, generationPersistProgress, generationStats);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChatImageState)) return false;
        ChatImageState state = (ChatImageState) obj;
        if (!l_2.e(this.snapshot, state.snapshot)) return false;
        if (!l_2.e(this.input, state.input)) return false;
        if (!l_2.e(this.messages, state.messages)) return false;
        if (!l_2.e(this.chatSessions, state.chatSessions)) return false;
        if (this.isGenerating != state.isGenerating) return false;
        if (!l_2.e(this.statusMessage, state.statusMessage)) return false;
        // generationPhase is compared by reference with !=, unlike the other object fields.
        if (this.generationPhase != state.generationPhase) return false;
        if (!l_2.e(this.generationTokenProgress, state.generationTokenProgress)) return false;
        if (!l_2.e(this.generationPersistProgress, state.generationPersistProgress))
            return false;
        return l_2.e(this.generationStats, state.generationStats);
    }

    @Override
    public final int hashCode() {
        // The first five fields (snapshot, input, messages, chatSessions, isGenerating) are folded
        // through helper calls that each take the running value and 31. After that, each nullable
        // field counts as 0 when null, is added, and the sum is multiplied by 31. generationStats
        // is added last with no multiply after it.
        int withGenerating = HashUtils.hashBoolean(BooleanLabelAppender.hashObject(BooleanLabelAppender.hashObject(HashUtils.hashString(this.snapshot.hashCode() * 31, 31, this.input), 31, this.messages), 31, this.chatSessions), 31, this.isGenerating);
        String statusMessage = this.statusMessage;
        int withStatus = (withGenerating + (statusMessage == null ? 0 : statusMessage.hashCode())) * 31;
        GenerationPhase generationPhase = this.generationPhase;
        int withPhase = (withStatus + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int withTokenProgress = (withPhase + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        PersistProgress persistProgress = this.generationPersistProgress;
        int withPersistProgress = (withTokenProgress + (persistProgress == null ? 0 : persistProgress.hashCode())) * 31;
        RuntimeStats stats = this.generationStats;
        return withPersistProgress + (stats != null ? stats.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AssistantImageContinuationFields(snapshot=");
        builder.append(this.snapshot);
        builder.append(", input=");
        builder.append(this.input);
        builder.append(", messages=");
        // The helper arguments follow the label order: both lists with their labels, then
        // isGenerating, statusMessage and the generationPhase label. The next append therefore
        // writes only the phase value.
        Utils.appendListPair(builder, this.messages, ", chatSessions=", this.chatSessions, ", isGenerating=");
        ComposeUtilsKt.appendBooleanAndString(", statusMessage=", this.statusMessage, ", generationPhase=", builder, this.isGenerating);
        builder.append(this.generationPhase);
        builder.append(", generationTokenProgress=");
        builder.append(this.generationTokenProgress);
        builder.append(", generationPersistProgress=");
        builder.append(this.generationPersistProgress);
        builder.append(", generationStats=");
        builder.append(this.generationStats);
        builder.append(")");
        return builder.toString();
    }
}
