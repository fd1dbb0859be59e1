/*
 * The types com.ralbetro.mca.ImageSupport's profile steps (runtimeConfigFor, matchesLoadedSnapshot,
 * compactGenerationSettings, withBatchThreads) name in this package: what a runtime reports as loaded,
 * the runtime config and the settings read from options JSON (generation settings as
 * ContextSummaryHelper.parseOptionsObject reads them). The names they give ExecutionProfile's parts are
 * in com.ralbetro.mca.ImageSupportProfileNames.kt.
 */
package app.inference

import org.json.JSONObject

/** The digest of a model artifact (weights or tokenizer). */
data class ArtifactDigest(val digest: String?)

/** A session's digest over the identity, the loaded state, the sampler and the adapters. */
data class SessionSignature(val digest: String)

/**
 * What a runtime reports as loaded: the weights and tokenizer digests, the loaded load-bound state
 * (null before a load), the sampler state, the adapters and the session (null before a session).
 */
data class LoadedSnapshot(
    val weights: ArtifactDigest,
    val tokenizer: ArtifactDigest,
    val loaded: ResolvedLoadSignature?,
    val sampler: CommittedExecutionState,
    val adapters: RuntimeOverrideSignature,
    val session: SessionSignature?,
)

/** What a runtime is started with: context size, threads, the vision projector file and the options JSON. */
data class RuntimeConfig(
    val contextSize: Int,
    val threads: Int,
    val projectorPath: String?,
    val optionsJson: String = "{}",
)

/** Settings read from options JSON. */
object SettingsJson {
    /** The generation settings in json over defaults (ContextSummaryHelper.parseOptionsObject's keys). */
    fun readGenerationSettings(json: JSONObject, defaults: GenerationParams): GenerationParams =
        ContextSummaryHelper.parseOptionsObject(json, defaults)

    /** The runtime config in the options JSON text over config: n_ctx (context_length) and n_threads; the text is kept. */
    fun readRuntimeConfig(json: String, config: RuntimeConfig): RuntimeConfig {
        val root = runCatching { JSONObject(json) }.getOrNull() ?: return config
        val context = (root.opt("n_ctx") ?: root.opt("context_length")) as? Number
        val threads = root.opt("n_threads") as? Number
        return config.copy(
            contextSize = context?.toInt() ?: config.contextSize,
            threads = threads?.toInt() ?: config.threads,
            optionsJson = root.toString(),
        )
    }

    /** The values as a canonical parameter set (each encoded as ModelUtils encodes it; null values dropped). */
    fun optionsOf(values: Map<String, Any?>): CanonicalParameterSet {
        val encoded = java.util.TreeMap<String, String>()
        for ((key, value) in values) {
            if (value != null && value != JSONObject.NULL) encoded[key] = ModelUtils.encodeValue(value)
        }
        return CanonicalParameterSet(java.util.Collections.unmodifiableMap(LinkedHashMap(encoded)))
    }
}
