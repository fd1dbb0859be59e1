package app.inference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reading generation and load options from their JSON (the settings, presets and native
 * runtimes all hand them around as JSON), registering the runtime parameter policies by kind,
 * the clock the LiteRT-LM engine reads, and the prompt a context summary is asked with.
 */
public final class ContextSummaryHelper implements TextResolver {
    public static final ContextSummaryHelper INSTANCE = new ContextSummaryHelper();
    public static final ContextSummaryHelper DEFAULT_INSTANCE = INSTANCE;

    public ContextSummaryHelper() {
    }

    /**
     * As the default summarizer of ContextCompressionSettings (source DETERMINISTIC) it asks no
     * model: no text, so ContextCompressor.summarize builds its deterministic summary.
     */
    @Override
    public final String resolve(ContextSummaryInput input) {
        return null;
    }

    /**
     * The re-entry point of ResumeContinuation's saved frame (the request, state, turns, groups and
     * plan of a context summary). Nothing in this code makes a first call of this step, so a frame
     * can only reach it without having been started, which is an error.
     */
    public final Object summarizeContext(Object request, Object state, Object action, Object pairCallback, Object callback,
            Object session, Object token, kotlin.coroutines.Continuation<?> frame) {
        throw new IllegalStateException("summarizeContext was resumed without having been started");
    }

    /** The wall clock in milliseconds. */
    public final long currentMillis() {
        return System.currentTimeMillis();
    }

    // ---- generation options ------------------------------------------------------------------

    /** The options in json over the defaults; blank or malformed text gives the defaults. */
    public static final GenerationParams parseDefaultOptions(String json) {
        return parseOptions(json, new GenerationParams());
    }

