/*
 * Holds one immutable snapshot of a generation run's UI-facing state. This covers the main UI
 * snapshot, generation progress and stats, engine lifecycle, messages, chat sessions, logs,
 * parameters and web-search settings, and getSnapshot exposes the snapshot to
 * LocalImageStateSource callers. The constructor and copy both pass the same nine values to
 * ee.l_2.i, with their field names, before storing anything. copy builds a new instance in which a
 * bitmask chooses, field by field, between the source's value and a supplied argument. equals,
 * hashCode and toString cover every stored field except searchSession, which always holds the same
 * reference as browserTask.
 */
package com.ralbetro.mca;

import app.chat3.BrowserTask;
import app.agent3.EngineLifecycle;
import hashing.HashUtils;
import app.inference.GenerationParams;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.PromptContextUsage;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import java.util.ArrayList;
import java.util.List;
import support.BooleanLabelAppender;

public final class GenerationExecutionFields implements LocalImageStateSource {
    /**
     * copy never replaces this field; the new instance always reuses the source's snapshot.
     */
    public final MainUiState snapshot;
    /**
     * This field has no copy argument, so copy sets it to false unless mask bit 0x2 keeps the
     * source's value.
     */
    public final boolean isGenerating;
    public final GenerationPhase generationPhase;
    /**
     * This, the persist progress, the generation stats, the status messages, the prompt context
     * usage and the research-mode override may be null; hashCode guards each of them with a 0
     * contribution.
     */
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final RuntimeStats generationStats;
    public final EngineLifecycle engineLifecycle;
    public final RuntimeStats stats;
    public final String statusMessage;
    public final List messages;
    public final List<ChatSessionRecord> chatSessions;
    public final PromptContextUsage promptContextUsage;
    public final List logs;
    public final GenerationParams params;
    /**
     * This field has no copy argument, so copy sets it to false unless mask bit 0x4000 is set.
     */
    public final boolean contextCompressionPending;
    /**
     * This field has no copy argument, so copy sets it to FOLLOW unless mask bit 0x8000 keeps the
     * source's mode.
     */
    public final WebSearchTurnMode webSearchTurnMode;
    /**
     * This may be null. copy sets it to null unless mask bit 0x10000 is set.
     */
    public final WebSearchResearchMode webSearchResearchModeOverride;
    /**
     * This field has no copy argument, so copy sets it to false unless mask bit 0x20000 is set.
     */
    public final boolean webSearchOneShotEnabled;
    public final List webSearchDiagnostics;
    public final String webSearchStatusMessage;
    public final BrowserTask browserTask;
    /** browserTask under the name ImageActionHandler kind 1 (a web search's result URLs) reads it: the conversation's search session. */
    public final BrowserTask searchSession;
    /**
     * The nine arguments passed to ee.l_2.i are exactly the fields that hashCode dereferences
     * without a null guard: snapshot, engineLifecycle, stats, messages, chatSessions, logs,
     * params, webSearchTurnMode and webSearchDiagnostics. The remaining arguments are stored as
     * given.
     */
    public GenerationExecutionFields(MainUiState mainUiState, boolean isGenerating, GenerationPhase generation_phase, TokenProgress generation_token_progress, PersistProgress generation_persist_progress, RuntimeStats genStats, EngineLifecycle engine_lifecycle, RuntimeStats stats, String status_msg, List messages, List sessions, PromptContextUsage context_usage, List logs, GenerationParams params, boolean contextCompressionPending, WebSearchTurnMode webSearchTurnMode, WebSearchResearchMode override, boolean oneShot, List diagnostics, String webStatus, BrowserTask browserTask) {
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("engineLifecycle", engine_lifecycle);
        ee.l_2.i("stats", stats);
        ee.l_2.i("messages", messages);
        ee.l_2.i("chatSessions", sessions);
        ee.l_2.i("logs", logs);
        ee.l_2.i("params", params);
        ee.l_2.i("webSearchTurnMode", webSearchTurnMode);
        ee.l_2.i("webSearchDiagnostics", diagnostics);
        this.snapshot = mainUiState;
        this.isGenerating = isGenerating;
        this.generationPhase = generation_phase;
        this.generationTokenProgress = generation_token_progress;
        this.generationPersistProgress = generation_persist_progress;
        this.generationStats = genStats;
        this.engineLifecycle = engine_lifecycle;
        this.stats = stats;
        this.statusMessage = status_msg;
        this.messages = messages;
        this.chatSessions = sessions;
        this.promptContextUsage = context_usage;
        this.logs = logs;
        this.params = params;
        this.contextCompressionPending = contextCompressionPending;
        this.webSearchTurnMode = webSearchTurnMode;
        this.webSearchResearchModeOverride = override;
        this.webSearchOneShotEnabled = oneShot;
        this.webSearchDiagnostics = diagnostics;
        this.webSearchStatusMessage = webStatus;
        this.browserTask = browserTask;
        // Both names hold the same reference. Only browserTask takes part in equals, hashCode and
        // toString, so the two fields cannot disagree.
        this.searchSession = browserTask;
    }

