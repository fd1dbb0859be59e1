package app.chat4

import android.content.Intent
import android.os.Messenger
import app.dispatch.ActionDispatcher
import dsh.client.DshClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/*
 * Names ConnectionManager and DshHostAssembly use for members of the DSH capability bridge host
 * and the runtime client. Worked out from RuntimeComponentFactory (kind 0 builds ConnectionManager
 * from the gateway, its StatusReader triggers, the CapabilityBridgeHost and DshProvider; kind 1
 * the CapabilityBridgeHost) and from DshClient.saveSession, whose stop steps DshHostAssembly.shutdown
 * repeats (stopRequested, message 6 to the service messenger, unbind).
 */

/** The bridge's stop step: stops its loopback server and releases the capture. */
internal suspend fun CapabilityBridgeHost.stop(): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> stopCapability(continuation) }

/** A failed apply closes the bridge's session: the same stop step. */
internal suspend fun CapabilityBridgeHost.closeSession(): Any? = stop()

/** The runner DshClient reads capabilities through (PrivilegedCommandRunner is built over its host). */
internal val CapabilityBridgeHost.delegateRunner: PrivilegedCommandRunner
    get() = PrivilegedCommandRunner(this)

/** DshClient's stop-request flag: set, later replies to the stopping service are not waited for. */
internal var DshClient.closing: Boolean
    get() = stopRequested
    set(value) {
        stopRequested = value
    }

/** The bound service's messenger, null when nothing is bound. */
internal val DshClient.messenger: Messenger?
    get() = serviceMessenger

/** Unbinds the runtime service and clears its messenger. */
internal fun DshClient.disconnect() = unbindService()

/**
 * The screen-capture consent result DshHostAssembly's grant router is given: resultCode -1
 * (RESULT_OK) with data starts the capture service and takes the projection, anything else
 * releases the capture. Its body is the first-commit bound reference ActionDispatcher's default
 * case (receiver the host assembly), so this hands on to it with an id no other case takes.
 */
internal fun DshHostAssembly.grantScreenCapture(resultCode: Int, data: Intent?): Boolean =
    ActionDispatcher(
        2, this, DshHostAssembly::class.java, "grantScreenCapture",
        "grantScreenCapture(ILandroid/content/Intent;)Z", 0, 0, 29,
    ).invoke(resultCode, data) as Boolean

/** A topic of a message the DSH runtime service sends the app unasked (ConnectionManager's filter). */
internal data class TopicName(val value: String)

/** One unasked message of the DSH runtime service: its topic and its data. */
internal class DshEvent(val topic: TopicName, val data: android.os.Bundle?)

/**
 * The runtime service's unasked messages. DshClient's reply handler completes only the pending
 * requests and takes every other message as handled, so nothing in the tree sends one yet and the
 * stream is empty (ConnectionManager's capability-call filter is its one reader).
 */
internal val DshClient.events: kotlinx.coroutines.flow.Flow<DshEvent>
    get() = kotlinx.coroutines.flow.emptyFlow()

/** The connection manager's capability events holder (data the owner): keeps the latest call request as extra. */
internal fun workflow4.ValueHolder.collect(event: DshEvent) {
    extra = event
}

/** A failed apply invalidates the gateway: its session is stopped, so the next endpoint read starts a new one. */
internal suspend fun DshGateway.invalidate() = stop()

/**
 * Restarts the gateway's session after the runtime's presence session was lost: when invalidate
 * is set the running session is stopped first; resolving the endpoint then starts a new one.
 */
internal fun DshGateway.requestReconnect(requestId: String, reason: String, invalidate: Boolean) {
    android.util.Log.i("McaDshGateway", "reconnect requested id=$requestId reason=$reason invalidate=$invalidate")
    kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
        if (invalidate) stop()
        DshGateway.resolveEndpoint(this@requestReconnect)
    }
}
