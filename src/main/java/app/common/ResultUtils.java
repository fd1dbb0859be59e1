package app.common;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * some of the app's own small functions.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** A model choice's key (WorkspaceActionRef's model pick): results.ResultUtils.idOf. */
    public static String idOf(agent.AgentModelChoice choice) {
        return results.ResultUtils.idOf(choice);
    }

    /** The closing chunk of a stream: an empty delta and the finish reason. */
    public static String chunk(long created, String id, String model, String finishReason) throws org.json.JSONException {
        return results.ResultUtils.buildChunk(id, created, model, new org.json.JSONObject(), finishReason);
    }

    /** The usage chunk (no choices), or null when the token counts are not known. */
    public static String usageChunk(String id, long created, String model, Integer promptTokens, Integer completionTokens) throws org.json.JSONException {
        if (promptTokens == null || completionTokens == null) {
            return null;
        }
        org.json.JSONObject usage = new org.json.JSONObject()
                .put("prompt_tokens", promptTokens.intValue())
                .put("completion_tokens", completionTokens.intValue())
                .put("total_tokens", promptTokens.intValue() + completionTokens.intValue());
        return new org.json.JSONObject()
                .put("id", id)
                .put("object", "chat.completion.chunk")
                .put("created", created)
                .put("model", model)
                .put("choices", new org.json.JSONArray())
                .put("usage", usage)
                .toString();
    }

    /** The error event of a stream. */
    public static String errorChunk(String code, String message) throws org.json.JSONException {
        return new org.json.JSONObject()
                .put("error", new org.json.JSONObject().put("message", message).put("code", code))
                .toString();
    }

    /** The wire name of a finish reason: the constant's name in lower case (stop, length, tool_calls ...). */
    public static String finishReason(Enum reason) {
        return reason.name().toLowerCase(java.util.Locale.ROOT);
    }
}
