package com.ralbetro.mca

import app.inference.ModelRuntimeIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The agent screen's discard of the pending profile (放弃: ViewModelActionDispatcher 16 ->
 * ImageGenerationSupportKt.restartPendingJob) for the runtime now loaded, started as the apply
 * (case 15) starts its block. The identity's staged candidate (the pending profile the screen
 * shows) is rejected through its unfinished transaction and the profile it replaced restored, the
 * steps LocalTuningController.finishTuningJob takes for a cancelled job's staged candidate; the
 * screen then drops its candidate and, when it showed the candidate's job as the active one, that job. The reason words are the first commit's for a user's discard of
 * pending runtime params (discardPendingRuntimeParams); a failure goes to the status line.
 */
internal class PendingProfileDiscard(
    @JvmField val controller: LocalAiRuntimeController,
    @JvmField val identity: ModelRuntimeIdentity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val store = controller.runtimeProfileStore
            val staged = store.stagedCandidate(identity.identityFingerprint)
                ?: throw IllegalStateException("待应用配置已不存在")
            val profileId = staged.candidate.profileId
            val discarded = store.discardStagedCandidate(profileId, "USER_DISCARDED", "DISCARDED", "用户撤销了尚未应用的运行参数修改。")
            discarded.previousProfileId?.let { store.restoreProfile(profileId, it) }
            controller.settings.updateState { it.withoutStagedCandidate() }
            // The tuning job the candidate came from no longer runs: the screen stops showing it as active.
            if (controller.cachedModelId == staged.transaction.jobId) controller.cachedModelId = null
        }.exceptionOrNull()?.let { error ->
            controller.networkClient.showMessage(error.message ?: error.javaClass.simpleName)
        }
    }
}
