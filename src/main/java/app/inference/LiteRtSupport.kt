/*
 * Turns loosely keyed JSON load settings and generation parameters into LiteRT-LM backend,
 * sampler, penalty and thinking settings, and reports what was requested alongside what was
 * applied. parseEngineParams folds key spellings and backend synonyms into a LiteRtLoadConfig,
 * which createBackend maps to a Backend. toRequestOptions clamps GenerationParams into a
 * LiteRtGenerationConfiguration, and toRequestJson echoes that configuration as effective JSON,
 * with notes for settings the backend ignores. closeConversation and errorMessage support teardown
 * and error reporting, and toLiteRtMessage maps role strings onto Message factories.
 */
@file:JvmName("LiteRtSupport")

package app.inference

import app.util.toIntOrNullLegacy
import app.callbacks.ValueSupplier
import com.google.ai.edge.litertlm.Backend
import com.google.ai.edge.litertlm.Conversation
import com.google.ai.edge.litertlm.EngineConfig
import com.google.ai.edge.litertlm.Message
import com.google.ai.edge.litertlm.RepetitionPenaltyConfig
import com.google.ai.edge.litertlm.ThinkingConfig
import org.json.JSONObject
import java.util.Locale

/**
 * Any backend string other than the three named ones falls through to a CPU backend sized by
 * nThreads; only the NPU backend receives the engine's native library directory.
 */
internal fun LiteRtLmEngine.createBackend(config: LiteRtLoadConfig): Backend =
    when (config.backend) {
        "npu" -> Backend.NPU(nativeLibDir)
        "gpu" -> Backend.GPU()
        "google_tensor" -> Backend.GOOGLE_TENSOR()
        else -> Backend.CPU(config.nThreads)
    }

internal fun LiteRtLmEngine.closeConversation(current: Conversation): Boolean {
    // The close runs only if cancellation is idle and it can take the cancel holder exclusively; a
    // thrown exception counts as not closed instead of propagating.
    val closed = runCatching {
        cancelHolder.awaitIdle() && cancelHolder.runExclusive(ValueSupplier.of { current.close<Any?>() })
    }.getOrElse { return@getOrElse false }
    // A conversation that could not be closed leaves the engine flagged for recovery, with a
    // status message telling the caller to reload the worker.
    if (!closed) {
        needsRecovery = true
        lastStatusMessage = "LiteRT-LM conversation is still owned by native cancellation; reload the worker."
    }
    return closed
}

/**
 * Prefers the cause's message, and falls back to the class simple name when the message is null or
 * blank; for example, a wrapper whose cause is IllegalStateException("") yields
 * "IllegalStateException".
 */
internal fun LiteRtLmEngine.errorMessage(error: Throwable): String =
    (error.cause ?: error).message?.takeIf { it.isNotBlank() } ?: (error.cause ?: error).javaClass.simpleName

/**
 * Both "requested" and "selected" carry the same lowercased backend name or JSON null, and
 * "actual" is always "unknown".
 */
internal fun buildSelectionJson(config: EngineConfig?, backend: Backend?): JSONObject {
    val backendId = backend?.name?.lowercase(Locale.ROOT)
    return JSONObject()
        .put("requested", backendId ?: JSONObject.NULL)
        .put("selected", backendId ?: JSONObject.NULL)
        .put(
            "selectionSource",
            when {
                // A missing config takes precedence, so a null config with a non-null backend
                // still reports "not_submitted".
                config == null -> "not_submitted"
                backend == null -> "sdk_model_default"
                else -> "engine_config_submission"
            },
        )
        .put("actual", "unknown")
}

internal fun toRequestOptions(
    backend: String,
    params: GenerationParams,
): LiteRtGenerationConfiguration {
    ErrorResult.checkParams(params)
    val reasoningEnabled = params.reasoningMode != ReasoningMode.OFF && !params.thinkingDisabled
    ErrorResult.checkParams(params)
    // Normalizes spelling so that " Google-Tensor " becomes "google_tensor" before the delegate
    // check.
    val selectedBackend = backend.trim().lowercase(Locale.ROOT).replace('-', '_')
    // NPU and Google Tensor delegates take no sampler settings.
    val constrainedSampler = selectedBackend == "npu" || selectedBackend == "google_tensor"
    // Clamps values into the ranges LiteRT-LM accepts: topK 0 becomes 1, topP 1.5 becomes 1.0,
    // temperature -0.2 becomes 0.0, and a null seed becomes 0.
    val sampler = if (constrainedSampler) null else SamplerParams(
        topK = params.topK.coerceAtLeast(1),
        topP = params.topP.toDouble().coerceIn(0.0, 1.0),
        temperature = params.temperature.toDouble().coerceAtLeast(0.0),
        seed = params.seed ?: 0,
    )
    // A repeat penalty of 0.9 is raised to 1.0, and the thinking budget is forced to 0 whenever
    // reasoning is disabled.
    val options = LiteRtGenerationConfiguration(
        sampler,
        RepetitionPenaltyConfig(
            params.repeatPenalty.coerceAtLeast(1.0f),
            params.presencePenalty,
            params.frequencyPenalty,
        ),
        ThinkingConfig(
            reasoningEnabled,
            if (reasoningEnabled) params.thinkingBudget() else 0,
        ),
        params.derivedOutputLimit(),
    )
    return options
}

