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

    /**
     * Adds a finished benchmark of the current params to the benchmark history (ClientRequestHandler):
     * the loaded model's name from the state, the context length and thread count of the params it ran
     * with. The device profile it ran on is not part of a history row.
     */
    public static void cacheResult(MainUiState state, model.Registry history, app.npu.qnn.DeviceProfile deviceProfile,
            app.benchmark.BenchmarkResult result, app.inference.GenerationParams params) {
        String modelName = state.loadedModelName != null ? state.loadedModelName : state.loadedModelId;
        history.recordBenchmark(modelName, result, params.contextLength, params.threads);
    }
}
