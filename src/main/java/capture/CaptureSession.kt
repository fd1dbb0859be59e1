package capture

import android.hardware.display.VirtualDisplay
import android.media.ImageReader

/**
 * The screen capture running over a media projection: the virtual display it mirrors into and the
 * image reader that receives the frames (AgentTaskController.stopProjection releases both before
 * it stops the projection). Releasing twice does nothing.
 */
class CaptureSession {
    @Volatile
    var virtualDisplay: VirtualDisplay? = null

    @Volatile
    var imageReader: ImageReader? = null

    fun release() {
        synchronized(this) {
            virtualDisplay?.release()
            virtualDisplay = null
            imageReader?.close()
            imageReader = null
        }
    }
}
