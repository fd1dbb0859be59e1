/*
 * Applies a completed local model load to the runtime state: invoke takes the current
 * RuntimeProfileFields and returns a Pair of the updated state and the updated assistant list. The
 * load results are captured once by the constructor. invoke reads them together with the incoming
 * state, switches the backend to LOCAL with the loaded model's id and name, and marks the engine
 * READY. It then derives the profile commit, verification, pending, rollback and failure fields,
 * builds a status message, chooses the tab, and copies everything into a new state in one call.
 */
package com.ralbetro.mca;

import java.util.List;

import app.agent3.AgentCandidateProgress;
import app.agent3.AgentPendingProfile;
import app.agent3.AgentRollbackProfile;
import app.agent3.ProfileRecordState;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.agent3.VerificationState;
import app.callbacks.UnaryFunction;
import app.inference.ExecutionProfile;
import app.inference.RuntimeStats;
import app.models.ModelConfig;
import app.npu.qnn.DeviceProfile;
import app.runtime3.StringFormatter;
import app.task.SetFactory;
import internal.NullChecks;
import kotlin.Pair;
import model.AgentRecommendation;
import text.StringUtils;

public final class ModelLoadTransition implements UnaryFunction {
    public final ModelConfig modelSpec;
    public final AgentRecommendation fallbackConfig;
    public final ExecutionProfile executionProfile;
    public final ActivationState commitInfo;
    public final ActiveProfileResult validationInfo;
    public final List models;
    public final RuntimeStats runtimeStats;
    public final String sessionId;
    public final List attachments;
    public final DeviceProfile executionMarker;
    public final LocalModelMemoryAdmission memoryAdmission;
    public final boolean visionReady;
    public final String visionUnavailableReason;

