package app.chat4

import kotlinx.coroutines.CoroutineScope
import dsh.client.DshClient
import kotlin.coroutines.Continuation

/**
 * The block TrialController runs blocking against the trial's client, picked by [kind]: 0 [probe],
 * 1 [refresh], 2 [restart] (the third constructor argument is the unused completion of the shrunk form).
 */
internal class ConnectionPoller(
    @JvmField val connection: DshClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = when (kind) {
        0 -> probe(connection).invoke(p1 as CoroutineScope)
        1 -> refresh(connection).invoke(p1 as CoroutineScope)
        2 -> restart(connection).invoke(p1 as CoroutineScope)
        else -> throw IllegalStateException("ConnectionPoller: no kind $kind")
    }

    companion object {
    /**
     * Each returns a block that calls the client only when invoked.
     */
    fun probe(connection: DshClient): suspend CoroutineScope.() -> Any? = { connection.probeTrialHealth() }

    fun refresh(connection: DshClient): suspend CoroutineScope.() -> Any? = { connection.trialStatus() }

    fun restart(connection: DshClient): suspend CoroutineScope.() -> Any? = { connection.stopTrial() }
    }
}
