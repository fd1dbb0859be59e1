package com.ralbetro.mca

import app.inference.ExecutionProfile
import app.inference.ServiceSession
import app.models.ModelConfig
import kotlin.jvm.internal.Ref

class CandidateTuningCoroutine(
    private val enabledFlag: Ref.BooleanRef,
    private val session: Ref.ObjectRef<String?>,
    private val pendingRef: Ref.ObjectRef<String?>,
    private val provider: TuningOwner,
    private val cancelled: Boolean,
    private val requestId: String,
    private val jobRef: Ref.ObjectRef<ServiceSession?>,
    private val settingsOverride: ExecutionProfile,
    private val repositoryAdapter: ModelConfig
) {
    /**
     * Returns null when there is no pending tuning id; otherwise the Result of marking that job
     * failed.
     */
    suspend operator fun invoke(): Result<Unit>? {
        // Failures while rolling back the session are ignored.
        try {
            // The session is rolled back only when the flag is set and a session id is present.
            if (this.enabledFlag.element) {
                val finalSessionId = this.session.element
                if (finalSessionId != null) {
                    val conversationRepository = this.provider.runtimeProfileStore
                    // The usage is recorded before the job is closed; the error code is
                    // USER_CANCELED when cancelled, else CANDIDATE_REJECTED.
                    val computeBlocking = conversationRepository.recordModelUsage(
                        sessionId = finalSessionId,
                        jobId = "TUNING",
                        errorCode = if (this.cancelled) "USER_CANCELED" else "CANDIDATE_REJECTED",
                        validationFailure = this.requestId
                    )
                    this.jobRef.element?.close()
                    // Cleared so that no closed job stays reachable through the shared reference.
                    this.jobRef.element = null
                    // The rollback profile is kept only if it can be resolved and applied.
                    var baseModelId = computeBlocking.rollbackProfileId
                    if (baseModelId != null) {
                        // The override is used only when its profileId equals the rollback id.
                        val profile = conversationRepository.fetchMessages(baseModelId)
                            ?: this.settingsOverride.takeIf { it.profileId == baseModelId }
                        if (profile == null || !ModelApplicatorFactoryResolverImpl.applyProfile(this.provider, this.repositoryAdapter, profile)) {
                            baseModelId = null
                        }
                    }
                    // A null baseModelId is written when there was no rollback profile or it could
                    // not be applied.
                    conversationRepository.appendChatOutput(
                        sessionId = this.session.element as String,
                        baseModelId = baseModelId
                    )
                }
            }
        }
        catch (unused: Throwable) {
        }
        // Runs even if the rollback above threw, because that failure is swallowed.
        val finalTuningId = this.pendingRef.element ?: return null
        return runCatching {
            val conversationRepository2 = this.provider.runtimeProfileStore
            val trainingJobEntity = conversationRepository2.fetchSessionsByModel(finalTuningId)
            // An unknown id, or a job already SUCCEEDED or FAILED, is left unchanged.
            if (trainingJobEntity != null && !setOf("SUCCEEDED", "FAILED").contains(trainingJobEntity.state)) {
                conversationRepository2.saveChatMessage(
                    tuningId = finalTuningId,
                    state = TuningJobState.FAILED,
                    progress = if (this.cancelled) "USER_CANCELED" else "FAILED",
                    stage = if (this.cancelled) "USER_CANCELED" else "TUNING_FAILED",
                    trainingSamplesJson = this.requestId
                )
            }
        }
    }
}