internal fun toRequestJson(
    requestedJson: String,
    backend: String,
    options: LiteRtGenerationConfiguration,
): JSONObject {
    // Collects keys the engine does not honour, each mapped to a note; min_p is always listed as
    // unsupported.
    val patternProperties = mutableMapOf(
        "min_p" to "litertlm-0.16.1_has_no_min_p_configuration",
    )
    val json = JSONObject()
        .put("n_predict", options.maxOutputTokens)
        .put("repeat_penalty", options.repetitionPenalty.repetitionPenalty)
        .put("presence_penalty", options.repetitionPenalty.presencePenalty)
        .put("frequency_penalty", options.repetitionPenalty.frequencyPenalty)
        .put("enable_thinking", options.thinking.enableThinking)
        .put("thinking_budget", options.thinking.thinkingTokenBudget)
    // Sampler fields appear in the effective JSON only when a sampler was built; otherwise each of
    // the four keys is recorded as left to engine defaults for this backend.
    options.sampler?.let { value ->
        json.put("temperature", value.temperature)
            .put("top_k", value.topK)
            .put("top_p", value.topP)
            .put("seed", value.seed)
    } ?: run {
        for (key in listOf("temperature", "top_k", "top_p", "seed")) {
            patternProperties[key] = "litertlm-0.16.1_${backend}_delegate_uses_engine_sampler_defaults"
        }
    }
    return ErrorResult.buildConfiguration(
        nativeBackend = BackendKind.LITERT_LM,
        backend = backend,
        requestedConfigurationJson = requestedJson,
        effectiveJson = json,
        source = "litertlm-0.16.1:ConversationConfig+sendMessageAsync",
        additionalProperties = patternProperties,
        diagnostics = mapOf(
            "top_k" to "litertlm_requires_positive_top_k",
            "top_p" to "litertlm_top_p_range_0_to_1",
            "temperature" to "litertlm_requires_nonnegative_temperature",
            "repeat_penalty" to "litertlm_requires_repetition_penalty_at_least_1",
            "seed" to "null_seed_uses_litertlm_default_zero",
            "thinking_budget" to "reasoning_mode_resolves_thinking_budget",
        ),
    )
}

internal fun LiteRtLmEngine.parseEngineParams(paramsJson: String): LiteRtLoadConfig {
    // A blank string parses as an empty object, so every setting falls back to its default.
    val root = JSONObject(paramsJson.takeIf { it.isNotBlank() } ?: "{}")
    // advanced_json may be a nested object or a JSON string; a string that fails to parse leaves
    // advanced params absent rather than failing the load.
    val advanced = when (val value = root.opt("advanced_json")) {
        is JSONObject -> value
        is String -> runCatching { JSONObject(value) }.getOrNull()
        else -> null
    }
    // Alternative key spellings are tried in the order given, and for each key the root object is
    // checked before advanced params, so a root "backend_type" loses to an advanced "backend".
    val normalized = firstValue(root, advanced, "backend", "backend_type", "backendType")
        ?.toString()?.trim()?.lowercase(Locale.ROOT)?.replace('-', '_')
    // Defaults and bounds: a missing or unparsable token count becomes 4096 and "-5" becomes 1;
    // threads default to 4 and "0" becomes 1; an unrecognised backend becomes "cpu"; a blank cache
    // directory becomes null.
    return LiteRtLoadConfig(
        maxNumTokens = (firstValue(root, advanced, "max_num_tokens", "maxNumTokens", "n_ctx")
            ?.toIntOrNullLegacy() ?: 4096).coerceAtLeast(1),
        backend = when (normalized) {
            "npu", "qnn", "qualcomm" -> "npu"
            "gpu", "open_cl", "opencl" -> "gpu"
            "google_tensor", "google_tensor_processor", "tpu", "googletensor" -> "google_tensor"
            "cpu", "host" -> "cpu"
            else -> "cpu"
        },
        cacheDir = firstValue(root, advanced, "cache_dir", "cacheDir", "cache_directory")
            ?.toString()?.trim()?.takeIf(String::isNotEmpty),
        nThreads = firstValue(root, advanced, "n_threads", "thread_count", "threadCount")
            ?.toIntOrNullLegacy()?.coerceAtLeast(1) ?: 4,
    )
}

// Returns the first key's value found in the root params or, failing that, in the advanced params.
internal fun firstValue(root: JSONObject, advanced: JSONObject?, vararg keys: String): Any? =
    keys.asSequence().mapNotNull { key ->
        root.opt(key).takeIf { it != null && it != JSONObject.NULL }
            ?: advanced?.opt(key)?.takeIf { it != null && it != JSONObject.NULL }
    }.firstOrNull()

internal fun LiteRtLmEngine.toLiteRtMessage(message: LiteRtMessageSpec): Message {
    val contents = message.toContents()
    // "assistant" and "model" both map to a model message, and any unrecognised role is sent as a
    // user message.
    return when (message.role) {
        "system" -> Message.system(contents)
        "user" -> Message.user(contents)
        "tool" -> Message.tool(contents)
        "assistant", "model" -> Message.model(contents)
        else -> Message.user(contents)
    }
}
