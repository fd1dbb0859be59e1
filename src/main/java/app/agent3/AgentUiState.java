/*
 * Immutable snapshot of everything the agent screen renders: the device profile, recommendation,
 * latest benchmark and its history, user preference, tuning trials and decisions. It also holds
 * the active profile with its pending and rollback versions, and the tuning job's phase and
 * progress. Values come in through one 25-argument constructor, which passes ten of them through
 * ee.l_2.i and copies three of them into extra alias fields. equals, hashCode and toString cover
 * the 25 constructor values but not the aliases, which always mirror values that are already
 * compared.
 */
package app.agent3;

import app.benchmark.BenchmarkResult;
import app.diagnostics.UserPreference;
import app.inference.GenerationParams;
import app.npu.qnn.DeviceProfile;
import java.util.List;
import model.AgentRecommendation;
import pointer.icon.StringBuilderUtils;
import app.localapi.Utils;
import app.util.HashUtils;
import app.strings.BooleanLabelAppender;

public final class AgentUiState {
    public final DeviceProfile deviceProfile;
    public final AgentRecommendation recommendation;
    public final BenchmarkResult benchmark;
    public final List benchmarkHistory;
    public final UserPreference preference;
    public final boolean busy;
    public final String statusMessage;
    public final String loadedModelName;
    public final String lastAutoTuningSummary;
    public final String localStabilitySmokeSummary;
    public final List tuningTrials;
    public final List agentDecisionHistory;
    public final GenerationParams params;
    public final String profileId;
    /**
     * revision and etaSeconds are boxed Longs that may be null; hashCode counts a null as 0.
     */
    public final Long revision;
    public final ProfileRecordState profileRecordState;
    public final VerificationState verification;
    public final EngineLifecycle engineLifecycle;
    public final FailureKind tuningJobState;
    public final boolean reloadRequired;
    public final AgentPendingProfile pending;
    public final AgentRollbackProfile rollback;
    public final Long etaSeconds;
    /**
     * phase and phaseDetail come from the same argument, as do profileId with profile and
     * loadedModelName with tuningTarget, so each pair always holds the same value.
     */
    public final String phase;
    /** phase (the phase's detail text) under the name the tuning panel reads. */
    public final String phaseDetail;
    public final AgentCandidateProgress candidateProgress;
    /** The profile the tuning panel labels: profileId. */
    public final String profile;
    /** What a tuning run would tune: the loaded model (no start without one). */
    public final String tuningTarget;

    /**
     * Parameters follow field declaration order, leaving out the three aliases. Many of them share
     * a type (six Strings, three Lists, two booleans, two Longs), so a swapped argument still
     * compiles.
     */
    public AgentUiState(DeviceProfile deviceProfile, AgentRecommendation recommendation, BenchmarkResult benchmarkResult, List list, UserPreference userPreference, boolean z, String str, String str2, String str3, String str4, List list2, List list3, GenerationParams generationParams, String str5, Long l, ProfileRecordState floatSupplier, VerificationState compareKey, EngineLifecycle engineLifecycle, FailureKind failureKind, boolean z2, AgentPendingProfile agentPendingProfile, AgentRollbackProfile agentRollbackProfile, Long l2, String str6, AgentCandidateProgress agentCandidateProgress) {
        // These checks run before any field is assigned; the unchecked values, including every
        // String and the device profile, recommendation and benchmark, are treated as nullable by
        // hashCode.
        ee.l_2.i("benchmarkHistory", list);
        ee.l_2.i("preference", userPreference);
        ee.l_2.i("tuningTrials", list2);
        ee.l_2.i("agentDecisionHistory", list3);
        ee.l_2.i("params", generationParams);
        ee.l_2.i("profileRecordState", floatSupplier);
        ee.l_2.i("verification", compareKey);
        ee.l_2.i("engineLifecycle", engineLifecycle);
        ee.l_2.i("tuningJobState", failureKind);
        ee.l_2.i("candidateProgress", agentCandidateProgress);
        this.deviceProfile = deviceProfile;
        this.recommendation = recommendation;
        this.benchmark = benchmarkResult;
        this.benchmarkHistory = list;
        this.preference = userPreference;
        this.busy = z;
        this.statusMessage = str;
        this.loadedModelName = str2;
        this.lastAutoTuningSummary = str3;
        this.localStabilitySmokeSummary = str4;
        this.tuningTrials = list2;
        this.agentDecisionHistory = list3;
        this.params = generationParams;
        this.profileId = str5;
        this.revision = l;
        this.profileRecordState = floatSupplier;
        this.verification = compareKey;
        this.engineLifecycle = engineLifecycle;
        this.tuningJobState = failureKind;
        this.reloadRequired = z2;
        this.pending = agentPendingProfile;
        this.rollback = agentRollbackProfile;
        this.etaSeconds = l2;
        this.phase = str6;
        this.phaseDetail = str6;
        this.candidateProgress = agentCandidateProgress;
        this.profile = str5;
        // tuningTarget is loadedModelName, so it is null exactly when no model name was passed.
        this.tuningTarget = str2;
    }

