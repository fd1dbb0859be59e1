package com.ralbetro.mca;

/**
 * Members the shrinker merged under one name. Worked out from their callers: CacheWriteContinuation
 * re-enters write, of which no first call exists in this code, so a frame can only reach it if it
 * was never started, which is an error.
 */
public final class CacheWriter {

    private CacheWriter() {
    }

    public static Object write(Object source, Object sessionId, sd.d_2 frame) {
        throw new IllegalStateException("write was resumed without having been started");
    }

    /** The Qwen image worker's load request from its JSON (QwenImage21WorkerBinder.subscribe). */
    public static LoadRequest decodeLoadRequest(String requestJson) throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject(requestJson);
        return new LoadRequest(QwenRequestJson.required(json, "requestId"), QwenRequestJson.required(json, "bundleRoot"),
                QwenRequestJson.optional(json, "bundleFingerprint"), json.optBoolean("useGpu", false), QwenRequestJson.backend(json),
                QwenRequestJson.optional(json, "qnnRuntimePath"), QwenRequestJson.positive(json, "threads"));
    }
}
