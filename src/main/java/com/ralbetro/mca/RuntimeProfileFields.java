/*
 * Carries, in final fields, the model, chat, generation, tuning-profile, benchmark and diagnostic
 * state together with the MainUiState it exposes as a SettingsSnapshotSource; changes are made by
 * building new instances. The copy methods merge a source instance with new arguments under two
 * bit masks, where a set bit keeps the source value. The constructor then derives tuningRunning
 * from autoTuningInProgress. hashCode, toString and equals walk the fields in declaration order
 * and leave tuningRunning out, since it always matches autoTuningInProgress. A new field has to be
 * added to the constructor, both copy forms, hashCode, toString and equals together.
 */
package com.ralbetro.mca;

import app.agent3.AgentCandidateProgress;
import app.agent3.AgentPendingProfile;
import app.agent3.AgentRollbackProfile;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.agent3.ProfileRecordState;
import app.agent3.VerificationState;
import app.benchmark.BenchmarkResult;
import app.chat3.ComposeUtilsKt;
import app.common.BooleanLabelAppender;
import app.diagnostics.UserPreference;
import app.hashing.HashUtils;
import app.inference.GenerationParams;
import app.inference.GenerationPhase;
import app.inference.PersistProgress;
import app.inference.RuntimeStats;
import app.inference.TokenProgress;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.npu.qnn.DeviceProfile;
import app.tasks.Formatter;
import java.util.List;
import java.util.Set;
import model.AgentRecommendation;
import pointer.icon.StringBuilderUtils;

public final class RuntimeProfileFields implements SettingsSnapshotSource {
    /**
     * Returned by getSnapshot and taken from the source by both copy forms, which offer no
     * argument or mask bit to replace it.
     */
    public final MainUiState snapshot;
    public final List models;
    public final String loadedModelId;
    public final String loadedModelName;
    /**
     * Compared by identity in equals and hashed without a null branch, so it must be non-null.
     */
    public final ChatBackend selectedChatBackend;
    public final List chatSessions;
    /**
     * Plain booleans kept by copy under mask bits 64 and 128 respectively.
     */
    public final boolean busy;
    public final boolean isGenerating;
    /**
     * generationPhase and the three fields after it may be null and hash as 0; unlike every other
     * field, copy takes no new value for them and can only keep or drop them.
     */
    public final GenerationPhase generationPhase;
    public final TokenProgress generationTokenProgress;
    public final PersistProgress generationPersistProgress;
    public final RuntimeStats generationStats;
    /**
     * May be null and hashes as 0; copy keeps it under mask bit 4096.
     */
    public final String modelLoadStage;
    /**
     * params is required and hashed directly, while rollbackParams below may be null and hashes as
     * 0, so a profile without a rollback target is representable.
     */
    public final GenerationParams params;
    public final RuntimeStats stats;
    public final boolean autoTuningInProgress;
    /** autoTuningInProgress under the name ModelFileUpdate drops late tuning progress by. */
    public final boolean tuningRunning;
    public final GenerationParams rollbackParams;
    /**
     * profileId and revision may both be null; revision is a boxed Long, so equals compares it
     * through ee.l_2.e rather than with ==.
     */
    public final String profileId;
    public final Long revision;
    /**
     * profileRecordState, verification, engineLifecycle and tuningJobState are required and
     * compared by identity in equals.
     */
    public final ProfileRecordState profileRecordState;
    public final VerificationState verification;
    public final EngineLifecycle engineLifecycle;
    public final FailureKind tuningJobState;
    public final boolean reloadRequired;
    /**
     * pendingProfile and rollbackProfile may be null and then contribute 0 to hashCode.
     */
    public final AgentPendingProfile pendingProfile;
    public final AgentRollbackProfile rollbackProfile;
    /**
     * Boxed so that an unknown estimate is null, which hashes as 0.
     */
    public final Long tuningEtaSeconds;
    public final String tuningPhase;
    /**
     * Required, unlike the optional tuningEtaSeconds and tuningPhase beside it.
     */
    public final AgentCandidateProgress tuningCandidateProgress;
    /**
     * Required string, hashed through HashUtils.stringHash rather than a null-to-0 branch.
     */
    public final String nativeStatsJson;
    public final List logs;
    public final String statusMessage;
    /**
     * deviceProfile and agentRecommendation may be null; deviceProfile is the first field copy
     * controls through mask2, at value 1.
     */
    public final DeviceProfile deviceProfile;
    public final AgentRecommendation agentRecommendation;
    public final List agentLogs;
    /**
     * Required and hashed directly.
     */
    public final UserPreference preference;
    /**
     * benchmark may be null, but benchmarkHistory below is required.
     */
    public final BenchmarkResult benchmark;
    public final List benchmarkHistory;
    /**
     * The two summaries may be null, while diagnosticReport below is required.
     */
    public final String lastAutoTuningSummary;
    public final String localStabilitySmokeSummary;
    public final String diagnosticReport;
    public final List recommendedRemoteModels;
    /**
     * Both id sets are required and folded into hashCode by Formatter.setHash.
     */
    public final Set qairtVerifiedLocalModelIds;
    public final Set qairtVerifiedRecommendationIds;
    /**
     * Compared by identity in equals and hashed last; copy keeps it under mask2 bit 4096.
     */
    public final LoadState tab;

