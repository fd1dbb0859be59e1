/*
 * A gate that callers wait on until it is opened once (app.agent.admin.DispatchHolder's startRun
 * and resumeRun wait on it before they hand the run to the run controller).
 */
package sync

import kotlinx.coroutines.CompletableDeferred

class Gate {
    private val opened = CompletableDeferred<Unit>()

    /** Opens the gate; every waiter goes on. Opening it again does nothing. */
    fun open() {
        opened.complete(Unit)
    }

    val isOpen: Boolean get() = opened.isCompleted

    /** Suspends until the gate is open. */
    suspend fun await() {
        opened.await()
    }
}
