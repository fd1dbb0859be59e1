package app.inference

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/*
 * The local chat stream of the runtime manager: one generation on the loaded model, as the chat
 * facade (app.dalvebex.state.ChatHandler: runtime.streamChat(request, context)), the tuning probe
 * (DownloadWorkflow.runTuningProbe: runtimeManager.generate(request, context)) and the benchmark
 * (BenchmarkRunner) collect it. Worked out from those collectors and the runtimes' protocol as
 * ProgressCallback's translation pass drives it: begin the completion with the messages and the
 * options JSON (applyParams), read chunks until the runtime answers null, then read its stats.
 * Also the positional forms of ChatRequest / ChatMessage2 the Kotlin callers name by parameter.
 */

/**
 * One generation of request on the loaded model: Phase(PREFILL), Phase(DECODE) once the runtime
 * took the request, a Chunk per piece of text, then Done with the runtime's stats, or an
 * ErrorReport when nothing is loaded, the runtime refuses the request or reports an error. Runs on
 * the manager's runtime lane (dispatcher), so native calls never overlap; a collector that stops
 * early asks the runtime to stop.
 */
fun RuntimeManager.streamChat(request: ChatRequest, context: LocalChatExecutionContext?): Flow<ChatEvent> = flow {
    val current = state.value as RuntimeStats
    val handle = engineHandle
    if (handle == null) {
        // Bits 8 and 16: no changed fields, no action.
        emit(ErrorReport("No local model is loaded.", current, "model_not_loaded", null, null, 0x18))
        return@flow
    }
    val runtime = requireRuntime(handle.runtime)
    // MNN takes images as <img> tags before the text; the other runtimes take OpenAI-style parts.
    val format = if (handle.runtime == BackendKind.MNN_CPU) ContentFormat.MNN_IMAGE_TAGS_FIRST else ContentFormat.OPENAI_PARTS
    val messagesJson = request.serialize(true, format)
    val optionsJson = request.params.serialize()
    context?.requestId?.let { record("generation $it on ${handle.runtime.id}") }
    emit(Phase(GenerationPhase.PREFILL, current))
    busy = true
    var ended = false
    try {
        val code = runtime.applyParams(messagesJson, optionsJson)
        if (code != 0) {
            ended = true
            val lastError = runtimeStatus(runtime)?.optString("lastError").orEmpty().trim()
            val message = "Local generation failed to start: $code" + if (lastError.isNotEmpty()) "\uff1b$lastError" else ""
            emit(ErrorReport(message, current, "native_begin_failed", null, null, 0x18))
            return@flow
        }
        emit(Phase(GenerationPhase.DECODE, current))
        while (true) {
            currentCoroutineContext().ensureActive()
            val chunk = runtime.generateNextChunk() ?: break
            // Mask 0x1C: no reasoning, no duration, not hidden.
            if (chunk.isNotEmpty()) emit(Chunk(chunk, current, "", 0L, 0x1C))
        }
        ended = true
        val status = runtimeStatus(runtime)
        val stats = if (status != null) current.withRuntimeStatus(status) else current
        state.publish(stats)
        val lastError = status?.optString("lastError").orEmpty().trim()
        if (lastError.isNotEmpty()) {
            emit(ErrorReport(lastError, stats, "native_generation_failed", null, null, 0x18))
        } else {
            emit(Done(stats))
        }
    } finally {
        if (!ended) {
            runCatching { runtime.requestStop() }
        }
        busy = false
    }
}.flowOn(dispatcher)

/** streamChat under the name the tuning probe calls it. */
fun RuntimeManager.generate(request: ChatRequest, context: LocalChatExecutionContext?): Flow<ChatEvent> =
    streamChat(request, context)

private fun runtimeStatus(runtime: ModelRuntime): JSONObject? =
    runCatching { JSONObject(runtime.runtimeStatsJson ?: "") }.getOrNull()