    /**
     * Takes every field except tuningRunning, which it copies from autoTuningInProgress; the
     * listed reference values are passed to ee.l_2.i before any field is assigned.
     */
    public RuntimeProfileFields(MainUiState snapshot, List models, String loadedModelId, String loadedModelName, ChatBackend selectedChatBackend, List chatSessions, boolean busy, boolean isGenerating, GenerationPhase generationPhase, TokenProgress generationTokenProgress, PersistProgress generationPersistProgress, RuntimeStats generationStats, String modelLoadStage, GenerationParams params, RuntimeStats stats, boolean autoTuningInProgress, GenerationParams rollbackParams, String profileId, Long revision, ProfileRecordState profileRecordState, VerificationState verification, EngineLifecycle engineLifecycle, FailureKind tuningJobState, boolean reloadRequired, AgentPendingProfile pendingProfile, AgentRollbackProfile rollbackProfile, Long tuningEtaSeconds, String tuningPhase, AgentCandidateProgress tuningCandidateProgress, String nativeStatsJson, List logs, String statusMessage, DeviceProfile deviceProfile, AgentRecommendation agentRecommendation, List agentLogs, UserPreference preference, BenchmarkResult benchmark, List benchmarkHistory, String lastAutoTuningSummary, String localStabilitySmokeSummary, String diagnosticReport, List recommendedRemoteModels, Set qairtVerifiedLocalModelIds, Set qairtVerifiedRecommendationIds, LoadState tab) {
        // Every reference field that hashCode uses without its own null branch is in this list;
        // the fields left out, such as loadedModelId or generationPhase, get a null-to-0 branch in
        // hashCode instead.
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("models", models);
        ee.l_2.i("selectedChatBackend", selectedChatBackend);
        ee.l_2.i("chatSessions", chatSessions);
        ee.l_2.i("params", params);
        ee.l_2.i("stats", stats);
        ee.l_2.i("profileRecordState", profileRecordState);
        ee.l_2.i("verification", verification);
        ee.l_2.i("engineLifecycle", engineLifecycle);
        ee.l_2.i("tuningJobState", tuningJobState);
        ee.l_2.i("tuningCandidateProgress", tuningCandidateProgress);
        ee.l_2.i("nativeStatsJson", nativeStatsJson);
        ee.l_2.i("logs", logs);
        ee.l_2.i("agentLogs", agentLogs);
        ee.l_2.i("preference", preference);
        ee.l_2.i("benchmarkHistory", benchmarkHistory);
        ee.l_2.i("diagnosticReport", diagnosticReport);
        ee.l_2.i("recommendedRemoteModels", recommendedRemoteModels);
        ee.l_2.i("qairtVerifiedLocalModelIds", qairtVerifiedLocalModelIds);
        ee.l_2.i("qairtVerifiedRecommendationIds", qairtVerifiedRecommendationIds);
        ee.l_2.i("tab", tab);
        this.snapshot = snapshot;
        this.models = models;
        this.loadedModelId = loadedModelId;
        this.loadedModelName = loadedModelName;
        this.selectedChatBackend = selectedChatBackend;
        this.chatSessions = chatSessions;
        this.busy = busy;
        this.isGenerating = isGenerating;
        this.generationPhase = generationPhase;
        this.generationTokenProgress = generationTokenProgress;
        this.generationPersistProgress = generationPersistProgress;
        this.generationStats = generationStats;
        this.modelLoadStage = modelLoadStage;
        this.params = params;
        this.stats = stats;
        this.autoTuningInProgress = autoTuningInProgress;
        // Reads the field assigned just above, so it must stay below that assignment; the two
        // fields then hold the same value for the life of the instance.
        this.tuningRunning = this.autoTuningInProgress;
        this.rollbackParams = rollbackParams;
        this.profileId = profileId;
        this.revision = revision;
        this.profileRecordState = profileRecordState;
        this.verification = verification;
        this.engineLifecycle = engineLifecycle;
        this.tuningJobState = tuningJobState;
        this.reloadRequired = reloadRequired;
        this.pendingProfile = pendingProfile;
        this.rollbackProfile = rollbackProfile;
        this.tuningEtaSeconds = tuningEtaSeconds;
        this.tuningPhase = tuningPhase;
        this.tuningCandidateProgress = tuningCandidateProgress;
        this.nativeStatsJson = nativeStatsJson;
        this.logs = logs;
        this.statusMessage = statusMessage;
        this.deviceProfile = deviceProfile;
        this.agentRecommendation = agentRecommendation;
        this.agentLogs = agentLogs;
        this.preference = preference;
        this.benchmark = benchmark;
        this.benchmarkHistory = benchmarkHistory;
        this.lastAutoTuningSummary = lastAutoTuningSummary;
        this.localStabilitySmokeSummary = localStabilitySmokeSummary;
        this.diagnosticReport = diagnosticReport;
        this.recommendedRemoteModels = recommendedRemoteModels;
        this.qairtVerifiedLocalModelIds = qairtVerifiedLocalModelIds;
        this.qairtVerifiedRecommendationIds = qairtVerifiedRecommendationIds;
        this.tab = tab;
    }

