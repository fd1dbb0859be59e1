/*
 * Reports torch changes to a waiting coroutine: the first torch event resumes it with the enabled
 * flag, or with null if the torch became unavailable.
 */
package app.sensor;

import android.hardware.camera2.CameraManager;

import ee.Intrinsics;

// Resumes the waiting coroutine with the new torch state, or with null when the torch is unavailable.
public final class TorchModeCallback extends CameraManager.TorchCallback {
    public final dh.m_2 continuation;

    public TorchModeCallback(dh.m_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onTorchModeChanged(String cameraId, boolean enabled) {
        Intrinsics.i("cameraId", cameraId);
        // Resumes only while continuation.v() holds, so after the first event any later callbacks
        // are ignored.
        if (this.continuation.v()) {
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
