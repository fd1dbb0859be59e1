package com.ralbetro.mca;

import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The events a Qwen image worker operation sends its client (worked out from the load and generate
 * bodies of androidx.compose.runtime.g0_2 and QwenImage21WorkerBinder): progress while it runs,
 * then exactly one terminal event, complete or fail (terminalSent is claimed first, so a cancel
 * that already answered wins), and finish, which frees the worker's active slot. A dead client is
 * ignored.
 */
public final class OperationEvents {
    private OperationEvents() {
    }

    /** requestId and the worker's current state, the start of every result. */
    public static JSONObject resultBase(QwenImage21WorkerService service, String requestId) throws JSONException {
        return new JSONObject().put("requestId", requestId).put("state", service.getState$app_release());
    }

    public static void progress(QwenImage21WorkerService service, ActiveOperation operation, int percent, String phase) {
        try {
            JSONObject event = resultBase(service, operation.requestId).put("progress", percent).put("phase", phase);
            operation.callback.onProgress(event.toString());
        } catch (Exception deadClient) {
            Log.w("MCA-QwenImage21", "progress not delivered: " + deadClient);
        }
    }

    public static void complete(QwenImage21WorkerService service, ActiveOperation operation, JSONObject result) {
        if (!operation.terminalSent.compareAndSet(false, true)) {
            return;
        }
        try {
            operation.callback.onFinished(result.toString());
        } catch (Exception deadClient) {
            Log.w("MCA-QwenImage21", "result not delivered: " + deadClient);
        }
    }

    public static void fail(QwenImage21WorkerService service, ActiveOperation operation, Throwable error) {
        if (!operation.terminalSent.compareAndSet(false, true)) {
            return;
        }
        String code = error instanceof CodedException ? ((CodedException) error).code
                : error instanceof ArgumentMessageException ? ((ArgumentMessageException) error).label
                : error instanceof OutOfMemoryError ? "out_of_memory" : "generation_failed";
        String message = error.getMessage();
        try {
            JSONObject event = resultBase(service, operation.requestId).put("state", "FAILED").put("code", code)
                    .put("message", message == null || message.trim().isEmpty() ? error.getClass().getSimpleName() : message);
            operation.callback.onFinished(event.toString());
        } catch (Exception deadClient) {
            Log.w("MCA-QwenImage21", "failure not delivered: " + deadClient);
        }
    }

    /** The operation leaves the active slot (only while it still holds it) and its client's binder is no longer watched. */
    public static void finish(QwenImage21WorkerService service, ActiveOperation operation) {
        synchronized (service.getLock$app_release()) {
            if (service.getActive$app_release() == operation) {
                service.setActive$app_release(null);
            }
        }
        WorkerDeathRecipient deathRecipient = operation.deathRecipient;
        operation.deathRecipient = null;
        if (deathRecipient != null) {
            try {
                IBinder binder = operation.callback.asBinder();
                binder.unlinkToDeath(deathRecipient, 0);
            } catch (RuntimeException alreadyGone) {
                a.a_2.s(alreadyGone);
            }
        }
    }
}