    public ModelLoadTransition(ModelConfig modelSpec, AgentRecommendation fallbackConfig, ExecutionProfile executionProfile,
            ActivationState commitInfo, ActiveProfileResult validationInfo, List models, RuntimeStats runtimeStats,
            String sessionId, List attachments, DeviceProfile executionMarker, LocalModelMemoryAdmission memoryAdmission,
            boolean visionReady, String visionUnavailableReason) {
        this.modelSpec = modelSpec;
        this.fallbackConfig = fallbackConfig;
        this.executionProfile = executionProfile;
        this.commitInfo = commitInfo;
        this.validationInfo = validationInfo;
        this.models = models;
        this.runtimeStats = runtimeStats;
        this.sessionId = sessionId;
        this.attachments = attachments;
        this.executionMarker = executionMarker;
        this.memoryAdmission = memoryAdmission;
        this.visionReady = visionReady;
        this.visionUnavailableReason = visionUnavailableReason;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        VerificationState safetyLevel;
        RuntimeProfileFields loadState = (RuntimeProfileFields) obj;
        NullChecks.checkParameter("state", loadState);
        List listP = loadState.chatSessions;

        String providerId = ModelImportUtils.getPrimaryId(loadState);
        String endpointForProvider = ModelImportUtils.getSecondaryId(loadState);
        ChatBackend chatBackend = ChatBackend.LOCAL;
        String strInvoke = SettingsSerializer.toLowerName(chatBackend);
        ModelConfig modelSpec = this.modelSpec;
        // Assistants matched by the state's primary and secondary ids are pointed at the local
        // backend's lower-case name and the loaded model id; the result goes both into the state
        // and into the returned Pair.
        List listW = AssistantConverter.updateAssistantsById(providerId, endpointForProvider, listP, strInvoke, modelSpec.modelId);

        String str = modelSpec.modelId;
        String str2 = modelSpec.modelName;
        EngineLifecycle engineLifecycle = EngineLifecycle.READY;
        AgentRecommendation fallbackConfig = this.fallbackConfig;
        // With no recommendation supplied, the one already in the state is kept.
        if (fallbackConfig == null) {
            fallbackConfig = loadState.agentRecommendation;
        }
        AgentRecommendation fallbackConfig2 = fallbackConfig;
        ExecutionProfile executionProfile = this.executionProfile;
        // Profile id and revision are both null when no execution profile was supplied.
        String str3 = executionProfile != null ? executionProfile.profileId : null;
        Long l = executionProfile != null ? Long.valueOf(executionProfile.revision) : null;
        ActivationState activeResult = this.commitInfo;
        // COMMITTED only when commit info carries a candidate profile; otherwise NONE.
        ProfileRecordState commitState = (activeResult != null ? activeResult.candidateProfile : null) != null
                ? ProfileRecordState.COMMITTED
                : ProfileRecordState.NONE;

        CandidateProfile executionProfileEntity;
        String verificationLevel;
        // Any missing link among commitInfo, candidateProfile or verificationLevel yields
        // UNVERIFIED; otherwise the level string is parsed.
        if (activeResult == null || (executionProfileEntity = activeResult.candidateProfile) == null || (verificationLevel = executionProfileEntity.verificationLevel) == null) {
            safetyLevel = VerificationState.UNVERIFIED;
        } else {
            safetyLevel = RuntimeParamsJson.parseSafetyLevel(verificationLevel);
        }
        ActiveProfileResult pending = this.validationInfo;
        // The pending label joins the journal stage and the first 12 characters of the resolved
        // load signature with " · ", and the flag is true only while the journal state is STAGED
        // or VALIDATING.
        AgentPendingProfile agentPendingProfile = pending != null
                ? new AgentPendingProfile(pending.pendingProfile.profileId, pending.pendingProfile.revision, StringFormatter.join(pending.journal.stage, " · ", StringUtils.take(12, pending.pendingProfile.resolvedLoadSignature)), SetFactory.setOf(new String[]{"STAGED", "VALIDATING"}).contains(pending.journal.state))
                : null;
        AgentRollbackProfile agentRollbackProfile;
        ProfilePointersEntity profilePointersEntity;
        String rollbackTargetProfileId;
        // A rollback profile exists only when commit info has profile pointers with a rollback
        // target id, and it carries a fixed description.
        if (activeResult == null || (profilePointersEntity = activeResult.profilePointers) == null || (rollbackTargetProfileId = profilePointersEntity.rollbackTargetProfileId) == null) {
            agentRollbackProfile = null;
        } else {
            agentRollbackProfile = new AgentRollbackProfile(rollbackTargetProfileId, "事务锁定的稳定回退目标");
        }
        FailureKind failureKind;
        TuningJobEntity tuningJobEntity;
        // With no tuning job, the kind is VALIDATING while a profile is pending and IDLE
        // otherwise.
        if (activeResult == null || (tuningJobEntity = activeResult.tuningJob) == null) {
            failureKind = pending != null ? FailureKind.VALIDATING : FailureKind.IDLE;
        } else {
            failureKind = RuntimeParamsJson.toFailureKind(tuningJobEntity);
        }
        String stage = pending != null && pending.journal != null ? pending.journal.stage : null;
        AgentCandidateProgress candidateProgress = new AgentCandidateProgress(0, null, 31);

        StringBuilder sb = new StringBuilder("已加载：");
        sb.append(modelSpec.modelName);
        // memoryAdmission is read without a null check, so it must be supplied.
        if (this.memoryAdmission.mode == AdmissionMode.SPARSE_MOE_MMAP) {
            sb.append("，稀疏 MoE mmap 模式已启用");
        }
        // A ready vision component adds a readiness note; otherwise a non-null reason is appended
        // after the image-input-disabled note, and with neither, no vision note appears.
        if (this.visionReady) {
            sb.append("，本地视觉组件已就绪");
        } else if (this.visionUnavailableReason != null) {
            sb.append("。图片输入未启用：").append(this.visionUnavailableReason);
        }
        // The text-chat-only closing is used exactly when a reason is set and vision is not ready;
        // for example, visionReady false with a null reason gets the normal closing.
        if (this.visionUnavailableReason != null && !this.visionReady) {
            sb.append("。安全基线和正确性校准通过，可继续文字聊天；图片输入需修复投影器后再用。性能调优可在 Agent 页单独启动。");
        } else {
            sb.append("。安全基线和正确性校准通过，可直接聊天；性能调优可在 Agent 页单独启动。");
        }
        LoadState current = loadState.tab;
        NullChecks.checkParameter("current", current);
        // Tabs at ordinals 6 and 7 are kept; any other tab switches to chat.
        int ordinal = current.ordinal();
        LoadState loadState2 = ordinal != 6 && ordinal != 7 ? LoadState.CHAT : current;
        // Several flags are reset to false and several fields to null, and the chosen tab goes
        // last; the trailing integer arguments are passed as given.
        RuntimeProfileFields updated = RuntimeProfileFields.copy(loadState, this.models, str, str2, chatBackend, listW,
                false, false, null, null, this.runtimeStats, false, null, str3, l, commitState, safetyLevel,
                engineLifecycle, failureKind, false, agentPendingProfile, agentRollbackProfile, null, stage,
                candidateProgress, this.sessionId, this.attachments, sb.toString(), this.executionMarker,
                fallbackConfig2, null, null, null, null, null, null, null, null, null, null, loadState2, 75579265, 4092);
        return new Pair(updated, listW);
    }
}
