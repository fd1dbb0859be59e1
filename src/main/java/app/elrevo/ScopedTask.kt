package app.elrevo

import app.trial.TrialController
import app.trial.TrialSession
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The blocking step agent.runtime.TaskSuspendLambda kind 14 runs on the trial controller's IO dispatcher
 * (`ScopedTask(session, controller, null, 11)`): kind 11 stops the tracked trial session's process tree
 * with the controller's stop grace and kill waits, answering ProcessTreeKiller's stop report.
 */
class ScopedTask(
    private val session: TrialSession,
    private val controller: TrialController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        11 -> session.host.stopTree(controller.config.stopGraceMillis, controller.config.stopKillMillis)
        else -> throw IllegalStateException("ScopedTask: no body for kind $kind in this code")
    }
}
