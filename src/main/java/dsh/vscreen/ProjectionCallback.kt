package dsh.vscreen

import android.media.projection.MediaProjection

/**
 * The callback registered on a screen capture's media projection (AgentTaskController.stopProjection
 * unregisters it): when the system stops the projection, [onStopped] runs so the capture is torn
 * down on its side too.
 */
class ProjectionCallback(private val onStopped: Runnable) : MediaProjection.Callback() {
    override fun onStop() {
        onStopped.run()
    }
}
