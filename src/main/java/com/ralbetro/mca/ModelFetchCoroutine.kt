package com.ralbetro.mca

import app.inference.ModelRuntimeIdentity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * LocalApiHandler's blocking reads of the tuning store for one runtime identity (its key is the
 * identity fingerprint, as the handler compares job.identityKey with it). Kind 0, the apply path:
 * the identity's pending profile transaction (PendingRuntimeProfileTransaction), null when none is
 * staged. Kind 1, the create path: the identity's active tuning job, null when none; a bad record
 * fails the lookup, which the handler turns into a 409. Worked out from the handler's two casts and
 * comments and JobCoordinator's kind 1 (resolvePendingProfile on the repository).
 */
class ModelFetchCoroutine(
    private val gateway: RuntimeGateway,
    private val identity: ModelRuntimeIdentity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> resolvePendingProfile(identity.identityFingerprint, gateway.runtimeProfileStore as ModelRuntimeProfileRepository)
        1 -> TuningJobs.findActiveJob(gateway.runtimeProfileStore, identity.identityFingerprint)
        else -> throw IllegalArgumentException("unknown model fetch kind $kind")
    }
}
