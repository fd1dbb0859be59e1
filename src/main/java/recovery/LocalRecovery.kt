package recovery

import app.agent6.probeWorker
import app.agent6.recoverTextWorker
import app.agent6.reloadWithVerifiedProfile
import app.agent6.workerFailureStats
import app.inference.ExecutionProfile
import app.inference.LoadAuthorization
import app.inference.ModelRuntime
import app.inference.ResetReason
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import kotlinx.coroutines.withContext

/*
 * The recovery steps of a local chat turn (LocalChatSendRunner) under the names it calls them by;
 * each hands on to the worker recovery and reloads of ModelResolverKt.
 */

/**
 * Whether the worker lost the loaded model's session and it must be restored before this turn: asked
 * only while the engine is not already marked so. A loss seen here marks the engine ready for the
 * restore, as ResetLocalTextWorker does. Nothing loaded means nothing to restore.
 */
suspend fun ensureWorkerSession(engine: RuntimeManager): Boolean {
    val handle = engine.engineHandle ?: return false
    if (engine.probeWorker()) return false
    val lost = withContext(engine.dispatcher) { engine.requireRuntime(handle.runtime).isSessionLost }
    if (lost) {
        engine.ready = true
    }
    return lost
}

/** Reloads the loaded model for reason; null on success, else the user's message. */
suspend fun resetRuntime(engine: RuntimeManager, reason: ResetReason): String? = engine.recoverTextWorker(reason)

/**
 * Reloads the loaded model with profile (replacing the committed profile previous), under key when
 * the reload was granted one; persist keeps the profile as committed. Null on success, else the
 * user's message.
 */
suspend fun reloadWithProfile(
    engine: RuntimeManager,
    previous: ExecutionProfile,
    profile: ExecutionProfile,
    key: LoadAuthorization?,
    persist: Boolean,
): String? {
    val current = engine.engineHandle ?: return "No local model session is loaded to reload."
    engine.record("reloading profile " + previous.profileId + " as " + profile.profileId)
    return engine.reloadWithVerifiedProfile(current, profile, key, persist)
}

/** The stats after a native failure on session, with message as their last error. */
fun failureStats(engine: RuntimeManager, session: ModelRuntime, message: String): RuntimeStats =
    engine.workerFailureStats(session, message)
