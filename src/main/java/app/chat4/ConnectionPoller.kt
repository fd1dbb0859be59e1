package app.chat4

import kotlinx.coroutines.CoroutineScope
import dsh.client.DshClient

internal object ConnectionPoller {
    /**
     * Each returns a block that calls the client only when invoked.
     */
    fun probe(connection: DshClient): suspend CoroutineScope.() -> Any? = { connection.probeTrialHealth() }

    fun refresh(connection: DshClient): suspend CoroutineScope.() -> Any? = { connection.trialStatus() }

    fun restart(connection: DshClient): suspend CoroutineScope.() -> Any? = { connection.stopTrial() }
}
