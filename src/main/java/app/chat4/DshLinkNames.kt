package app.chat4

import android.content.Intent
import android.os.Messenger
import app.dispatch.ActionDispatcher
import dsh.client.DshClient
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
