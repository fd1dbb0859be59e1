package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Qwen image worker's status report, as its binder sends it for the status transaction
 * (QwenImage21WorkerStub code 5, which describes the active request, or "" when none is active).
 * Worked out from that caller and the state QwenImage21WorkerService keeps; the keys are the ones
 * QwenImage21WorkerStatus holds on the client side.
 */
public final class WorkerStatus {
    private WorkerStatus() {
    }

    /**
     * The worker's state for requestId: the published state (IDLE, READY, GENERATING, CANCELLING,
     * FAILED, UNLOADED), whether a runtime is loaded (a non-zero native handle), whether it is
     * generating, the loaded bundle's fingerprint (null when none), the last load time and, once
     * measured, the available memory.
     */
    public static final JSONObject describe(QwenImage21WorkerService service, String requestId) {
        ee.l_2.i("service", service);
        ee.l_2.i("requestId", requestId);
        String state = service.getState$app_release();
        String fingerprint = service.getLoadedFingerprint$app_release();
        int availableMemoryMb = service.getLastAvailableMemoryMb$app_release();
        try {
            JSONObject status = new JSONObject()
                    .put("requestId", requestId)
                    .put("state", state)
                    .put("loaded", service.getNativeHandle$app_release() != 0L)
                    .put("generating", "GENERATING".equals(state))
                    .put("bundleFingerprint", fingerprint != null ? fingerprint : JSONObject.NULL)
                    .put("loadMs", service.getModelLoadMs$app_release());
            if (availableMemoryMb >= 0) {
                status.put("availableMemoryMb", availableMemoryMb);
            }
            return status;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
