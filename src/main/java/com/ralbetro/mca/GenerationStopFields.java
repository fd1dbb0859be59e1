/*
 * Holds an immutable set of values for stopping generation: a required UI state snapshot, an
 * optional browser task, message and chat-session lists, a generating flag, the engine lifecycle,
 * a status message and four optional generation-progress values. The constructor passes the four
 * required values to l_2.i and then stores every argument as given. copy builds a new instance
 * from an existing one, using a bit mask to choose, field by field, between the source's value and
 * an argument or default. equals, hashCode and toString all walk the same eleven fields in
 * declaration order.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.chat3.BrowserTask;
import app.datautil.HashUtils;
import app.hashing.BooleanLabelAppender;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import app.localapi.Utils;
import ee.l_2;
import java.util.ArrayList;
import java.util.List;

public final class GenerationStopFields implements SettingsSnapshotSource {
    /**
     * Required. copy always carries it over from the source, and hashCode calls its hashCode
     * without a null guard.
     */
    public final MainUiState snapshot;
    public final BrowserTask browserTask;
    public final List messages;
    public final List chatSessions;
    /**
     * copy sets this to false unless mask bit 16 is set. It never takes a caller-supplied value.
     */
    public final boolean isGenerating;
    /**
     * equals compares this by identity, and hashCode dereferences it directly.
     */
    public final EngineLifecycle engineLifecycle;
    public final String statusMessage;
    /**
     * These four optional generation values become null in copy unless mask bits 128, 256, 512 and
     * 1024 are set. A null value adds 0 to the hash.
     */
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final RuntimeStats generationStats;

    public GenerationStopFields(MainUiState snapshot, BrowserTask browserTask, List messages, List chatSessions, boolean isGenerating, EngineLifecycle engineLifecycle, String statusMessage, GenerationPhase generationPhase, TokenProgress generationTokenProgress, PersistProgress generationPersistProgress, RuntimeStats generationStats) {
        // Only snapshot, messages, chatSessions and engineLifecycle go through l_2.i. browserTask,
        // statusMessage and the generation values are stored unchecked and may be null.
        l_2.i("snapshot", snapshot);
        l_2.i("messages", messages);
        l_2.i("chatSessions", chatSessions);
        l_2.i("engineLifecycle", engineLifecycle);
        // The lists are stored as the caller's references, so later changes the caller makes to
        // those lists show through this object.
        this.snapshot = snapshot;
        this.browserTask = browserTask;
        this.messages = messages;
        this.chatSessions = chatSessions;
        this.isGenerating = isGenerating;
        this.engineLifecycle = engineLifecycle;
        this.statusMessage = statusMessage;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = generationTokenProgress;
        this.generationPersistProgress = generationPersistProgress;
        this.generationStats = generationStats;
    }

    /* Each set bit in mask keeps the source's value for that field; unset bits take the argument or the default. */
    public static GenerationStopFields copy(GenerationStopFields generationStopFields, BrowserTask browserTask, ArrayList messages, ArrayList chatSessions, EngineLifecycle engineLifecycle, String statusMessage, int mask) {
        // The snapshot is always copied from the source. No mask bit selects it, and bit 1 is
        // never tested.
        MainUiState snapshot = generationStopFields.snapshot;
        // For example, mask 6 (bits 2 and 4) keeps the source's browserTask and messages. It takes
        // chatSessions, engineLifecycle and statusMessage from the arguments, sets isGenerating to
        // false and sets all four generation values to null.
        BrowserTask newBrowserTask = (mask & 2) != 0 ? generationStopFields.browserTask : browserTask;
        List newMessages = (mask & 4) != 0 ? generationStopFields.messages : messages;
        List newChatSessions = (mask & 8) != 0 ? generationStopFields.chatSessions : chatSessions;
        // An unset bit 16 gives false rather than an argument value, because copy has no
        // isGenerating parameter.
        boolean newIsGenerating = (mask & 16) != 0 ? generationStopFields.isGenerating : false;
        EngineLifecycle newEngineLifecycle = (mask & 32) != 0 ? generationStopFields.engineLifecycle : engineLifecycle;
        String newStatusMessage = (mask & 64) != 0 ? generationStopFields.statusMessage : statusMessage;
        // These four fields have no matching arguments, so a cleared bit resets them to null
        // instead of replacing them.
        GenerationPhase generationPhase = (mask & 128) != 0 ? generationStopFields.generationPhase : null;
        TokenProgress tokenProgress = (mask & 256) != 0 ? generationStopFields.generationTokenProgress : null;
        PersistProgress persistProgress = (mask & 512) != 0 ? generationStopFields.generationPersistProgress : null;
        RuntimeStats runtimeStats = (mask & 1024) != 0 ? generationStopFields.generationStats : null;
        generationStopFields.getClass();
        l_2.i("snapshot", snapshot);
        l_2.i("messages", newMessages);
        l_2.i("chatSessions", newChatSessions);
        l_2.i("engineLifecycle", newEngineLifecycle);
        // The source instance is left unchanged, and a new object is built through the
        // constructor.
        return new GenerationStopFields(snapshot, newBrowserTask, newMessages, newChatSessions, newIsGenerating, newEngineLifecycle, newStatusMessage, generationPhase, tokenProgress, persistProgress, runtimeStats);
    }

    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns true at once when both references are the same object. Otherwise every field
        // must match.
        if (this != other) {
            if (!(other instanceof GenerationStopFields)) {
                return false;
            }
            GenerationStopFields generationStopFields = (GenerationStopFields) other;
            if (!l_2.e(this.snapshot, generationStopFields.snapshot)) {
                return false;
            }
            if (!l_2.e(this.browserTask, generationStopFields.browserTask)) {
                return false;
            }
            if (!l_2.e(this.messages, generationStopFields.messages)) {
                return false;
            }
            if (!l_2.e(this.chatSessions, generationStopFields.chatSessions)) {
                return false;
            }
            if (this.isGenerating != generationStopFields.isGenerating) {
                return false;
            }
            // engineLifecycle and generationPhase are compared with != (same instance), not
            // through l_2.e like the other fields.
            if (this.engineLifecycle != generationStopFields.engineLifecycle) {
                return false;
            }
            if (!l_2.e(this.statusMessage, generationStopFields.statusMessage)) {
                return false;
            }
            if (this.generationPhase != generationStopFields.generationPhase) {
                return false;
            }
            if (!l_2.e(this.generationTokenProgress, generationStopFields.generationTokenProgress)) {
                return false;
            }
            if (!l_2.e(this.generationPersistProgress, generationStopFields.generationPersistProgress)) {
                return false;
            }
            if (!l_2.e(this.generationStats, generationStopFields.generationStats)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme over the fields in declaration order. snapshot and
        // engineLifecycle are hashed without a null check, while nullable fields add 0.
        int hashCode = this.snapshot.hashCode() * 31;
        BrowserTask browserTask = this.browserTask;
        // Folds browserTask (0 if null), messages, chatSessions and isGenerating into the running
        // value, passing 31 to each helper.
        int result = HashUtils.combineBoolean(BooleanLabelAppender.combineList(BooleanLabelAppender.combineList((hashCode + (browserTask == null ? 0 : browserTask.hashCode())) * 31, 31, this.messages), 31, this.chatSessions), 31, this.isGenerating);
        result = (this.engineLifecycle.hashCode() + result) * 31;
        String statusMessage = this.statusMessage;
        result = (result + (statusMessage == null ? 0 : statusMessage.hashCode())) * 31;
        GenerationPhase generationPhase = this.generationPhase;
        result = (result + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress generationTokenProgress = this.generationTokenProgress;
        result = (result + (generationTokenProgress == null ? 0 : generationTokenProgress.hashCode())) * 31;
        PersistProgress generationPersistProgress = this.generationPersistProgress;
        result = (result + (generationPersistProgress == null ? 0 : generationPersistProgress.hashCode())) * 31;
        RuntimeStats generationStats = this.generationStats;
        return result + (generationStats != null ? generationStats.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GenerationStopFields(snapshot=");
        sb2.append(this.snapshot);
        sb2.append(", browserTask=");
        sb2.append(this.browserTask);
        sb2.append(", messages=");
        // appendListPair receives messages, the chatSessions label and list, and the isGenerating
        // label, so the next append writes the flag directly after that label.
        Utils.appendListPair(sb2, this.messages, ", chatSessions=", this.chatSessions, ", isGenerating=");
        sb2.append(this.isGenerating);
        sb2.append(", engineLifecycle=");
        sb2.append(this.engineLifecycle);
        sb2.append(", statusMessage=");
        sb2.append(this.statusMessage);
        sb2.append(", generationPhase=");
        sb2.append(this.generationPhase);
        sb2.append(", generationTokenProgress=");
        sb2.append(this.generationTokenProgress);
        sb2.append(", generationPersistProgress=");
        sb2.append(this.generationPersistProgress);
        sb2.append(", generationStats=");
        sb2.append(this.generationStats);
        sb2.append(")");
        return sb2.toString();
    }
}
