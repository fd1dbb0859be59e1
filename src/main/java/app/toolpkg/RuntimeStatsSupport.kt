package app.toolpkg

import app.inference.BackendKind
import app.inference.ExecutionEvidenceParser
import app.inference.LoadParams
import app.inference.RuntimeStats
import org.json.JSONObject

/*
 * RuntimeStats as ModelResolverKt's worker recovery and reloads publish them: a not-loaded snapshot
 * naming the model, runtime, threads, context and the message a user reads, a copy that changes the
 * model path and message, the stats of a freshly loaded model, and whether a runtime's status shows
 * it really ran on the NPU.
 */

/**
 * Stats with only the named values set (the rest zero, empty or unknown). statusMessage is the
 * stats' lastError, what the screens show; RuntimeStats keeps no separate requested context size,
 * so requestedContextSize is not stored.
 */
fun runtimeStats(
    loaded: Boolean,
    modelPath: String?,
    runtimeId: String,
    threads: Int,
    contextSize: Int,
    requestedContextSize: Int = contextSize,
    statusMessage: String? = null,
    loadMs: Long = 0L,
): RuntimeStats = RuntimeStats(
    loaded, modelPath, runtimeId, loadMs, 0, 0, 0L, 0L, 0.0, 0.0, 0, 0L, 0.0, 0.0,
    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0L, 0L, 0L, 0L, 0L,
    threads, 0, 0, 0, contextSize, 0, 0, "[]", null, false, false, false, 0L, 0, false, false, null,
    null, null, false, null, false, null, false, 0, null, 0L, 0L, "{}", false, 0, null,
    statusMessage, false, false,
)

/** The same stats with another model path (null: nothing loaded) and message. */
fun RuntimeStats.copy(modelPath: String? = this.modelPath, statusMessage: String? = this.lastError): RuntimeStats =
    RuntimeStats(
        loaded, modelPath, backend, loadMs, promptTokens, completionTokens, ttftMs, prefillMs, prefillTps,
        effectivePromptTps, prefillTokens, decodeMs, decodeTps, e2eTps, nativePssKb, processRssKb, nativeHeapKb,
        nativeHeapSizeKb, javaHeapKb, availMemKb, totalMemKb, advertisedMemKb, memoryThresholdKb, isLowMemory,
        procMemAvailableKb, procMemFreeKb, cachedKb, reclaimableKb, modelMemoryBudgetKb, nThreads, nThreadsBatch,
        nBatch, nUbatch, nCtx, maxAllTokens, maxNewTokens, backendDevices, gpuOffloadSupported, gpuOffloadActive,
        gpuOffloadAllocationObserved, gpuOffloadExecutionObserved, gpuOffloadBytes, gpuOffloadLayers,
        gpuOffloadLayersKnown, gpuAutoFallbackApplied, gpuAutoFallbackReason, requestedBackend, actualBackend,
        backendExecutionObserved, backendExecutionEvidence, npuExecutionObserved, npuSupported, cacheReuseHit,
        cacheReusedTokens, cacheReuseReason, cacheReuseHits, cacheReuseMisses, generationParameterApplicationJson,
        persistentPrefixCacheHit, persistentPrefixCacheTokens, persistentPrefixCacheReason, statusMessage,
        promptTokensEstimated, completionTokensEstimated,
    )

/** The stats of a model just loaded from modelPath on runtime with params, its load having taken loadMs. */
fun buildLoadedStats(modelPath: String, runtime: BackendKind, params: LoadParams, loadMs: Long): RuntimeStats =
    runtimeStats(
        loaded = true,
        modelPath = modelPath,
        runtimeId = runtime.id,
        threads = params.nThreads,
        contextSize = params.nCtx,
        loadMs = loadMs,
    )

/** Whether the runtime's status JSON shows execution on the NPU (ExecutionEvidenceParser's backend evidence). */
fun hasNpuExecutionEvidence(status: JSONObject): Boolean =
    ExecutionEvidenceParser.parseBackendInfo(
        status,
        runtimeStats(loaded = false, modelPath = null, runtimeId = BackendKind.JALVIMEX_QAIRT.id, threads = 0, contextSize = 0),
    ).npuExecutionObserved