    /** The options in json over base; blank or malformed text gives base. */
    public static final GenerationParams parseOptions(String json, GenerationParams base) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        if (json == null || json.trim().isEmpty()) {
            return base;
        }
        try {
            return parseOptionsObject(new JSONObject(json), base);
        } catch (JSONException e) {
            return base;
        }
    }

    /**
     * The options present in root over base. Keys and aliases: n_ctx; n_predict (max_tokens,
     * max_num_tokens, maxNumTokens); n_threads; temperature (temp); top_k; top_p; min_p;
     * repeat_penalty (repetition_penalty); presence_penalty; frequency_penalty; seed (null clears
     * it); system_prompt; stop_words (stop: a string or an array); template (chat_template);
     * runtime_options (an object or text); reasoning_mode (thinking_mode: off, standard, advanced;
     * enable_thinking true/false); hide_reasoning. The numeric settings are also read under the names the
     * stored params JSON writes them (GenerationProfileStore.toJson: contextLength, nPredict, threads, topK, topP,
     * minP, repeatPenalty, presencePenalty, frequencyPenalty), as the preset list's summary reads a preset's.
     */
    public static final GenerationParams parseOptionsObject(JSONObject root, GenerationParams base) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        int contextLength = intOf(root, base.contextLength, "n_ctx", "context_length", "contextLength");
        int nPredict = intOf(root, base.nPredict, "n_predict", "max_tokens", "max_num_tokens", "maxNumTokens", "nPredict");
        int threads = intOf(root, base.threads, "n_threads", "threads");
        float temperature = floatOf(root, base.temperature, "temperature", "temp");
        int topK = intOf(root, base.topK, "top_k", "topK");
        float topP = floatOf(root, base.topP, "top_p", "topP");
        float minP = floatOf(root, base.minP, "min_p", "minP");
        float repeatPenalty = floatOf(root, base.repeatPenalty, "repeat_penalty", "repetition_penalty", "repeatPenalty");
        float presencePenalty = floatOf(root, base.presencePenalty, "presence_penalty", "presencePenalty");
        float frequencyPenalty = floatOf(root, base.frequencyPenalty, "frequency_penalty", "frequencyPenalty");
        Integer seed = base.seed;
        if (root.has("seed")) {
            Object value = root.opt("seed");
            seed = value instanceof Number ? Integer.valueOf(((Number) value).intValue()) : null;
        }
        String systemPrompt = root.has("system_prompt") ? root.optString("system_prompt", base.systemPrompt) : base.systemPrompt;
        List stopWords = base.stopWords;
        String stopKey = root.has("stop_words") ? "stop_words" : root.has("stop") ? "stop" : null;
        if (stopKey != null) {
            stopWords = stopListOf(root.opt(stopKey));
        }
        String template = base.template;
        if (root.has("template")) {
            template = root.optString("template", base.template);
        } else if (root.has("chat_template")) {
            template = root.optString("chat_template", base.template);
        }
        String runtimeOptions = base.runtimeOptions;
        if (root.has("runtime_options")) {
            Object value = root.opt("runtime_options");
            runtimeOptions = value instanceof JSONObject ? value.toString() : String.valueOf(value);
        }
        ReasoningMode reasoningMode = base.reasoningMode;
        String modeKey = root.has("reasoning_mode") ? "reasoning_mode" : root.has("thinking_mode") ? "thinking_mode" : null;
        if (modeKey != null) {
            ReasoningMode parsed = reasoningModeOf(root.optString(modeKey, ""));
            if (parsed != null) {
                reasoningMode = parsed;
            }
        } else if (root.has("enable_thinking")) {
            reasoningMode = root.optBoolean("enable_thinking", false) ? ReasoningMode.STANDARD : ReasoningMode.OFF;
        }
        boolean hideReasoning = root.has("hide_reasoning") ? root.optBoolean("hide_reasoning", base.hideReasoning) : base.hideReasoning;
        return new GenerationParams(contextLength, nPredict, threads, temperature, topK, topP, minP, repeatPenalty, presencePenalty,
                frequencyPenalty, seed, systemPrompt, stopWords, template, runtimeOptions, reasoningMode, hideReasoning);
    }

    private static int intOf(JSONObject root, int fallback, String... keys) {
        for (String key : keys) {
            Object value = root.opt(key);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value instanceof String) {
                try {
                    return Integer.parseInt(((String) value).trim());
                } catch (NumberFormatException ignored) {
                    // Not a number: look at the next alias.
                }
            }
        }
        return fallback;
    }

    private static float floatOf(JSONObject root, float fallback, String... keys) {
        for (String key : keys) {
            Object value = root.opt(key);
            if (value instanceof Number) {
                return ((Number) value).floatValue();
            }
            if (value instanceof String) {
                try {
                    return Float.parseFloat(((String) value).trim());
                } catch (NumberFormatException ignored) {
                    // Not a number: look at the next alias.
                }
            }
        }
        return fallback;
    }

    private static List stopListOf(Object value) {
        ArrayList out = new ArrayList();
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                String s = array.optString(i, "");
                if (!s.isEmpty()) {
                    out.add(s);
                }
            }
        } else if (value instanceof String && !((String) value).isEmpty()) {
            out.add(value);
        }
        return Collections.unmodifiableList(out);
    }

    private static ReasoningMode reasoningModeOf(String text) {
        String s = text.trim().toLowerCase(Locale.ROOT);
        switch (s) {
            case "off":
            case "none":
            case "false":
            case "disabled":
                return ReasoningMode.OFF;
            case "standard":
            case "on":
            case "true":
            case "enabled":
                return ReasoningMode.STANDARD;
            case "advanced":
            case "high":
                return ReasoningMode.ADVANCED;
            default:
                return null;
        }
    }

    // ---- load options ------------------------------------------------------------------------

    /** The load options in json over base (n_ctx, n_threads, mmap, mlock, mmproj_path, jalvimex_compute_unit, advanced_json). */
    public static final LoadParams parseLoadOptions(String json, LoadParams base) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "base");
        if (json == null || json.trim().isEmpty()) {
            return base;
        }
        JSONObject root;
        try {
            root = new JSONObject(json);
        } catch (JSONException e) {
            return base;
        }
        int nCtx = intOf(root, base.nCtx, "n_ctx");
        int nThreads = intOf(root, base.nThreads, "n_threads");
        boolean mmap = root.has("mmap") ? root.optBoolean("mmap", base.mmap) : base.mmap;
        boolean mlock = root.has("mlock") ? root.optBoolean("mlock", base.mlock) : base.mlock;
        String advanced = base.advancedJson;
        if (root.has("advanced_json")) {
            Object value = root.opt("advanced_json");
            advanced = value instanceof JSONObject ? value.toString() : root.optString("advanced_json", advanced);
        }
        String projector = root.has("mmproj_path") ? root.optString("mmproj_path", base.visionProjectorPath) : base.visionProjectorPath;
        String computeUnit = root.has("jalvimex_compute_unit") ? root.optString("jalvimex_compute_unit", base.jalvimexComputeUnit) : base.jalvimexComputeUnit;
        return new LoadParams(nCtx, nThreads, mmap, mlock, projector, computeUnit, advanced == null ? "" : advanced, base.fallbackPolicy);
    }

    // ---- parameter policies ------------------------------------------------------------------

    /** Fields fixed when the model loads: changing one needs a reload; only a trusted profile may override them. */
    public static final void registerLoadBound(pd.e_2 builder, String... fields) {
        for (String field : fields) {
            builder.put(field, new ParameterFieldPolicy(field, ClosureSpec.MODEL_EXECUTION, StopProof.LOAD_BOUND,
                    ReleaseResult.TRUSTED_PROFILE_ONLY, true, null, null, 0xE0));
        }
    }

    /** Fields a loaded runtime takes for the next generation (threads, chunking): requests may set them. */
    public static final void registerHotExecution(pd.e_2 builder, String... fields) {
        for (String field : fields) {
            builder.put(field, new ParameterFieldPolicy(field, ClosureSpec.MODEL_EXECUTION, StopProof.GENERATION_ONLY,
                    ReleaseResult.REQUEST_ALLOWED, false, null, null, 0xF0));
        }
    }

    /** Fields that change how the model behaves (templates): held by the model's profile, never by a request. */
    public static final void registerModelBehavior(pd.e_2 builder, String... fields) {
        for (String field : fields) {
            builder.put(field, new ParameterFieldPolicy(field, ClosureSpec.MODEL_EXECUTION, StopProof.LOAD_BOUND,
                    ReleaseResult.NEVER, true, null, null, 0xC0));
        }
    }

    /** The sampling fields every local runtime takes per generation (the generation option keys plus seed). */
    public static final void registerGenerationFields(pd.e_2 builder, BackendKind backend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        for (Object key : GenerationOptionFields.ALL_KEYS) {
            String field = (String) key;
            builder.put(field, new ParameterFieldPolicy(field, ClosureSpec.MODEL_EXECUTION, StopProof.GENERATION_ONLY,
                    ReleaseResult.REQUEST_ALLOWED, true, null, null, 0xE0));
        }
    }

    /**
     * The parameter policies of the llama.cpp runtimes (BackendAdapter, LLAMA_CPP and, extended with
     * the compute unit, JALVIMEX_LLAMA_CPP): the load params' fields and the advanced settings
     * (ModelConfig) are load-bound, thread counts hot, the template fields model behaviour, plus the
     * sampling fields.
     */
    public static final pd.e_2 defaultPolicies(BackendKind backend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        pd.e_2 builder = new pd.e_2();
        registerLoadBound(builder, "n_ctx", "mmap", "mlock", "mmproj_path", "fallback_policy", "advanced_json",
                "n_batch", "n_ubatch", "n_gpu_layers", "main_gpu", "split_mode", "n_cpu_moe", "cache_type_k",
                "cache_type_v", "flash_attn", "cache_reuse", "spec_type", "spec_draft_n_max", "n_parallel", "perf");
        registerHotExecution(builder, "n_threads", "n_threads_batch");
        registerModelBehavior(builder, "use_jinja");
        registerModelBehavior(builder, "chat_template_mode");
        registerModelBehavior(builder, "template_policy_ref");
        registerGenerationFields(builder, backend);
        return builder;
    }

    /**
     * Raw parameter values (as JSON or the defaults give them) as a canonical set: each value
     * encoded (ModelUtils.encodeValue), in the map's order; null values are left out.
     */
    public static final CanonicalParameterSet toStyleState(java.util.Map values) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(values, "values");
        java.util.LinkedHashMap encoded = new java.util.LinkedHashMap();
        for (Object o : values.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            Object value = entry.getValue();
            if (value == null || value == JSONObject.NULL) {
                continue;
            }
            encoded.put(entry.getKey(), ModelUtils.encodeValue(value));
        }
        return new CanonicalParameterSet(Collections.unmodifiableMap(encoded));
    }

    // ---- context summary ---------------------------------------------------------------------

    /**
     * The prompt the summary model is asked with: the previous summary (when there is one), the
     * older messages to fold in, one per line with their role, and the size the summary must keep to.
     */
    public final String renderSummaryPrompt(ContextSummaryInput input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        StringBuilder sb = new StringBuilder();
        sb.append("请把下面较早的对话压缩成一段简洁的摘要，保留事实、决定、待办和用户偏好，不要编造内容。摘要不超过 ")
                .append(input.maxChars).append(" 个字符。\n");
        if (input.previousSummary != null && !input.previousSummary.trim().isEmpty()) {
            sb.append("\n已有摘要：\n").append(input.previousSummary.trim()).append('\n');
        }
        sb.append("\n对话：\n");
        for (Object o : input.messages) {
            if (o instanceof ChatMessage2) {
                ChatMessage2 message = (ChatMessage2) o;
                sb.append(message.role == null ? "" : message.role.name().toLowerCase(Locale.ROOT)).append(": ")
                        .append(message.content == null ? "" : message.content.trim()).append('\n');
            } else if (o != null) {
                sb.append(o).append('\n');
            }
        }
        return sb.toString();
    }
}