/**
 * These stats with the values a runtime's status JSON reports after a generation (its keys are
 * RuntimeStats' field names); a value the status leaves out stays as it was.
 */
fun RuntimeStats.withRuntimeStatus(status: JSONObject): RuntimeStats {
    fun long(key: String, old: Long) = if (status.has(key)) status.optLong(key, old) else old
    fun int(key: String, old: Int) = if (status.has(key)) status.optInt(key, old) else old
    fun double(key: String, old: Double) = if (status.has(key)) status.optDouble(key, old) else old
    fun bool(key: String, old: Boolean) = if (status.has(key)) status.optBoolean(key, old) else old
    fun text(key: String, old: String?) = if (status.has(key) && !status.isNull(key)) status.optString(key) else old
    return RuntimeStats(
        bool("loaded", loaded), modelPath, backend, long("loadMs", loadMs), int("promptTokens", promptTokens),
        int("completionTokens", completionTokens), long("ttftMs", ttftMs), long("prefillMs", prefillMs),
        double("prefillTps", prefillTps), double("effectivePromptTps", effectivePromptTps),
        int("prefillTokens", prefillTokens), long("decodeMs", decodeMs), double("decodeTps", decodeTps),
        double("e2eTps", e2eTps), long("nativePssKb", nativePssKb), long("processRssKb", processRssKb),
        long("nativeHeapKb", nativeHeapKb), long("nativeHeapSizeKb", nativeHeapSizeKb), long("javaHeapKb", javaHeapKb),
        long("availMemKb", availMemKb), long("totalMemKb", totalMemKb), long("advertisedMemKb", advertisedMemKb),
        long("memoryThresholdKb", memoryThresholdKb), bool("isLowMemory", isLowMemory),
        long("procMemAvailableKb", procMemAvailableKb), long("procMemFreeKb", procMemFreeKb), long("cachedKb", cachedKb),
        long("reclaimableKb", reclaimableKb), long("modelMemoryBudgetKb", modelMemoryBudgetKb), int("nThreads", nThreads),
        int("nThreadsBatch", nThreadsBatch), int("nBatch", nBatch), int("nUbatch", nUbatch), int("nCtx", nCtx),
        int("maxAllTokens", maxAllTokens), int("maxNewTokens", maxNewTokens),
        text("backendDevices", backendDevices) ?: backendDevices, gpuOffloadSupported, gpuOffloadActive,
        gpuOffloadAllocationObserved, gpuOffloadExecutionObserved, gpuOffloadBytes, gpuOffloadLayers,
        gpuOffloadLayersKnown, gpuAutoFallbackApplied, gpuAutoFallbackReason, requestedBackend, actualBackend,
        backendExecutionObserved, backendExecutionEvidence, npuExecutionObserved, npuSupported,
        bool("cacheReuseHit", cacheReuseHit), int("cacheReusedTokens", cacheReusedTokens),
        text("cacheReuseReason", cacheReuseReason), long("cacheReuseHits", cacheReuseHits),
        long("cacheReuseMisses", cacheReuseMisses), generationParameterApplicationJson, persistentPrefixCacheHit,
        persistentPrefixCacheTokens, persistentPrefixCacheReason, text("lastError", lastError),
        bool("promptTokensEstimated", promptTokensEstimated), bool("completionTokensEstimated", completionTokensEstimated),
    )
}

/** A request of messages under params, every other value at its default (mask: bits 4 to 8192). */
fun ChatRequest(messages: List<ChatMessage2>, params: GenerationParams): ChatRequest =
    ChatRequest(messages, params, null, null, null, null, null, null, null, null, null, null, 0x3F7C)

/** A new message of role with content: stamped now, a fresh id, every other value at its default. */
fun ChatMessage2(role: MessageRole, content: String): ChatMessage2 =
    ChatMessage2(role, content, 0L, null, null, null, null, null, false, null, null, 0x3DCC)
