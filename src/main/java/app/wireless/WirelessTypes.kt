package app.wireless

import adb.AdbConnectionKind
import adb.AdbEndpoint
import adb.AdbSetupState
import app.adb.ConnectResult
import app.maintenance.AdbViewModel
import app.maintenance.DshDeviceChannelView
import kotlinx.coroutines.CoroutineScope

/*
 * The ADB connect step app.runtime3.SuspendWork kind 14 hands to AdbViewModel.runGuarded, and the
 * channel view it shows afterwards (worked out from SuspendWork kind 14 and app.download.ActionHandler).
 */

/** The ADB channel view after a connect ended in [status]: [detail] is the result summary, shown as probed. */
fun connectionState(previous: DshDeviceChannelView, status: AdbSetupState, detail: String?): DshDeviceChannelView =
    DshDeviceChannelView(
        AdbConnectionKind.ADB,
        status,
        previous.statusLabel,
        previous.tone,
        detail ?: "",
        previous.grantHint,
        true,
    )

/**
 * One connect of [model] to [endpoint], the step AdbViewModel.runGuarded runs. The ADB client's
 * connect call is not in the tree, so the step has no body yet.
 */
class ConnectAttempt(
    val model: AdbViewModel,
    val endpoint: AdbEndpoint,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> ConnectResult? {
    override suspend fun invoke(scope: CoroutineScope): ConnectResult? =
        throw UnsupportedOperationException("no body: the ADB connect to " + endpoint.host + ":" + endpoint.port)
}
