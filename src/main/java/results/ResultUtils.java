package results;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** Logs a failure that the caller deliberately carries on from. */
    public static void logFailure(Throwable failure) {
        android.util.Log.w("Mca", "ignored failure", failure);
    }

    /**
     * One chat.completion.chunk of the OpenAI-style stream: the delta under choices[0], finish_reason null until the
     * end. Declares no checked exception, as the Kotlin original: its callers (SseWriter.writeHeartbeat) catch none.
     */
    public static String buildChunk(String id, long created, String model, org.json.JSONObject delta, String finishReason) {
        try {
            org.json.JSONObject choice = new org.json.JSONObject()
                    .put("index", 0)
                    .put("delta", delta)
                    .put("finish_reason", finishReason == null ? org.json.JSONObject.NULL : finishReason);
            return new org.json.JSONObject()
                    .put("id", id)
                    .put("object", "chat.completion.chunk")
                    .put("created", created)
                    .put("model", model)
                    .put("choices", new org.json.JSONArray().put(choice))
                    .toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
