package results;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /**
     * The key a model choice is picked and saved under ("agent.workspace.selectedModel"): its provider
     * id and model id, joined by ':'. The first commit holds no scheme of its own; every reader and
     * writer of the key goes through this (app.common.ResultUtils.idOf hands on to it).
     */
    public static String idOf(agent.AgentModelChoice choice) {
        return choice.providerId + ":" + choice.modelId;
    }

    /** The first choice whose key (idOf) is the given one, or null (none, or a null key). */
    public static agent.AgentModelChoice findModelChoice(String key, java.util.List choices) {
        if (key == null) {
            return null;
        }
        for (Object choice : choices) {
            if (key.equals(idOf((agent.AgentModelChoice) choice))) {
                return (agent.AgentModelChoice) choice;
            }
        }
        return null;
    }

    /** findModelChoice under the name AgentActionAdapter calls. */
    public static agent.AgentModelChoice resolve(String key, java.util.List choices) {
        return findModelChoice(key, choices);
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