    // Each set bit in mask takes that field from source instead of the argument.
    public static GenerationExecutionFields copy(GenerationExecutionFields source, GenerationPhase generationPhase, TokenProgress generationTokenProgress, PersistProgress generationPersistProgress, RuntimeStats generationStats, EngineLifecycle engineLifecycle, RuntimeStats stats, String statusMessage, ArrayList messages, List chatSessions, PromptContextUsage promptContextUsage, List logs, GenerationParams params, List webSearchDiagnostics, String webSearchStatusMessage, BrowserTask browserTask, int mask) {
        // copy never tests mask bit 0x1, and the snapshot always comes from source. For example,
        // mask 0x600 (0x200 | 0x400) keeps the source's messages and chatSessions and takes every
        // other argument. It also resets isGenerating and contextCompressionPending to false, the
        // turn mode to FOLLOW, the override to null and the one-shot flag to false.
        WebSearchTurnMode turnMode = WebSearchTurnMode.FOLLOW;
        MainUiState snapshot = source.snapshot;
        // A clear bit gives a fixed default, not an argument, because copy has no parameter for
        // this field.
        boolean generating = (mask & 2) != 0 ? source.isGenerating : false;
        GenerationPhase phase = (mask & 4) != 0 ? source.generationPhase : generationPhase;
        TokenProgress tokenProgress = (mask & 8) != 0 ? source.generationTokenProgress : generationTokenProgress;
        PersistProgress persistProgress = (mask & 0x10) != 0 ? source.generationPersistProgress : generationPersistProgress;
        RuntimeStats genStats = (mask & 0x20) != 0 ? source.generationStats : generationStats;
        EngineLifecycle lifecycle = (mask & 0x40) != 0 ? source.engineLifecycle : engineLifecycle;
        RuntimeStats runtimeStats = (mask & 0x80) != 0 ? source.stats : stats;
        String status = (mask & 0x100) != 0 ? source.statusMessage : statusMessage;
        List messageList = (mask & 0x200) != 0 ? source.messages : messages;
        List sessions = (mask & 0x400) != 0 ? source.chatSessions : chatSessions;
        PromptContextUsage contextUsage = (mask & 0x800) != 0 ? source.promptContextUsage : promptContextUsage;
        List logList = (mask & 0x1000) != 0 ? source.logs : logs;
        GenerationParams generationParams = (mask & 0x2000) != 0 ? source.params : params;
        boolean compressionPending = (mask & 0x4000) != 0 ? source.contextCompressionPending : false;
        // turnMode keeps its FOLLOW default unless bit 0x8000 takes the source's mode.
        if ((mask & 0x8000) != 0) {
            turnMode = source.webSearchTurnMode;
        }
        WebSearchResearchMode researchMode = (mask & 0x10000) != 0 ? source.webSearchResearchModeOverride : null;
        boolean oneShot = (mask & 0x20000) != 0 ? source.webSearchOneShotEnabled : false;
        List diagnostics = (mask & 0x40000) != 0 ? source.webSearchDiagnostics : webSearchDiagnostics;
        String webStatus = (mask & 0x80000) != 0 ? source.webSearchStatusMessage : webSearchStatusMessage;
        BrowserTask task = (mask & 0x100000) != 0 ? source.browserTask : browserTask;
        // The checks run on the values actually chosen. A field therefore reaches ee.l_2.i whether
        // it came from source or from an argument, in the same order as in the constructor.
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("engineLifecycle", lifecycle);
        ee.l_2.i("stats", runtimeStats);
        ee.l_2.i("messages", messageList);
        ee.l_2.i("chatSessions", sessions);
        ee.l_2.i("logs", logList);
        ee.l_2.i("params", generationParams);
        ee.l_2.i("webSearchTurnMode", turnMode);
        ee.l_2.i("webSearchDiagnostics", diagnostics);
        return new GenerationExecutionFields(snapshot, generating, phase, tokenProgress, persistProgress, genStats, lifecycle, runtimeStats, status, messageList, sessions, contextUsage, logList, generationParams, compressionPending, turnMode, researchMode, oneShot, diagnostics, webStatus, task);
    }

