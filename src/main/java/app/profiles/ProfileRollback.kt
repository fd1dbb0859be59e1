package app.profiles

import app.device2.rollbackPendingSession
import app.inference.ModelLease
import app.inference.RuntimeManager

/**
 * The pending-profile rollback agent.runtime.TaskSuspendLambda kind 17 runs: the engine's rollback of the
 * lease's pending session (app.device2.rollbackPendingSession, which RollbackSuspendLambda's deferred
 * rollback runs too); null on success, else the failure.
 */
object ProfileRollback {
    suspend fun rollback(manager: RuntimeManager, lease: ModelLease): String? = rollbackPendingSession(manager, lease)
}