    /**
     * The 45-argument form TuningStateReducer calls: two more slots after autoTuningInProgress,
     * which every such call passes as null and this class holds no field for (the fields around
     * them are kept from source by the mask bits those calls set); hands on to the copy below.
     */
    public static RuntimeProfileFields copy(RuntimeProfileFields source, List newModels, String newLoadedModelId, String newLoadedModelName, ChatBackend newSelectedChatBackend, List newChatSessions, boolean newBusy, boolean newIsGenerating, String newModelLoadStage, GenerationParams newParams, RuntimeStats newStats, boolean newAutoTuningInProgress, Object unusedSlot1, Object unusedSlot2, GenerationParams newRollbackParams, String newProfileId, Long newRevision, ProfileRecordState newProfileRecordState, VerificationState newVerification, EngineLifecycle newEngineLifecycle, FailureKind newTuningJobState, boolean newReloadRequired, AgentPendingProfile newPendingProfile, AgentRollbackProfile newRollbackProfile, Long newTuningEtaSeconds, String newTuningPhase, AgentCandidateProgress newTuningCandidateProgress, String newNativeStatsJson, List newLogs, String newStatusMessage, DeviceProfile newDeviceProfile, AgentRecommendation newAgentRecommendation, List newAgentLogs, UserPreference newPreference, BenchmarkResult newBenchmark, List newBenchmarkHistory, String newLastAutoTuningSummary, String newLocalStabilitySmokeSummary, String newDiagnosticReport, List newRecommendedRemoteModels, Set newQairtVerifiedLocalModelIds, Set newQairtVerifiedRecommendationIds, LoadState newTab, int mask, int mask2) {
        // Passes mask and mask2 through unchanged, so each bit means the same field in both copy
        // forms.
        return copy(source, newModels, newLoadedModelId, newLoadedModelName, newSelectedChatBackend, newChatSessions, newBusy, newIsGenerating, newModelLoadStage, newParams, newStats, newAutoTuningInProgress, newRollbackParams, newProfileId, newRevision, newProfileRecordState, newVerification, newEngineLifecycle, newTuningJobState, newReloadRequired, newPendingProfile, newRollbackProfile, newTuningEtaSeconds, newTuningPhase, newTuningCandidateProgress, newNativeStatsJson, newLogs, newStatusMessage, newDeviceProfile, newAgentRecommendation, newAgentLogs, newPreference, newBenchmark, newBenchmarkHistory, newLastAutoTuningSummary, newLocalStabilitySmokeSummary, newDiagnosticReport, newRecommendedRemoteModels, newQairtVerifiedLocalModelIds, newQairtVerifiedRecommendationIds, newTab, mask, mask2);
    }

