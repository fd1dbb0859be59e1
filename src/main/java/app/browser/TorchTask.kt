package app.browser

import android.content.Context
import android.hardware.camera2.CameraManager
import app.sensor.TorchModeCallback
import com.ralbetro.core.dsh.browser.DshBrowserService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * BrowserTab2.setTorch's main-thread work: switches the torch of [cameraId] through the service's
 * CameraManager with DshSuspendTask's torch mode, which waits for the torch callback.
 */
class TorchTask(
    private val tab: BrowserTab2,
    private val cameraId: String,
    private val on: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = tab.service as DshBrowserService
        val manager = service.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return DshSuspendTask(Ref.ObjectRef<TorchModeCallback?>(), manager, cameraId, on).invoke(scope)
    }
}
