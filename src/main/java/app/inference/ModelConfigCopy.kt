package app.inference

import org.json.JSONObject

/**
 * Kotlin callers' copy with named arguments (AppUtils2.parseConfigJson: copy(advancedJson = ...));
 * advancedJson is the raw advanced_json text (rawJson). Hands on to ModelConfig.copy (mask 0).
 */
internal fun ModelConfig.copy(
    batchThreads: Int? = this.batchThreads,
    batchSize: Int? = this.batchSize,
    microBatchSize: Int? = this.microBatchSize,
    gpuLayers: Int? = this.gpuLayers,
    mainGpu: Int? = this.mainGpu,
    splitMode: String? = this.splitMode,
    cpuMoeLayers: Int? = this.cpuMoeLayers,
    cacheTypeK: String? = this.cacheTypeK,
    cacheTypeV: String? = this.cacheTypeV,
    flashAttention: String? = this.flashAttention,
    cacheReuse: Int? = this.cacheReuse,
    speculativeMode: String? = this.speculativeMode,
    mtpMaxDraft: Int? = this.mtpMaxDraft,
    parallelSequences: Int? = this.parallelSequences,
    performanceStats: Boolean? = this.performanceStats,
    useJinja: Boolean? = this.useJinja,
    useMmap: Boolean? = this.useMmap,
    useMlock: Boolean? = this.useMlock,
    advancedJson: String = this.rawJson,
): ModelConfig = ModelConfig.copy(this, batchThreads, batchSize, microBatchSize, gpuLayers, mainGpu, splitMode,
    cpuMoeLayers, cacheTypeK, cacheTypeV, flashAttention, cacheReuse, speculativeMode, mtpMaxDraft, parallelSequences,
    performanceStats, useJinja, useMmap, useMlock, advancedJson, 0)

/**
 * The canonical advanced_json of the validated settings alone: schema_version and every set field
 * under its key, in field order (the raw text's other keys are left out).
 */
fun ModelConfig.toCanonicalJson(): String = copy(advancedJson = "{}").toJson()

/** The canonical settings as a JSON object (AppUtils2.mergeJsonConfig deep-merges two of them). */
fun ModelConfig.toJsonObject(): JSONObject = JSONObject(toCanonicalJson())
