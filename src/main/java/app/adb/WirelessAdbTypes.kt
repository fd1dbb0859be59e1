package app.adb

import kotlin.coroutines.CoroutineContext

/*
 * The wireless ADB values app.runtime3.SuspendWork kinds 14 and 15 name (discover-and-connect, pairing), with no
 * other trace in the tree. (The launcher, app.download.ActionHandler, hands those kinds app.maintenance.AdbViewModel,
 * whose DshDeviceAccessUiState has a different shape; see the kt-media7 hand-off.)
 */

/** Which ADB channel a step runs on. */
enum class AdbChannel { ROOT, ADB }

/** Finds ADB endpoints on [dispatcher]. */
interface AdbDiscovery {
    val dispatcher: CoroutineContext

    fun scan(): DiscoveryResult
}

/** Why a discovery found nothing. */
enum class DiscoveryFailure { EXEC_FAILED }

/** What a discovery found: the endpoints, whether local ADB is on, and the failure, if any. */
data class DiscoveryResult(val endpoints: List<Any?>, val localAdbEnabled: Boolean, val failure: DiscoveryFailure?)

/** How a connect ended. */
enum class ConnectStatus { READY, ERROR }

/** A connect's answer: its status and detail text. */
data class ConnectResult(val status: ConnectStatus, val detail: String?)

/** A pairing's answer: success, the paired device's name, the error and the assumptions it could not verify. */
data class PairingReply(val success: Boolean, val deviceName: String?, val error: String?, val assumptions: List<Any?>)