    /**
     * Accessor for busy; toString labels the same flag isBusy.
     */
    public final boolean isBusy() {
        return this.busy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentUiState)) {
            return false;
        }
        AgentUiState agentUiState = (AgentUiState) obj;
        // profileRecordState, verification, engineLifecycle and tuningJobState are compared by
        // reference with !=, the two flags by value, and everything else through ee.l_2.e. The
        // alias fields are skipped since they repeat compared fields.
        if (!ee.l_2.e(this.deviceProfile, agentUiState.deviceProfile) || !ee.l_2.e(this.recommendation, agentUiState.recommendation) || !ee.l_2.e(this.benchmark, agentUiState.benchmark) || !ee.l_2.e(this.benchmarkHistory, agentUiState.benchmarkHistory) || !ee.l_2.e(this.preference, agentUiState.preference) || this.busy != agentUiState.busy || !ee.l_2.e(this.statusMessage, agentUiState.statusMessage) || !ee.l_2.e(this.loadedModelName, agentUiState.loadedModelName) || !ee.l_2.e(this.lastAutoTuningSummary, agentUiState.lastAutoTuningSummary) || !ee.l_2.e(this.localStabilitySmokeSummary, agentUiState.localStabilitySmokeSummary) || !ee.l_2.e(this.tuningTrials, agentUiState.tuningTrials) || !ee.l_2.e(this.agentDecisionHistory, agentUiState.agentDecisionHistory) || !ee.l_2.e(this.params, agentUiState.params) || !ee.l_2.e(this.profileId, agentUiState.profileId) || !ee.l_2.e(this.revision, agentUiState.revision) || this.profileRecordState != agentUiState.profileRecordState || this.verification != agentUiState.verification || this.engineLifecycle != agentUiState.engineLifecycle || this.tuningJobState != agentUiState.tuningJobState || this.reloadRequired != agentUiState.reloadRequired || !ee.l_2.e(this.pending, agentUiState.pending) || !ee.l_2.e(this.rollback, agentUiState.rollback) || !ee.l_2.e(this.etaSeconds, agentUiState.etaSeconds) || !ee.l_2.e(this.phase, agentUiState.phase) || !ee.l_2.e(this.candidateProgress, agentUiState.candidateProgress)) {
            return false;
        }
        return true;
    }

    /**
     * A 31-multiplier chain over the 25 values in field order, where each nullable part adds 0
     * when null. preference, params, the four state objects and candidateProgress are called
     * directly because the constructor runs them through ee.l_2.i.
     */
    public final int hashCode() {
        DeviceProfile deviceProfile = this.deviceProfile;
        int hashCode = (deviceProfile == null ? 0 : deviceProfile.hashCode()) * 31;
        AgentRecommendation recommendation = this.recommendation;
        int hashCode2 = (hashCode + (recommendation == null ? 0 : recommendation.hashCode())) * 31;
        BenchmarkResult benchmarkResult = this.benchmark;
        int hashList = BooleanLabelAppender.hashList((hashCode2 + (benchmarkResult == null ? 0 : benchmarkResult.hashCode())) * 31, 31, this.benchmarkHistory);
        int hashCode3 = HashUtils.hashBoolean((this.preference.hashCode() + hashList) * 31, 31, this.busy);
        String str = this.statusMessage;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.loadedModelName;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lastAutoTuningSummary;
        int hashCode6 = (hashCode5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.localStabilitySmokeSummary;
        int hashList2 = BooleanLabelAppender.hashList(BooleanLabelAppender.hashList((hashCode6 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.tuningTrials), 31, this.agentDecisionHistory);
        int hashCode7 = this.params.hashCode();
        String str5 = this.profileId;
        int hashCode8 = (hashCode7 + hashList2) * 31;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Long l = this.revision;
        // revision, profileRecordState and verification are folded in inside-out; each addition is
        // followed by a multiply by 31, the same as writing the steps one after another.
        int hashCode10 = (this.verification.hashCode() + ((this.profileRecordState.hashCode() + ((hashCode9 + (l == null ? 0 : l.hashCode())) * 31)) * 31)) * 31;
        int hashCode11 = (this.tuningJobState.hashCode() + ((this.engineLifecycle.hashCode() + hashCode10) * 31)) * 31;
        int i3 = HashUtils.hashBoolean(hashCode11, 31, this.reloadRequired);
        AgentPendingProfile agentPendingProfile = this.pending;
        int hashCode12 = (i3 + (agentPendingProfile == null ? 0 : agentPendingProfile.hashCode())) * 31;
        AgentRollbackProfile agentRollbackProfile = this.rollback;
        int hashCode13 = (hashCode12 + (agentRollbackProfile == null ? 0 : agentRollbackProfile.hashCode())) * 31;
        Long l2 = this.etaSeconds;
        int hashCode14 = (hashCode13 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str6 = this.phase;
        // candidateProgress is added last, without a trailing multiply.
        return ((hashCode14 + (str6 == null ? 0 : str6.hashCode())) * 31) + this.candidateProgress.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentUiState(deviceProfile=");
        sb.append(this.deviceProfile);
        sb.append(", recommendation=");
        sb.append(this.recommendation);
        sb.append(", benchmark=");
        sb.append(this.benchmark);
        sb.append(", benchmarkHistory=");
        sb.append(this.benchmarkHistory);
        sb.append(", preference=");
        sb.append(this.preference);
        sb.append(", isBusy=");
        sb.append(this.busy);
        sb.append(", statusMessage=");
        // The helper calls carry the labels in field order from statusMessage through params, each
        // appending a value followed by the next label.
        StringBuilderUtils.appendLabeled(sb, this.statusMessage, ", loadedModelName=", this.loadedModelName, ", lastAutoTuningSummary=");
        StringBuilderUtils.appendLabeled(sb, this.lastAutoTuningSummary, ", localStabilitySmokeSummary=", this.localStabilitySmokeSummary, ", tuningTrials=");
        Utils.appendListPair(sb, this.tuningTrials, ", agentDecisionHistory=", this.agentDecisionHistory, ", params=");
        sb.append(this.params);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", profileRecordState=");
        sb.append(this.profileRecordState);
        sb.append(", verification=");
        sb.append(this.verification);
        sb.append(", engineLifecycle=");
        sb.append(this.engineLifecycle);
        sb.append(", tuningJobState=");
        sb.append(this.tuningJobState);
        sb.append(", reloadRequired=");
        sb.append(this.reloadRequired);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", rollback=");
        sb.append(this.rollback);
        sb.append(", etaSeconds=");
        sb.append(this.etaSeconds);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", candidateProgress=");
        sb.append(this.candidateProgress);
        sb.append(")");
        return sb.toString();
    }
}
