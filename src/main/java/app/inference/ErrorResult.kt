/*
 * Checks a local generation's parameters before the LiteRT-LM path maps them, and writes the
 * record of what was asked for against what the engine was given. Worked out from LiteRtSupport:
 * toRequestOptions checks the params before it clamps them into the SDK's sampler, penalty and
 * thinking settings; toRequestJson hands over the requested JSON, the effective values, the
 * fields the engine leaves at its own defaults (each with its reason) and the notes on how the
 * values were brought into the SDK's ranges.
 */
package app.inference

import org.json.JSONObject

internal object ErrorResult {
    /**
     * Rejects parameters that no backend can use: a sampler or penalty value that is not a finite
     * number (clamping cannot bring NaN or an infinity into range). Values that are merely out of
     * range are left to the caller, which clamps them.
     */
    fun checkParams(params: GenerationParams) {
        requireFinite("temperature", params.temperature)
        requireFinite("topP", params.topP)
        requireFinite("minP", params.minP)
        requireFinite("repeatPenalty", params.repeatPenalty)
        requireFinite("presencePenalty", params.presencePenalty)
        requireFinite("frequencyPenalty", params.frequencyPenalty)
    }

    /** checkParams under the name the native runtimes (LlamaRuntime, MnnChatRunner) call from Java. */
    @JvmStatic
    fun check(params: GenerationParams) = checkParams(params)

    /**
     * The configuration record of a native runtime's completion (LlamaRuntime / MnnChatRunner's stats
     * "parameterApplication"): requested is the params JSON the completion began with, effective the
     * value the runtime's stats report for each requested field (under its snake_case or camelCase
     * name, e.g. n_ctx as nCtx), and a requested field the stats do not report is listed as not
     * applied.
     */
    @JvmStatic
    fun describeApplication(backend: BackendKind, requestedJson: String, stats: JSONObject): JSONObject {
        val effective = JSONObject()
        val notApplied = LinkedHashMap<String, String>()
        val requested = runCatching { JSONObject(requestedJson) }.getOrNull()
        if (requested != null) {
            val keys = requested.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val camel = key.split('_').filter { it.isNotEmpty() }.mapIndexed { index, part ->
                    if (index == 0) part else part.replaceFirstChar { it.uppercaseChar() }
                }.joinToString("")
                val reported = when {
                    stats.has(key) && !stats.isNull(key) -> stats.get(key)
                    stats.has(camel) && !stats.isNull(camel) -> stats.get(camel)
                    else -> null
                }
                if (reported != null) effective.put(key, reported) else notApplied[key] = "not reported by the runtime"
            }
        }
        val actual = stats.optString("actualBackend").takeIf { it.isNotBlank() } ?: backend.id
        return buildConfiguration(backend, actual, requestedJson, effective, "runtime_stats", notApplied, emptyMap())
    }

    private fun requireFinite(name: String, value: Float) {
        require(value.isFinite()) { "$name must be a finite number: $value" }
    }

    /**
     * The configuration record: the native backend and the delegate it ran on, the requested
     * configuration (as JSON when it parses, else as the text given), the effective values, the
     * source of those values, the fields left at the engine's defaults with the reason for each,
     * and the per-field diagnostics.
     */
    fun buildConfiguration(
        nativeBackend: BackendKind,
        backend: String,
        requestedConfigurationJson: String,
        effectiveJson: JSONObject,
        source: String,
        additionalProperties: Map<String, String>,
        diagnostics: Map<String, String>,
    ): JSONObject {
        val requested: Any = requestedConfigurationJson.takeIf { it.isNotBlank() }
            ?.let { text -> runCatching { JSONObject(text) }.getOrNull() ?: text }
            ?: JSONObject.NULL
        return JSONObject()
            .put("nativeBackend", nativeBackend.name)
            .put("backend", backend)
            .put("requested", requested)
            .put("effective", effectiveJson)
            .put("source", source)
            .put("notApplied", JSONObject(additionalProperties))
            .put("diagnostics", JSONObject(diagnostics))
    }
}
