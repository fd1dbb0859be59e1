package com.ralbetro.mca

import app.inference.ModelRuntimeIdentity
import kotlin.coroutines.Continuation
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
 * apply still fails naming itself, as TaskCoroutine's bodyless kinds do.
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
        val step = if (variant == 0) "apply of the pending profile" else "query of the tuning job"
        throw IllegalStateException("SuggestionCoroutine variant $variant (the $step) has no body in this code")
    }
}
