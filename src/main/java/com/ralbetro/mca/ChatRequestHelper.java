package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to cloud chat APIs over HTTP: the shared client, the JSON media type, the small request a
 * configuration check sends, and the readers for model lists and error bodies.
 */
public final class ChatRequestHelper {
    /** The type of every JSON body this helper sends. */
    public static final uh.n_2 MEDIA_TYPE = new uh.n_2(okhttp3.MediaType.get("application/json; charset=utf-8"));

    /** Error texts quoted in messages are cut to this many characters. */
    static final int MAX_ERROR_LENGTH = 300;

    /** Cloud replies can take long to start, so reads wait longer than the library default. */
    public final uh.p_2 httpClient = new uh.p_2(new okhttp3.OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build());

    public ChatRequestHelper() {
    }

    /**
     * The error message of a JSON body: "error" as a string, or the "message" of an "error"
     * object, or a top-level "message" when the body says it failed. Null when there is none.
     */
    public static String extractErrorMessage(JSONObject body) {
        Object error = body.opt("error");
        if (error instanceof String) {
            String text = ((String) error).trim();
            return text.isEmpty() ? null : text;
        }
        if (error instanceof JSONObject) {
            String message = firstString((JSONObject) error, "message", "msg", "type", "code");
            return message.isEmpty() ? null : message;
        }
        if (body.has("success") && !body.optBoolean("success", true)
                || "error".equals(body.optString("type")) || "error".equals(body.optString("object"))) {
            String message = firstString(body, "message", "msg", "detail");
            return message.isEmpty() ? null : message;
        }
        return null;
    }

    /** extractErrorMessage under the name the stream decoder uses. */
    public static String errorMessage(JSONObject body) {
        return extractErrorMessage(body);
    }

    /** The first of keys whose value is a non-blank string, trimmed of nothing; "" when none is. */
    public static String firstString(JSONObject object, String... keys) {
        for (String key : keys) {
            Object value = object.opt(key);
            if (value instanceof String && !((String) value).trim().isEmpty()) {
                return (String) value;
            }
        }
        return "";
    }

    /**
     * A short text for an HTTP error body: its JSON error message when it has one, else the body
     * itself on one line, cut to MAX_ERROR_LENGTH. An empty body reads "请求失败" (the first commit's ModelListApi word for it).
     */
    public static String summarizeError(ChatRequestHelper helper, String body) {
        String text = body == null ? "" : body.trim();
        if (text.isEmpty()) {
            return "请求失败";
        }
        try {
            String message = extractErrorMessage(new JSONObject(text));
            if (message != null) {
                text = message;
            }
        } catch (JSONException notJson) {
            // Not JSON: the raw text is quoted.
        }
        text = text.replaceAll("\\s+", " ");
        return text.length() > MAX_ERROR_LENGTH ? text.substring(0, MAX_ERROR_LENGTH) + "\u2026" : text;
    }

    /** summarizeError on an instance, as the stream reader calls it. */
    public final String extractError(String body) {
        return summarizeError(this, body);
    }

    /**
     * The model ids of a model list body, in order and without repeats: the "id" (or "name") of
     * each entry of "data" or "models", or of a bare array. Fails when the body holds none.
     */
    public static List parseModelList(ChatRequestHelper helper, String body) {
        Object root;
        try {
            String text = body.trim();
            root = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
        } catch (JSONException e) {
            throw new IllegalStateException("\u6a21\u578b\u5217\u8868\u4e0d\u662f\u6709\u6548\u7684 JSON\u3002", e);
        }
        JSONArray items;
        if (root instanceof JSONArray) {
            items = (JSONArray) root;
        } else {
            JSONObject object = (JSONObject) root;
            String error = extractErrorMessage(object);
            if (error != null) {
                throw new IllegalStateException(error);
            }
            items = object.optJSONArray("data");
            if (items == null) {
                items = object.optJSONArray("models");
            }
            if (items == null) {
                items = new JSONArray();
            }
        }
        LinkedHashSet ids = new LinkedHashSet();
        for (int i = 0; i < items.length(); i++) {
            Object item = items.opt(i);
            String id;
            if (item instanceof JSONObject) {
                id = firstString((JSONObject) item, "id", "name", "model");
                // Gemini-style names carry a "models/" prefix that requests do not use.
                if (id.startsWith("models/")) {
                    id = id.substring("models/".length());
                }
            } else {
                id = item instanceof String ? (String) item : "";
            }
            id = id.trim();
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        if (ids.isEmpty()) {
            throw new IllegalStateException("\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u4efb\u4f55\u6a21\u578b\u3002");
        }
        return new ArrayList(ids);
    }

    /**
     * The smallest real chat request for config: one user message asking for at most one token,
     * not streamed, sent to the endpoint of its protocol with that protocol's credentials. A check
     * that gets a 2xx answer without an error message knows the URL, key and model all work.
     */
    public static bi.g buildChatRequest(ChatRequestHelper helper, CloudApiConfig config) {
        String base = config.baseUrl.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String apiKey = config.apiKey.trim();
        JSONObject body = new JSONObject();
        String url;
        uf.j_2 builder = new uf.j_2(1);
        try {
            switch (config.apiFormat) {
                case ANTHROPIC:
                    url = base.endsWith("/messages") ? base
                            : base.endsWith("/v1") ? base + "/messages"
                            : base.toLowerCase(java.util.Locale.ROOT).contains("anthropic.com") ? base + "/v1/messages"
                            : base + "/messages";
                    body.put("model", config.chatModel)
                            .put("max_tokens", 1)
                            .put("messages", new JSONArray().put(new JSONObject().put("role", "user").put("content", "ping")));
                    builder.e("x-api-key", apiKey);
                    builder.e("anthropic-version", "2023-06-01");
                    break;
                case OPENAI_RESPONSES:
                    url = base.endsWith("/responses") ? base : base + "/responses";
                    body.put("model", config.chatModel)
                            .put("input", "ping")
                            .put("max_output_tokens", 16)
                            .put("stream", false);
                    if (!apiKey.isEmpty()) {
                        builder.e("Authorization", "Bearer " + apiKey);
                    }
                    break;
                default:
                    url = base.endsWith("/chat/completions") ? base : base + "/chat/completions";
                    body.put("model", config.chatModel)
                            .put("max_tokens", 1)
                            .put("stream", false)
                            .put("messages", new JSONArray().put(new JSONObject().put("role", "user").put("content", "ping")));
                    if (!apiKey.isEmpty()) {
                        builder.e("Authorization", "Bearer " + apiKey);
                    }
                    break;
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        builder.A(url);
        builder.e("Accept", "application/json");
        builder.r("POST", new uh.k_2(okhttp3.RequestBody.create(body.toString(), MEDIA_TYPE.type)));
        return builder.g();
    }

    // Re-entry point of a saved frame; no first call of it exists in this code, so a frame can
    // only reach it if it was never started, which is an error.
    public final Object sendRequest(Object request, sd.d_2 frame) {
        throw new IllegalStateException("sendRequest was resumed without having been started");
    }

    // Re-entry point of SuspendResultContinuation's saved frame; no first call of it exists in
    // this code either.
    public final Object handle(Object request, sd.d_2 frame) {
        throw new IllegalStateException("handle was resumed without having been started");
    }
}
