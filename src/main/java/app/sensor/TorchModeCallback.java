/*
 * Reports torch changes to a waiting coroutine: the first torch event with the requested state
 * resumes it with the enabled flag, or with null if the torch became unavailable.
 */
package app.sensor;

import android.hardware.camera2.CameraManager;

import ee.Intrinsics;

// Resumes the waiting coroutine with the new torch state, or with null when the torch is unavailable.
public final class TorchModeCallback extends CameraManager.TorchCallback {
    public final dh.m_2 continuation;
    public final boolean requested;

    public TorchModeCallback(dh.m_2 continuation, boolean requested) {
        this.continuation = continuation;
        this.requested = requested;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        Intrinsics.i("cameraId", cameraId);
        // Registering reports the current state first, so only the requested state resumes. Resumes
        // only while continuation.v() holds, so after that any later callbacks are ignored.
        if (enabled == this.requested && this.continuation.v()) {
            this.continuation.resumeWith(enabled);
        }
    }

    @Override
    public void onTorchModeUnavailable(String cameraId) {
        Intrinsics.i("cameraId", cameraId);
        // null tells the waiting side that no torch state could be obtained, as distinct from
        // false.
        if (this.continuation.v()) {
            this.continuation.resumeWith(null);
        }
    }
}
