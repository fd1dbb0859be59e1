package com.ralbetro.mca

import app.inference.ModelRuntimeIdentity
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The tuning-lifecycle block LocalAiRuntimeController's dispatcher starts for the runtime now loaded
 * (ViewModelActionDispatcher, as `new SuggestionCoroutine(controller, identity, null, variant)`): ids
 * 14 and 15, the agent screen's query of the tuning job (variant 1) and its apply of the pending
 * profile (variant 0, the lifecycle step that case 15 keeps in cachedRuntime so that a second one
 * is refused while it runs). Neither body is in this code (the first commit's SuggestionCoroutine.kt
 * holds only TuningViewModel's rollback and commit lookups, on another view model). The query reads
 * the runtime's active tuning job (TuningJobs.findActiveJob on the identity's fingerprint, as the
 * local API's create does) and shows it through CommitCommitted's progress reduction (kind 1, which
 * takes no job as well); a failed read is dropped, as SessionLookupCoroutine drops its failures. The
 * apply takes the identity's pending transaction (resolvePendingProfile, the staged lookup the local
 * API's apply makes: ModelFetchCoroutine 0) and runs it through the controller's
 * applyPendingRuntimeTransaction, the reference ServiceWiring hands LocalTuningController (ServiceAction
 * 0), as the local API's apply ends (ActionDispatcher2 3); without one, or when it fails, the status
 * line says why (the local API's words for a missing staged candidate).
 */
internal class SuggestionCoroutine(
    @JvmField val controller: LocalAiRuntimeController,
    @JvmField val identity: ModelRuntimeIdentity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 1) {
            runCatching { TuningJobs.findActiveJob(controller.runtimeProfileStore, identity.identityFingerprint) }
                .onSuccess { job -> controller.store.dispatch(TuningJobReducer(job, 1)) }
            return
        }
        runCatching {
            val pending = resolvePendingProfile(identity.identityFingerprint, controller.runtimeProfileStore as ModelRuntimeProfileRepository)
                ?: throw IllegalStateException("该任务没有可应用的 staged candidate。")
            val apply = app.chat4.ServiceAction(2, controller, LocalAiRuntimeController::class.java, "applyPendingRuntimeTransaction",
                "applyPendingRuntimeTransaction(Lcom/ralbetro/mca/PendingRuntimeProfileTransaction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0, 0, 0)
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c -> apply.invoke(pending, sd.d_2.of(c)) }
        }.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            controller.networkClient.showMessage(error.message ?: error.javaClass.simpleName)
        }
    }
}
