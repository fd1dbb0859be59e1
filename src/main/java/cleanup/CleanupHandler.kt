package cleanup

import android.hardware.camera2.CameraManager

/**
 * A cancellation handler picked by kind, given to invokeOnCancellation. Kind 7 (DshSuspendTask's
 * torch switch, built with its scope, the CameraManager and the registered torch callback)
 * unregisters the callback, so a cancelled switch leaves no listener behind. No other kind is used.
 */
class CleanupHandler(
    private val scope: Any?,
    private val target: Any?,
    private val callback: Any?,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            7 -> (target as CameraManager).unregisterTorchCallback(callback as CameraManager.TorchCallback)
            else -> throw IllegalStateException("CleanupHandler kind $kind has no body")
        }
    }
}
