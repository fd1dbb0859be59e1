package app.device2

import app.agent6.reloadWithVerifiedProfile
import app.inference.ModelLease
import app.inference.RuntimeManager

/**
 * Rolls the loaded session back from a deferred pending profile (RollbackSuspendLambda): the model is
 * reloaded under the committed profile (the session's own when none is committed), without
 * persisting it again. Null on success, else the message for the user.
 */
suspend fun rollbackPendingSession(manager: RuntimeManager, lease: ModelLease): String? {
    val committed = manager.committedProfile ?: lease.handle.executionProfile
    return manager.reloadWithVerifiedProfile(lease.handle, committed, lease.authorization, false)
}