    // A set bit in mask or mask2 keeps the value of source instead of the given argument;
    // the generation phase, progress and stats fields fall back to null.
    public static RuntimeProfileFields copy(RuntimeProfileFields source, List newModels, String newLoadedModelId, String newLoadedModelName, ChatBackend newSelectedChatBackend, List newChatSessions, boolean newBusy, boolean newIsGenerating, String newModelLoadStage, GenerationParams newParams, RuntimeStats newStats, boolean newAutoTuningInProgress, GenerationParams newRollbackParams, String newProfileId, Long newRevision, ProfileRecordState newProfileRecordState, VerificationState newVerification, EngineLifecycle newEngineLifecycle, FailureKind newTuningJobState, boolean newReloadRequired, AgentPendingProfile newPendingProfile, AgentRollbackProfile newRollbackProfile, Long newTuningEtaSeconds, String newTuningPhase, AgentCandidateProgress newTuningCandidateProgress, String newNativeStatsJson, List newLogs, String newStatusMessage, DeviceProfile newDeviceProfile, AgentRecommendation newAgentRecommendation, List newAgentLogs, UserPreference newPreference, BenchmarkResult newBenchmark, List newBenchmarkHistory, String newLastAutoTuningSummary, String newLocalStabilitySmokeSummary, String newDiagnosticReport, List newRecommendedRemoteModels, Set newQairtVerifiedLocalModelIds, Set newQairtVerifiedRecommendationIds, LoadState newTab, int mask, int mask2) {
        // The lowest bit of mask sits in snapshot's slot and is never read, because snapshot
        // always comes from source.
        MainUiState snapshot = source.snapshot;
        // Constructor parameter k, counting snapshot as 0, is kept from source by bit value 1 <<
        // k; e.g. mask 6 (2 | 4) keeps models and loadedModelId and takes every other
        // mask-controlled field from the arguments.
        List models = (mask & 2) != 0 ? source.models : newModels;
        String loadedModelId = (mask & 4) != 0 ? source.loadedModelId : newLoadedModelId;
        String loadedModelName = (mask & 8) != 0 ? source.loadedModelName : newLoadedModelName;
        ChatBackend selectedChatBackend = (mask & 16) != 0 ? source.selectedChatBackend : newSelectedChatBackend;
        List chatSessions = (mask & 32) != 0 ? source.chatSessions : newChatSessions;
        boolean busy = (mask & 64) != 0 ? source.busy : newBusy;
        boolean isGenerating = (mask & 128) != 0 ? source.isGenerating : newIsGenerating;
        // Bits 256, 512, 1024 and 2048 keep the four generation fields; mask 3840 keeps all four,
        // while mask 0 drops all four to null.
        GenerationPhase generationPhase = (mask & 256) != 0 ? source.generationPhase : null;
        TokenProgress generationTokenProgress = (mask & 512) != 0 ? source.generationTokenProgress : null;
        PersistProgress generationPersistProgress = (mask & 1024) != 0 ? source.generationPersistProgress : null;
        RuntimeStats generationStats = (mask & 2048) != 0 ? source.generationStats : null;
        String modelLoadStage = (mask & 4096) != 0 ? source.modelLoadStage : newModelLoadStage;
        GenerationParams params = (mask & 8192) != 0 ? source.params : newParams;
        RuntimeStats stats = (mask & 16384) != 0 ? source.stats : newStats;
        // Only autoTuningInProgress is merged; tuningRunning has no argument or bit and is rebuilt
        // from this merged value by the constructor.
        boolean autoTuningInProgress = (mask & 32768) != 0 ? source.autoTuningInProgress : newAutoTuningInProgress;
        GenerationParams rollbackParams = (mask & 65536) != 0 ? source.rollbackParams : newRollbackParams;
        String profileId = (mask & 131072) != 0 ? source.profileId : newProfileId;
        Long revision = (mask & 262144) != 0 ? source.revision : newRevision;
        ProfileRecordState profileRecordState = (mask & 524288) != 0 ? source.profileRecordState : newProfileRecordState;
        VerificationState verification = (mask & 1048576) != 0 ? source.verification : newVerification;
        EngineLifecycle engineLifecycle = (mask & 2097152) != 0 ? source.engineLifecycle : newEngineLifecycle;
        FailureKind tuningJobState = (mask & 4194304) != 0 ? source.tuningJobState : newTuningJobState;
        boolean reloadRequired = (mask & 8388608) != 0 ? source.reloadRequired : newReloadRequired;
        AgentPendingProfile pendingProfile = (mask & 16777216) != 0 ? source.pendingProfile : newPendingProfile;
        AgentRollbackProfile rollbackProfile = (mask & 33554432) != 0 ? source.rollbackProfile : newRollbackProfile;
        Long tuningEtaSeconds = (mask & 67108864) != 0 ? source.tuningEtaSeconds : newTuningEtaSeconds;
        String tuningPhase = (mask & 134217728) != 0 ? source.tuningPhase : newTuningPhase;
        AgentCandidateProgress tuningCandidateProgress = (mask & 268435456) != 0 ? source.tuningCandidateProgress : newTuningCandidateProgress;
        String nativeStatsJson = (mask & 536870912) != 0 ? source.nativeStatsJson : newNativeStatsJson;
        List logs = (mask & 1073741824) != 0 ? source.logs : newLogs;
        // Integer.MIN_VALUE is bit 31, the top bit of mask, so statusMessage is the last field
        // mask can keep; the fields after it move to mask2.
        String statusMessage = (mask & Integer.MIN_VALUE) != 0 ? source.statusMessage : newStatusMessage;
        // mask2 restarts at value 1 with deviceProfile and ends at 4096 with tab; e.g. mask2 4096
        // keeps the source tab and takes deviceProfile through qairtVerifiedRecommendationIds from
        // the arguments.
        DeviceProfile deviceProfile = (mask2 & 1) != 0 ? source.deviceProfile : newDeviceProfile;
        AgentRecommendation agentRecommendation = (mask2 & 2) != 0 ? source.agentRecommendation : newAgentRecommendation;
        List agentLogs = (mask2 & 4) != 0 ? source.agentLogs : newAgentLogs;
        UserPreference preference = (mask2 & 8) != 0 ? source.preference : newPreference;
        BenchmarkResult benchmark = (mask2 & 16) != 0 ? source.benchmark : newBenchmark;
        List benchmarkHistory = (mask2 & 32) != 0 ? source.benchmarkHistory : newBenchmarkHistory;
        String lastAutoTuningSummary = (mask2 & 64) != 0 ? source.lastAutoTuningSummary : newLastAutoTuningSummary;
        String localStabilitySmokeSummary = (mask2 & 128) != 0 ? source.localStabilitySmokeSummary : newLocalStabilitySmokeSummary;
        String diagnosticReport = (mask2 & 256) != 0 ? source.diagnosticReport : newDiagnosticReport;
        List recommendedRemoteModels = (mask2 & 512) != 0 ? source.recommendedRemoteModels : newRecommendedRemoteModels;
        Set qairtVerifiedLocalModelIds = (mask2 & 1024) != 0 ? source.qairtVerifiedLocalModelIds : newQairtVerifiedLocalModelIds;
        Set qairtVerifiedRecommendationIds = (mask2 & 2048) != 0 ? source.qairtVerifiedRecommendationIds : newQairtVerifiedRecommendationIds;
        LoadState tab = (mask2 & 4096) != 0 ? source.tab : newTab;
        source.getClass();
        // The merged values go through the same ee.l_2.i calls as in the constructor, whether they
        // were kept from source or supplied as arguments.
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("models", models);
        ee.l_2.i("selectedChatBackend", selectedChatBackend);
        ee.l_2.i("chatSessions", chatSessions);
        ee.l_2.i("params", params);
        ee.l_2.i("stats", stats);
        ee.l_2.i("profileRecordState", profileRecordState);
        ee.l_2.i("verification", verification);
        ee.l_2.i("engineLifecycle", engineLifecycle);
        ee.l_2.i("tuningJobState", tuningJobState);
        ee.l_2.i("tuningCandidateProgress", tuningCandidateProgress);
        ee.l_2.i("nativeStatsJson", nativeStatsJson);
        ee.l_2.i("logs", logs);
        ee.l_2.i("agentLogs", agentLogs);
        ee.l_2.i("preference", preference);
        ee.l_2.i("benchmarkHistory", benchmarkHistory);
        ee.l_2.i("diagnosticReport", diagnosticReport);
        ee.l_2.i("recommendedRemoteModels", recommendedRemoteModels);
        ee.l_2.i("qairtVerifiedLocalModelIds", qairtVerifiedLocalModelIds);
        ee.l_2.i("qairtVerifiedRecommendationIds", qairtVerifiedRecommendationIds);
        ee.l_2.i("tab", tab);
        // Builds a fresh instance and leaves source untouched; every reference is passed through
        // as is, so lists and sets are shared with source or the caller rather than copied.
        return new RuntimeProfileFields(snapshot, models, loadedModelId, loadedModelName, selectedChatBackend, chatSessions, busy, isGenerating, generationPhase, generationTokenProgress, generationPersistProgress, generationStats, modelLoadStage, params, stats, autoTuningInProgress, rollbackParams, profileId, revision, profileRecordState, verification, engineLifecycle, tuningJobState, reloadRequired, pendingProfile, rollbackProfile, tuningEtaSeconds, tuningPhase, tuningCandidateProgress, nativeStatsJson, logs, statusMessage, deviceProfile, agentRecommendation, agentLogs, preference, benchmark, benchmarkHistory, lastAutoTuningSummary, localStabilitySmokeSummary, diagnosticReport, recommendedRemoteModels, qairtVerifiedLocalModelIds, qairtVerifiedRecommendationIds, tab);
    }

