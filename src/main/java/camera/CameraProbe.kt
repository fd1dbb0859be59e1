package camera

import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The torch switch's wait (worked out from w_2 kind 3, which runs it under a 2000 ms timeout, and from
 * app.sensor.DeviceReader / TorchModeCallback, which wait the same way): registers a torch callback, asks for the
 * torch of [cameraId] to be [enabled], and resumes with the state the callback reports for that camera, or with
 * null when its torch becomes unavailable or setTorchMode throws. The callback is kept in [callbackRef] so the
 * caller can unregister it however the wait ends; a cancelled wait unregisters it here.
 */
class CameraProbe(
    val callbackRef: Ref.ObjectRef<Any?>,
    val cameraManager: CameraManager,
    val cameraId: String,
    val enabled: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Boolean? {
    override suspend fun invoke(scope: CoroutineScope): Boolean? = suspendCancellableCoroutine { cont ->
        val callback = object : CameraManager.TorchCallback() {
            override fun onTorchModeChanged(camera: String, enabled: Boolean) {
                if (camera == cameraId && enabled == this@CameraProbe.enabled && cont.isActive) cont.resume(enabled)
            }

            override fun onTorchModeUnavailable(camera: String) {
                if (camera == cameraId && cont.isActive) cont.resume(null)
            }
        }
        callbackRef.element = callback
        cameraManager.registerTorchCallback(callback, Handler(Looper.getMainLooper()))
        runCatching { cameraManager.setTorchMode(cameraId, enabled) }
            .onFailure { if (cont.isActive) cont.resume(null) }
        cont.invokeOnCancellation { runCatching { cameraManager.unregisterTorchCallback(callback) } }
    }
}
