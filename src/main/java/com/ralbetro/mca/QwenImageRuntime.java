package com.ralbetro.mca;

import android.os.SystemClock;
import android.util.Log;

import com.scsonic.qwenimage21.QwenImage21;

/**
 * The Qwen image worker's native runtime: one loaded bundle per process, kept in the service
 * (handle, fingerprint, load time). Loading a bundle with the fingerprint already loaded is a
 * no-op; another bundle replaces it. Worked out from androidx.compose.runtime.g0_2's load and
 * generate bodies.
 */
public final class QwenImageRuntime {
    private QwenImageRuntime() {
    }

    public static void load(QwenImage21WorkerService service, ActiveOperation operation, String bundleRoot, String bundleFingerprint,
            BackendKind backend, int threads, boolean useGpu, String qnnRuntimePath) {
        synchronized (service.getLock$app_release()) {
            if (service.getNativeHandle$app_release() != 0L && bundleFingerprint != null
                    && bundleFingerprint.equals(service.getLoadedFingerprint$app_release())) {
                return;
            }
            if (service.getNativeHandle$app_release() != 0L) {
                releaseNative(service);
                clearLoaded(service);
            }
            QwenImageChecks.throwIfCancelled(service, operation);
            service.setState$app_release("LOADING");
            long start = SystemClock.elapsedRealtime();
            long handle = QwenImage21.load(bundleRoot, backend == null ? null : backend.name(), threads, useGpu, qnnRuntimePath);
            if (handle == 0L) {
                service.setState$app_release("FAILED");
                String error = QwenImage21.lastError(0L);
                throw new CodedException("model_load_failed", error == null || error.trim().isEmpty() ? "Qwen image model could not be loaded." : error);
            }
            long elapsed = Math.max(0L, SystemClock.elapsedRealtime() - start);
            service.setNativeHandle$app_release(handle);
            service.setLoadedFingerprint$app_release(bundleFingerprint);
            service.setModelLoadMs$app_release(elapsed);
            service.setState$app_release("READY");
            Log.i("MCA-QwenImage21", "model_loaded durationMs=" + elapsed);
        }
    }

    /** Frees the native runtime; the handle goes back to 0. */
    public static void releaseNative(QwenImage21WorkerService service) {
        long handle = service.getNativeHandle$app_release();
        service.setNativeHandle$app_release(0L);
        if (handle != 0L) {
            QwenImage21.release(handle);
        }
    }

    /** Forgets which bundle was loaded. */
    public static void clearLoaded(QwenImage21WorkerService service) {
        service.setLoadedFingerprint$app_release(null);
        service.setModelLoadMs$app_release(0L);
    }
}
