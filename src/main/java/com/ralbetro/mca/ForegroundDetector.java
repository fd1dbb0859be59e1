package com.ralbetro.mca;

import org.json.JSONObject;

/** Helpers the shrinker merged under this name; the Qwen image worker's binder reads a failed request's id and message through them. */
public final class ForegroundDetector {
    private ForegroundDetector() {
    }

    /** The requestId of a request JSON that failed to decode, best effort ("" when unreadable). */
    public static String extractRequestId(QwenImage21WorkerService service, String requestJson) {
        try {
            return new JSONObject(requestJson).optString("requestId", "");
        } catch (Exception unreadable) {
            return "";
        }
    }

    /** A one-line message for the client: the error's message (or its class name), at most 300 characters. */
    public static String sanitizeErrorMessage(QwenImage21WorkerService service, Throwable error) {
        String message = error.getMessage();
        if (message == null || message.trim().isEmpty()) {
            message = error.getClass().getSimpleName();
        }
        message = message.replace('\n', ' ').replace('\r', ' ').trim();
        return message.length() > 300 ? message.substring(0, 300) : message;
    }

    /**
     * Whether a reply is being generated, read from a settings slice: the same reader ModelImportUtils keeps
     * under this name for the other slices (TuningStateReducer keeps its "still running" notice while it is
     * true or an image job is unfinished).
     */
    public static boolean isEnabledFlag(SettingsSnapshotSource source) {
        return ModelImportUtils.isEnabledFlag(source);
    }
}
