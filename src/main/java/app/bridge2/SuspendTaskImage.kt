package app.bridge2

import com.ralbetro.mca.ImageWorkerCommand
import com.ralbetro.mca.ImageWorkerEndpoint
import com.ralbetro.mca.ImageWorkerRequest

/* sendImageWorkerCommand's helpers (SuspendTask.kt): which endpoint a request may use, and the send. */

/** Any connected endpoint serves any request (no per-request routing is in the tree; staleness is checked after the wait). */
@Suppress("UNUSED_PARAMETER")
internal fun endpointFilter(request: ImageWorkerRequest): (ImageWorkerEndpoint) -> Boolean = { true }

internal fun dispatchCommand(endpoint: ImageWorkerEndpoint, command: ImageWorkerCommand) {
    endpoint.send(command)
}

/** runTurn's progress reporter: each stage goes to the host under the turn's tag. */
internal fun progressCallback(turn: com.ralbetro.mca.ChatTurn, host: com.ralbetro.mca.ChatHost, tag: String): (String) -> Unit =
    { stage -> host.onTurnProgress(tag, turn, stage) }