    /**
     * This returns the stored reference itself.
     */
    @Override // com.ralbetro.mca.LocalImageStateSource
    public MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * Enum and boolean fields are compared with ==, and every other field goes through ee.l_2.e.
     * searchSession is skipped because it mirrors browserTask.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationExecutionFields)) {
            return false;
        }
        GenerationExecutionFields generationExecutionFields = (GenerationExecutionFields) obj;
        return ee.l_2.e(this.snapshot, generationExecutionFields.snapshot) && this.isGenerating == generationExecutionFields.isGenerating && this.generationPhase == generationExecutionFields.generationPhase && ee.l_2.e(this.generationTokenProgress, generationExecutionFields.generationTokenProgress) && ee.l_2.e(this.generationPersistProgress, generationExecutionFields.generationPersistProgress) && ee.l_2.e(this.generationStats, generationExecutionFields.generationStats) && this.engineLifecycle == generationExecutionFields.engineLifecycle && ee.l_2.e(this.stats, generationExecutionFields.stats) && ee.l_2.e(this.statusMessage, generationExecutionFields.statusMessage) && ee.l_2.e(this.messages, generationExecutionFields.messages) && ee.l_2.e(this.chatSessions, generationExecutionFields.chatSessions) && ee.l_2.e(this.promptContextUsage, generationExecutionFields.promptContextUsage) && ee.l_2.e(this.logs, generationExecutionFields.logs) && ee.l_2.e(this.params, generationExecutionFields.params) && this.contextCompressionPending == generationExecutionFields.contextCompressionPending && this.webSearchTurnMode == generationExecutionFields.webSearchTurnMode && this.webSearchResearchModeOverride == generationExecutionFields.webSearchResearchModeOverride && this.webSearchOneShotEnabled == generationExecutionFields.webSearchOneShotEnabled && ee.l_2.e(this.webSearchDiagnostics, generationExecutionFields.webSearchDiagnostics) && ee.l_2.e(this.webSearchStatusMessage, generationExecutionFields.webSearchStatusMessage) && ee.l_2.e(this.browserTask, generationExecutionFields.browserTask);
    }

    /**
     * Each field's hash is added and the running total multiplied by 31, in declaration order.
     * Nullable fields contribute 0, list fields go through BooleanLabelAppender.hashList, and
     * boolean fields go through HashUtils.hashBoolean. snapshot, engineLifecycle, stats, params
     * and webSearchTurnMode are dereferenced directly.
     */
    public int hashCode() {
        int hashCodeE = HashUtils.hashBoolean(this.snapshot.hashCode() * 31, 31, this.isGenerating);
        GenerationPhase generationPhase = this.generationPhase;
        // A null phase adds 0. With hashCodeE = 10 this gives (10 + 0) * 31 = 310.
        int iHashCode = (hashCodeE + (generationPhase == null ? 0 : generationPhase.hashCode())) * 31;
        TokenProgress tokenProgress = this.generationTokenProgress;
        int iHashCode2 = (iHashCode + (tokenProgress == null ? 0 : tokenProgress.hashCode())) * 31;
        PersistProgress persistProgress = this.generationPersistProgress;
        int iHashCode3 = (iHashCode2 + (persistProgress == null ? 0 : persistProgress.hashCode())) * 31;
        RuntimeStats runtimeStats = this.generationStats;
        int iHashCode4 = (iHashCode3 + (runtimeStats == null ? 0 : runtimeStats.hashCode())) * 31;
        int iHashCode5 = (this.engineLifecycle.hashCode() + iHashCode4) * 31;
        int iHashCode6 = (this.stats.hashCode() + iHashCode5) * 31;
        String str = this.statusMessage;
        // The status message is folded in first, then messages, then chatSessions. Each list call
        // receives the running total already multiplied by 31.
        int iB = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList((iHashCode6 + (str == null ? 0 : str.hashCode())) * 31, 31, this.messages), 31, this.chatSessions);
        PromptContextUsage promptContextUsage = this.promptContextUsage;
        int iB2 = BooleanLabelAppender.hashList((iB + (promptContextUsage == null ? 0 : promptContextUsage.hashCode())) * 31, 31, this.logs);
        int hashCodeE2 = HashUtils.hashBoolean((this.params.hashCode() + iB2) * 31, 31, this.contextCompressionPending);
        int iHashCode7 = (this.webSearchTurnMode.hashCode() + hashCodeE2) * 31;
        WebSearchResearchMode webSearchResearchMode = this.webSearchResearchModeOverride;
        int iB3 = BooleanLabelAppender.hashList(HashUtils.hashBoolean((iHashCode7 + (webSearchResearchMode == null ? 0 : webSearchResearchMode.hashCode())) * 31, 31, this.webSearchOneShotEnabled), 31, this.webSearchDiagnostics);
        String str2 = this.webSearchStatusMessage;
        int iHashCode8 = (iB3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        BrowserTask browserTask = this.browserTask;
        // The last field is added without a trailing multiply by 31.
        return iHashCode8 + (browserTask != null ? browserTask.hashCode() : 0);
    }

    /**
     * This lists every field in declaration order except searchSession.
     */
    public String toString() {
        return "GenerationExecutionFields(snapshot=" + this.snapshot + ", isGenerating=" + this.isGenerating + ", generationPhase=" + this.generationPhase + ", generationTokenProgress=" + this.generationTokenProgress + ", generationPersistProgress=" + this.generationPersistProgress + ", generationStats=" + this.generationStats + ", engineLifecycle=" + this.engineLifecycle + ", stats=" + this.stats + ", statusMessage=" + this.statusMessage + ", messages=" + this.messages + ", chatSessions=" + this.chatSessions + ", promptContextUsage=" + this.promptContextUsage + ", logs=" + this.logs + ", params=" + this.params + ", contextCompressionPending=" + this.contextCompressionPending + ", webSearchTurnMode=" + this.webSearchTurnMode + ", webSearchResearchModeOverride=" + this.webSearchResearchModeOverride + ", webSearchOneShotEnabled=" + this.webSearchOneShotEnabled + ", webSearchDiagnostics=" + this.webSearchDiagnostics + ", webSearchStatusMessage=" + this.webSearchStatusMessage + ", browserTask=" + this.browserTask + ")";
    }
}