    /**
     * The snapshot given at construction, carried unchanged through every copy.
     */
    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * Starts from snapshot's hash times 31 and folds each field in declaration order with
     * multiplier 31, some through the shared helper calls; tuningRunning is left out because it
     * always equals autoTuningInProgress.
     */
    @Override
    public final int hashCode() {
        int result = BooleanLabelAppender.listHash(this.snapshot.hashCode() * 31, 31, this.models);
        // A null optional field adds 0 before the multiply, so e.g. a null loadedModelId leaves
        // result only multiplied by 31.
        result = (result + (this.loadedModelId == null ? 0 : this.loadedModelId.hashCode())) * 31;
        result = (result + (this.loadedModelName == null ? 0 : this.loadedModelName.hashCode())) * 31;
        // Folds selectedChatBackend, chatSessions, busy and isGenerating in one nested expression;
        // the innermost call runs first, which keeps declaration order.
        result = HashUtils.booleanHash(HashUtils.booleanHash(BooleanLabelAppender.listHash((this.selectedChatBackend.hashCode() + result) * 31, 31, this.chatSessions), 31, this.busy), 31, this.isGenerating);
        result = (result + (this.generationPhase == null ? 0 : this.generationPhase.hashCode())) * 31;
        result = (result + (this.generationTokenProgress == null ? 0 : this.generationTokenProgress.hashCode())) * 31;
        result = (result + (this.generationPersistProgress == null ? 0 : this.generationPersistProgress.hashCode())) * 31;
        result = (result + (this.generationStats == null ? 0 : this.generationStats.hashCode())) * 31;
        result = (result + (this.modelLoadStage == null ? 0 : this.modelLoadStage.hashCode())) * 31;
        // params, stats and the other required fields are hashed without a null branch, matching
        // the values checked in the constructor.
        result = (this.params.hashCode() + result) * 31;
        result = HashUtils.booleanHash((this.stats.hashCode() + result) * 31, 31, this.autoTuningInProgress);
        result = (result + (this.rollbackParams == null ? 0 : this.rollbackParams.hashCode())) * 31;
        result = (result + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
        result = (result + (this.revision == null ? 0 : this.revision.hashCode())) * 31;
        result = (this.profileRecordState.hashCode() + result) * 31;
        result = (this.verification.hashCode() + result) * 31;
        result = (this.engineLifecycle.hashCode() + result) * 31;
        // tuningJobState is folded before reloadRequired, again innermost first.
        result = HashUtils.booleanHash((this.tuningJobState.hashCode() + result) * 31, 31, this.reloadRequired);
        result = (result + (this.pendingProfile == null ? 0 : this.pendingProfile.hashCode())) * 31;
        result = (result + (this.rollbackProfile == null ? 0 : this.rollbackProfile.hashCode())) * 31;
        result = (result + (this.tuningEtaSeconds == null ? 0 : this.tuningEtaSeconds.hashCode())) * 31;
        result = (result + (this.tuningPhase == null ? 0 : this.tuningPhase.hashCode())) * 31;
        // Folds tuningCandidateProgress, nativeStatsJson and logs in that order through nested
        // helper calls.
        result = BooleanLabelAppender.listHash(HashUtils.stringHash((this.tuningCandidateProgress.hashCode() + result) * 31, 31, this.nativeStatsJson), 31, this.logs);
        result = (result + (this.statusMessage == null ? 0 : this.statusMessage.hashCode())) * 31;
        result = (result + (this.deviceProfile == null ? 0 : this.deviceProfile.hashCode())) * 31;
        result = BooleanLabelAppender.listHash((result + (this.agentRecommendation == null ? 0 : this.agentRecommendation.hashCode())) * 31, 31, this.agentLogs);
        result = (this.preference.hashCode() + result) * 31;
        result = BooleanLabelAppender.listHash((result + (this.benchmark == null ? 0 : this.benchmark.hashCode())) * 31, 31, this.benchmarkHistory);
        result = (result + (this.lastAutoTuningSummary == null ? 0 : this.lastAutoTuningSummary.hashCode())) * 31;
        // Folds localStabilitySmokeSummary with a null branch, then diagnosticReport and
        // recommendedRemoteModels through helpers.
        result = BooleanLabelAppender.listHash(HashUtils.stringHash((result + (this.localStabilitySmokeSummary != null ? this.localStabilitySmokeSummary.hashCode() : 0)) * 31, 31, this.diagnosticReport), 31, this.recommendedRemoteModels);
        // Formatter.setHash takes the set first and the running result second, an argument order
        // unlike the other helpers used above.
        result = Formatter.setHash(this.qairtVerifiedLocalModelIds, result, 31);
        result = Formatter.setHash(this.qairtVerifiedRecommendationIds, result, 31);
        // tab is added last with no trailing multiply by 31.
        return this.tab.hashCode() + result;
    }

    /**
     * Copies every field to a local, then writes them in declaration order as name=value pairs
     * inside RuntimeProfileFields(...); tuningRunning is not printed.
     */
    @Override
    public final String toString() {
        MainUiState snapshot = this.snapshot;
        List models = this.models;
        String loadedModelId = this.loadedModelId;
        String loadedModelName = this.loadedModelName;
        ChatBackend selectedChatBackend = this.selectedChatBackend;
        List chatSessions = this.chatSessions;
        boolean busy = this.busy;
        boolean isGenerating = this.isGenerating;
        GenerationPhase generationPhase = this.generationPhase;
        TokenProgress generationTokenProgress = this.generationTokenProgress;
        PersistProgress generationPersistProgress = this.generationPersistProgress;
        RuntimeStats generationStats = this.generationStats;
        String modelLoadStage = this.modelLoadStage;
        GenerationParams params = this.params;
        RuntimeStats stats = this.stats;
        boolean autoTuningInProgress = this.autoTuningInProgress;
        GenerationParams rollbackParams = this.rollbackParams;
        String profileId = this.profileId;
        Long revision = this.revision;
        ProfileRecordState profileRecordState = this.profileRecordState;
        VerificationState verification = this.verification;
        EngineLifecycle engineLifecycle = this.engineLifecycle;
        FailureKind tuningJobState = this.tuningJobState;
        boolean reloadRequired = this.reloadRequired;
        AgentPendingProfile pendingProfile = this.pendingProfile;
        AgentRollbackProfile rollbackProfile = this.rollbackProfile;
        Long tuningEtaSeconds = this.tuningEtaSeconds;
        String tuningPhase = this.tuningPhase;
        AgentCandidateProgress tuningCandidateProgress = this.tuningCandidateProgress;
        String nativeStatsJson = this.nativeStatsJson;
        List logs = this.logs;
        String statusMessage = this.statusMessage;
        DeviceProfile deviceProfile = this.deviceProfile;
        AgentRecommendation agentRecommendation = this.agentRecommendation;
        List agentLogs = this.agentLogs;
        UserPreference preference = this.preference;
        BenchmarkResult benchmark = this.benchmark;
        List benchmarkHistory = this.benchmarkHistory;
        String lastAutoTuningSummary = this.lastAutoTuningSummary;
        String localStabilitySmokeSummary = this.localStabilitySmokeSummary;
        String diagnosticReport = this.diagnosticReport;
        List recommendedRemoteModels = this.recommendedRemoteModels;
        Set qairtVerifiedLocalModelIds = this.qairtVerifiedLocalModelIds;
        Set qairtVerifiedRecommendationIds = this.qairtVerifiedRecommendationIds;
        LoadState tab = this.tab;
        // Some labels are handed to helper calls instead of appended directly; the last label
        // given to each helper comes right before the next value appended here, so a helper call
        // and the append after it must move together.
        StringBuilder builder = MetadataUtils.startBuilder("RuntimeProfileFields(snapshot=", snapshot, ", models=", models, ", loadedModelId=");
        StringBuilderUtils.appendPair(builder, loadedModelId, ", loadedModelName=", loadedModelName, ", selectedChatBackend=");
        builder.append(selectedChatBackend);
        builder.append(", chatSessions=");
        builder.append(chatSessions);
        builder.append(", busy=");
        StringBuilderUtils.appendBooleans(", isGenerating=", ", generationPhase=", builder, busy, isGenerating);
        builder.append(generationPhase);
        builder.append(", generationTokenProgress=");
        builder.append(generationTokenProgress);
        builder.append(", generationPersistProgress=");
        builder.append(generationPersistProgress);
        builder.append(", generationStats=");
        builder.append(generationStats);
        builder.append(", modelLoadStage=");
        builder.append(modelLoadStage);
        builder.append(", params=");
        builder.append(params);
        builder.append(", stats=");
        builder.append(stats);
        builder.append(", autoTuningInProgress=");
        builder.append(autoTuningInProgress);
        builder.append(", rollbackParams=");
        builder.append(rollbackParams);
        builder.append(", profileId=");
        builder.append(profileId);
        builder.append(", revision=");
        builder.append(revision);
        builder.append(", profileRecordState=");
        builder.append(profileRecordState);
        builder.append(", verification=");
        builder.append(verification);
        builder.append(", engineLifecycle=");
        builder.append(engineLifecycle);
        builder.append(", tuningJobState=");
        builder.append(tuningJobState);
        builder.append(", reloadRequired=");
        builder.append(reloadRequired);
        builder.append(", pendingProfile=");
        builder.append(pendingProfile);
        builder.append(", rollbackProfile=");
        builder.append(rollbackProfile);
        builder.append(", tuningEtaSeconds=");
        builder.append(tuningEtaSeconds);
        builder.append(", tuningPhase=");
        builder.append(tuningPhase);
        builder.append(", tuningCandidateProgress=");
        builder.append(tuningCandidateProgress);
        builder.append(", nativeStatsJson=");
        builder.append(nativeStatsJson);
        builder.append(", logs=");
        // logs and statusMessage are written through this helper, which also receives the
        // deviceProfile label that the next append relies on.
        ComposeUtilsKt.appendListThenString(", statusMessage=", statusMessage, ", deviceProfile=", builder, logs);
        builder.append(deviceProfile);
        builder.append(", agentRecommendation=");
        builder.append(agentRecommendation);
        builder.append(", agentLogs=");
        builder.append(agentLogs);
        builder.append(", preference=");
        builder.append(preference);
        builder.append(", benchmark=");
        builder.append(benchmark);
        builder.append(", benchmarkHistory=");
        builder.append(benchmarkHistory);
        builder.append(", lastAutoTuningSummary=");
        StringBuilderUtils.appendPair(builder, lastAutoTuningSummary, ", localStabilitySmokeSummary=", localStabilitySmokeSummary, ", diagnosticReport=");
        // diagnosticReport and recommendedRemoteModels are written here, along with the label for
        // qairtVerifiedLocalModelIds that the next append relies on.
        Utils.appendAllList(diagnosticReport, ", recommendedRemoteModels=", ", qairtVerifiedLocalModelIds=", builder, recommendedRemoteModels);
        builder.append(qairtVerifiedLocalModelIds);
        builder.append(", qairtVerifiedRecommendationIds=");
        builder.append(qairtVerifiedRecommendationIds);
        builder.append(", tab=");
        builder.append(tab);
        // Closes the parenthesis opened by the class name at the start.
        builder.append(")");
        return builder.toString();
    }

    /**
     * The identity test short-circuits, and instanceof also rejects null, so equals(null) returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RuntimeProfileFields)) {
            return false;
        }
        RuntimeProfileFields runtimeProfileFields = (RuntimeProfileFields) other;
        // The seven reference fields selectedChatBackend, generationPhase, profileRecordState,
        // verification, engineLifecycle, tuningJobState and tab, and the four booleans, use ==;
        // all other fields go through ee.l_2.e. The chain follows declaration order and stops at
        // the first mismatch; tuningRunning is skipped as derived.
        return ee.l_2.e(this.snapshot, runtimeProfileFields.snapshot) && ee.l_2.e(this.models, runtimeProfileFields.models) && ee.l_2.e(this.loadedModelId, runtimeProfileFields.loadedModelId) && ee.l_2.e(this.loadedModelName, runtimeProfileFields.loadedModelName) && this.selectedChatBackend == runtimeProfileFields.selectedChatBackend && ee.l_2.e(this.chatSessions, runtimeProfileFields.chatSessions) && this.busy == runtimeProfileFields.busy && this.isGenerating == runtimeProfileFields.isGenerating && this.generationPhase == runtimeProfileFields.generationPhase && ee.l_2.e(this.generationTokenProgress, runtimeProfileFields.generationTokenProgress) && ee.l_2.e(this.generationPersistProgress, runtimeProfileFields.generationPersistProgress) && ee.l_2.e(this.generationStats, runtimeProfileFields.generationStats) && ee.l_2.e(this.modelLoadStage, runtimeProfileFields.modelLoadStage) && ee.l_2.e(this.params, runtimeProfileFields.params) && ee.l_2.e(this.stats, runtimeProfileFields.stats) && this.autoTuningInProgress == runtimeProfileFields.autoTuningInProgress && ee.l_2.e(this.rollbackParams, runtimeProfileFields.rollbackParams) && ee.l_2.e(this.profileId, runtimeProfileFields.profileId) && ee.l_2.e(this.revision, runtimeProfileFields.revision) && this.profileRecordState == runtimeProfileFields.profileRecordState && this.verification == runtimeProfileFields.verification && this.engineLifecycle == runtimeProfileFields.engineLifecycle && this.tuningJobState == runtimeProfileFields.tuningJobState && this.reloadRequired == runtimeProfileFields.reloadRequired && ee.l_2.e(this.pendingProfile, runtimeProfileFields.pendingProfile) && ee.l_2.e(this.rollbackProfile, runtimeProfileFields.rollbackProfile) && ee.l_2.e(this.tuningEtaSeconds, runtimeProfileFields.tuningEtaSeconds) && ee.l_2.e(this.tuningPhase, runtimeProfileFields.tuningPhase) && ee.l_2.e(this.tuningCandidateProgress, runtimeProfileFields.tuningCandidateProgress) && ee.l_2.e(this.nativeStatsJson, runtimeProfileFields.nativeStatsJson) && ee.l_2.e(this.logs, runtimeProfileFields.logs) && ee.l_2.e(this.statusMessage, runtimeProfileFields.statusMessage) && ee.l_2.e(this.deviceProfile, runtimeProfileFields.deviceProfile) && ee.l_2.e(this.agentRecommendation, runtimeProfileFields.agentRecommendation) && ee.l_2.e(this.agentLogs, runtimeProfileFields.agentLogs) && ee.l_2.e(this.preference, runtimeProfileFields.preference) && ee.l_2.e(this.benchmark, runtimeProfileFields.benchmark) && ee.l_2.e(this.benchmarkHistory, runtimeProfileFields.benchmarkHistory) && ee.l_2.e(this.lastAutoTuningSummary, runtimeProfileFields.lastAutoTuningSummary) && ee.l_2.e(this.localStabilitySmokeSummary, runtimeProfileFields.localStabilitySmokeSummary) && ee.l_2.e(this.diagnosticReport, runtimeProfileFields.diagnosticReport) && ee.l_2.e(this.recommendedRemoteModels, runtimeProfileFields.recommendedRemoteModels) && ee.l_2.e(this.qairtVerifiedLocalModelIds, runtimeProfileFields.qairtVerifiedLocalModelIds) && ee.l_2.e(this.qairtVerifiedRecommendationIds, runtimeProfileFields.qairtVerifiedRecommendationIds) && this.tab == runtimeProfileFields.tab;
    }
}
