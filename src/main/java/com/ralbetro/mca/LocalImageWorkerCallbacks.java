package com.ralbetro.mca;

import android.os.Process;
import android.os.RemoteException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Progress the local image worker process sends to its client. Worked out from
 * ChatImageWorkerContinuation case 0 (the "waiting_for_native_lease" report of an upscale, whose
 * false answer cancels the task as one for a dead client) and LocalImageWorkerCallbackStub, the
 * client's end: its progress channel is the callback's notifyFinished, which takes one JSON text
 * decoded into a ProgressEnvelope (requestId, workerPid, progress).
 */
public final class LocalImageWorkerCallbacks {
    private LocalImageWorkerCallbacks() {
    }

    /**
     * Sends one progress report for requestId. False when the client cannot be reached (its binder
     * is dead), so the caller can cancel the task; true once the report was handed over.
     */
    public static boolean sendProgress(LocalImageWorkerService service, RemoteCallback callback, String requestId,
            LocalImageProgress progress) {
        ee.l_2.i("service", service);
        ee.l_2.i("callback", callback);
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("progress", progress);
        String payload;
        try {
            payload = progressJson(requestId, Process.myPid(), progress).toString();
        } catch (JSONException e) {
            throw new IllegalStateException("Local image progress could not be encoded.", e);
        }
        try {
            callback.notifyFinished(payload);
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }

    /** The ProgressEnvelope as the worker sends it: the request, the worker's pid and the progress fields. */
    public static JSONObject progressJson(String requestId, int workerPid, LocalImageProgress progress) throws JSONException {
        JSONObject body = new JSONObject()
                .put("phase", progress.phase)
                .put("message", progress.message)
                .put("step", progress.step)
                .put("steps", progress.steps)
                .put("elapsedMs", progress.elapsedMs)
                .put("secondsPerStep", progress.secondsPerStep)
                .put("threads", progress.threads)
                .put("width", progress.width)
                .put("height", progress.height)
                .put("cancelRequested", progress.cancelRequested);
        return new JSONObject().put("requestId", requestId).put("workerPid", workerPid).put("progress", body);
    }
}
