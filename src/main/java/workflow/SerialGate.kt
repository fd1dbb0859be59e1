/*
 * The runtime's recovery gate (AgentService.gate, built as SerialGate(0)): worked out from its one
 * caller, AgentService.runExclusive, which runs startup recovery only while holding the gate
 * exclusively. One coroutine at a time holds it; the others wait their turn.
 */
package workflow

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerialGate(
    /** The holder's kind as the runtime builds it (0: the recovery gate). */
    val kind: Int,
) {
    private val mutex = Mutex()

    /** Runs [block] while no other caller holds the gate and returns its result. */
    suspend fun <T> withExclusiveAccess(block: suspend () -> T): T = mutex.withLock { block() }
}
