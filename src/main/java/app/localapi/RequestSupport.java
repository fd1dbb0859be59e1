package app.localapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.inference.ChatMessage2;
import app.inference.ChatRequest;
import app.inference.ContextSummaryHelper;
import app.inference.GenerationOptionFields;
import app.inference.GenerationParams;
import app.inference.MessageRole;

/**
 * Reading a Local API chat body into a ChatRequest (ResponsesApiSupport.parseResponsesRequest hands it
 * the Responses body rebuilt as {model, input, stream, system_prompt, max_tokens, temperature, top_p,
 * stop}; ImageStreamContext's chat-completions route the client's body with "messages"). Worked out
 * from those callers, ContextSummaryHelper.parseOptionsObject (the option keys and aliases a body may
 * set over the runtime's parameters) and ContextSummaryHelper's parameter policies (the load-bound,
 * execution and template fields a request may not set: they belong to an authorized runtime profile).
 */
public final class RequestSupport {
    /** The fields a chat body is read for: the conversation, the model name, streaming and the generation options. */
    public static final Set<String> supportedFields;

    /** A body that asks for a streamed answer. */
    public static final ah.o_2 streamPattern = new ah.o_2("\"stream\"\\s*:\\s*true", 0);

    /**
     * Load options (ContextSummaryHelper.parseLoadOptions), the load-bound / model-behaviour fields of
     * the runtime adapters' parameter policies (BackendAdapter), templates, GPU layers and native
     * advanced options.
     */
    public static final Set<String> RESTRICTED_FIELDS = Collections.unmodifiableSet(new LinkedHashSet<String>(Arrays.asList(
            "n_ctx", "context_length", "n_threads", "thread_num", "n_gpu_layers", "mmap", "mlock", "mmproj_path",
            "jalvimex_compute_unit", "advanced_json", "runtime_options", "template", "chat_template", "use_jinja",
            "chat_template_mode", "template_policy_ref", "backend", "precision", "memory", "power", "cache_dir",
            "bundle_fingerprint", "runtime_id")));

    static {
        LinkedHashSet<String> fields = new LinkedHashSet<String>(Arrays.asList(
                "model", "messages", "input", "stream", "system_prompt", "max_tokens", "stop"));
        for (Object key : GenerationOptionFields.ALL_KEYS) {
            fields.add((String) key);
        }
        supportedFields = Collections.unmodifiableSet(fields);
    }

    private RequestSupport() {
    }

    /** The restricted fields the object sets, each named with the prefix (a path to the object). */
    public static Collection<String> restrictedFields(JSONObject json, String prefix) {
        List<String> found = new ArrayList<String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (RESTRICTED_FIELDS.contains(key)) {
                found.add(prefix + key);
            }
        }
        return found;
    }

    /**
     * The chat request a body asks for: its messages ("messages", or "input" as text or messages; a
     * message's content text or text parts; system and developer messages are system messages) and
     * its options over the base parameters. The model name is not bound here: the request runs on the
     * model the runtime has loaded. flags is the caller's option mask (no option is read from it).
     */
    public static ModelBindingResult parseChatRequest(int flags, String body, GenerationParams base) {
        JSONObject root;
        try {
            root = new JSONObject(body);
        } catch (JSONException e) {
            return refused("Request body must be a valid JSON object.");
        }
        Object conversation = root.has("messages") ? root.opt("messages") : root.opt("input");
        List<ChatMessage2> messages = new ArrayList<ChatMessage2>();
        if (conversation instanceof String) {
            messages.add(message(MessageRole.USER, (String) conversation));
        } else if (conversation instanceof JSONArray) {
            JSONArray array = (JSONArray) conversation;
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    return refused("Message " + i + " must be an object.");
                }
                MessageRole role = roleOf(item.optString("role", ""));
                if (role == null) {
                    return refused("Message " + i + " has an unsupported role.");
                }
                String text = textOf(item.opt("content"));
                if (text == null) {
                    return refused("Message " + i + " must hold text or text parts.");
                }
                messages.add(message(role, text));
            }
        }
        if (messages.isEmpty()) {
            return refused("The request has no messages.");
        }
        GenerationParams params = ContextSummaryHelper.parseOptionsObject(root, base);
        return new ModelBound(new ChatRequest(messages, params, null, null, null, null, null, null, null, null, null, null,
                4 | 8 | 16 | 32 | 64 | 256 | 512 | 1024 | 2048 | 4096));
    }

    private static ModelBindFailed refused(String message) {
        return new ModelBindFailed(new ApiErrorDetail(400, "invalid_request", message, null));
    }

    private static MessageRole roleOf(String role) {
        switch (role) {
            case "system":
            case "developer":
                return MessageRole.SYSTEM;
            case "user":
                return MessageRole.USER;
            case "assistant":
                return MessageRole.ASSISTANT;
            default:
                return null;
        }
    }

    /** A content's text: the string itself, or the "text" of each part joined; null for anything else. */
    private static String textOf(Object content) {
        if (content instanceof String) {
            return (String) content;
        }
        if (!(content instanceof JSONArray)) {
            return null;
        }
        JSONArray parts = (JSONArray) content;
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < parts.length(); i++) {
            JSONObject part = parts.optJSONObject(i);
            if (part == null || !(part.opt("text") instanceof String)) {
                return null;
            }
            text.append(part.optString("text"));
        }
        return text.toString();
    }

    /** A message stamped now with a fresh id (ChatMessage2's defaults otherwise). */
    private static ChatMessage2 message(MessageRole role, String text) {
        return new ChatMessage2(role, text, 0L, null, null, null, null, null, false, null, null,
                4 | 8 | 64 | 128 | 256 | 1024 | 2048 | 4096 | 8192);
    }
}
