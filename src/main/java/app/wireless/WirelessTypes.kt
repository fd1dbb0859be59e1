package app.wireless

import adb.AdbEndpoint
import app.adb.AdbChannel
import app.adb.ConnectResult
import app.adb.ConnectStatus
import app.adb.DiscoveryFailure
import app.adb.PairingReply
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The wireless ADB screen model app.runtime3.SuspendWork kinds 14 and 15 update, with no other trace in the tree.
 */

/** A discovery's state on screen: scanning, the endpoints found, whether local ADB is on, and the failure. */
data class DiscoveryState(val scanning: Boolean, val endpoints: List<Any?>, val localAdbEnabled: Boolean, val failure: DiscoveryFailure?)

/** A connection's state on screen. */
data class ConnectionState(val channel: AdbChannel, val status: ConnectStatus, val detail: String?, val probed: Boolean)

/** The connection state for [channel] after a connect with [status]. */
fun connectionState(channel: AdbChannel, status: ConnectStatus, detail: String?, probed: Boolean): ConnectionState =
    ConnectionState(channel, status, detail, probed)

/** The saved wireless settings: a connect still pending and the last error. */
data class WirelessSettings(val pending: Boolean = false, val lastError: String? = null)

/** The wireless ADB screen state. */
data class WirelessUiState(
    val channel: AdbChannel? = null,
    val discovery: DiscoveryState? = null,
    val address: String = "",
    val connection: ConnectionState? = null,
    val settings: WirelessSettings = WirelessSettings(),
    val isPairing: Boolean = false,
    val pairedDevice: String? = null,
    val pairingError: String? = null,
)

/** Told when a device connects. */
fun interface WirelessListener {
    fun onConnected(address: String)
}

/** Pairs with a device (b0 = pair(host, port, code)). */
fun interface PairingClient {
    suspend fun b0(host: String, port: Int, code: String): PairingReply
}

/** The wireless ADB screen model. */
interface WirelessViewModel {
    val uiState: MutableStateFlow<WirelessUiState>
    val listener: WirelessListener?
    val pairingClient: PairingClient

    suspend fun runConnect(attempt: ConnectAttempt): ConnectResult?
}

/** One connect of [model] to [endpoint]. */
class ConnectAttempt(
    val model: WirelessViewModel,
    val endpoint: AdbEndpoint,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
)
