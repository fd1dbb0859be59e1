package app.util;

/**
 * The shrinker's merged helpers under this name: Kotlin's Result functions (from result.ResultUtils) beside
 * the local API's completion id.
 */
public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }

    /** A chat completion id: "chatcmpl-" and a random UUID without its hyphens (32 hex characters). */
    public static String newCompletionId() {
        return "chatcmpl-" + java.util.UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * A non-streamed chat.completion body: one choice whose assistant message carries the gathered text
     * (null when the model only called tools), reasoning_content when there was reasoning and the
     * assembled tool calls, then the finish reason (its wire name, as in the stream) and the usage when
     * both token counts are known. ClientRequestHandler.handleSocket writes it for a completed call.
     */
    public static String buildCompletion(String id, long created, String model, String text, String reasoning,
            Integer promptTokens, Integer completionTokens, java.util.List toolCalls, Enum finishReason) {
        try {
            org.json.JSONObject message = new org.json.JSONObject().put("role", "assistant");
            boolean hasToolCalls = toolCalls != null && !toolCalls.isEmpty();
            message.put("content", text.isEmpty() && hasToolCalls ? org.json.JSONObject.NULL : text);
            if (!reasoning.isEmpty()) {
                message.put("reasoning_content", reasoning);
            }
            if (hasToolCalls) {
                org.json.JSONArray calls = new org.json.JSONArray();
                for (Object item : toolCalls) {
                    app.chat2.AssembledToolCall call = (app.chat2.AssembledToolCall) item;
                    calls.put(new org.json.JSONObject()
                            .put("id", call.id)
                            .put("type", "function")
                            .put("function", new org.json.JSONObject().put("name", call.name).put("arguments", call.argumentsJson)));
                }
                message.put("tool_calls", calls);
            }
            org.json.JSONObject choice = new org.json.JSONObject()
                    .put("index", 0)
                    .put("message", message)
                    .put("finish_reason", app.common.ResultUtils.finishReason(finishReason));
            org.json.JSONObject body = new org.json.JSONObject()
                    .put("id", id)
                    .put("object", "chat.completion")
                    .put("created", created)
                    .put("model", model)
                    .put("choices", new org.json.JSONArray().put(choice));
            if (promptTokens != null && completionTokens != null) {
                body.put("usage", new org.json.JSONObject()
                        .put("prompt_tokens", promptTokens.intValue())
                        .put("completion_tokens", completionTokens.intValue())
                        .put("total_tokens", promptTokens.intValue() + completionTokens.intValue()));
            }
            return body.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
