package app.ui

import app.benchmark.BenchmarkResult
import app.inference.GenerationParams
import app.inference.RuntimeStats
import app.npu.qnn.DeviceProfile
import app.npu.qnn.QnnRuntimeProbe

// The names ChainedHandler's benchmark kind (6) gives the members it reads (worked out from that kind alone): it
// builds BenchmarkResult from a chunk's or a finished run's RuntimeStats, argument by argument in
// BenchmarkResult's order, so each name below is the RuntimeStats field that fills that argument.

/** loadMs. */
val RuntimeStats.loadTimeMs: Long get() = loadMs

/** ttftMs. */
val RuntimeStats.prefillTimeMs: Long get() = ttftMs

/** prefillMs. */
val RuntimeStats.firstTokenMs: Long get() = prefillMs

/** prefillTps. */
val RuntimeStats.prefillRate: Double get() = prefillTps

/** completionTokens (BenchmarkResult's genTokens). */
val RuntimeStats.outputTokens: Int get() = completionTokens

/** decodeMs. */
val RuntimeStats.decodeTimeMs: Long get() = decodeMs

/** decodeTps. */
val RuntimeStats.decodeRate: Double get() = decodeTps

/** e2eTps. */
val RuntimeStats.totalRate: Double get() = e2eTps

/** cacheReuseHit. */
val RuntimeStats.truncated: Boolean get() = cacheReuseHit

/** cacheReusedTokens. */
val RuntimeStats.contextSize: Int get() = cacheReusedTokens

/** cacheReuseReason. */
val RuntimeStats.note: String? get() = cacheReuseReason

/** nativePssKb. */
val RuntimeStats.modelId: Long get() = nativePssKb

/** processRssKb. */
val RuntimeStats.modelName: Long get() = processRssKb

/** nativeHeapKb. */
val RuntimeStats.backendName: Long get() = nativeHeapKb

/** javaHeapKb. */
val RuntimeStats.deviceName: Long get() = javaHeapKb

/** availMemKb. */
val RuntimeStats.socName: Long get() = availMemKb

/** totalMemKb. */
val RuntimeStats.osVersion: Long get() = totalMemKb

/** modelMemoryBudgetKb. */
val RuntimeStats.threadCount: Long get() = modelMemoryBudgetKb

/** isLowMemory. */
val RuntimeStats.startedAt: Boolean get() = isLowMemory

/** lastError: a run succeeded when it has none. */
val RuntimeStats.failure: String? get() = lastError

/** threads (BenchmarkResult's bestThreadCount). */
val GenerationParams.label: Int get() = threads

/** The device profile now (probeDevice). */
fun QnnRuntimeProbe.current(): DeviceProfile = probeDevice()

/** thermalStatus: BenchmarkResult's thermalDelta is the gap between two profiles' thermal status ordinals. */
val DeviceProfile.backend: Enum<*> get() = thermalStatus

/** BenchmarkResult with every argument given (defaultsMask 0). */
fun BenchmarkResult(
    loadMs: Long, ttftMs: Long, promptTokens: Int, prefillMs: Long, prefillTps: Double, genTokens: Int, decodeMs: Long,
    decodeTps: Double, e2eTps: Double, cacheReuseHit: Boolean, cacheReusedTokens: Int, cacheReuseReason: String?,
    nativePssKb: Long, processRssKb: Long, nativeHeapKb: Long, javaHeapKb: Long, availMemKb: Long, totalMemKb: Long,
    modelMemoryBudgetKb: Long, isLowMemory: Boolean, bestThreadCount: Int, thermalDelta: Int, stable: Boolean, error: String?,
): BenchmarkResult = BenchmarkResult(
    loadMs, ttftMs, promptTokens, prefillMs, prefillTps, genTokens, decodeMs, decodeTps, e2eTps, cacheReuseHit,
    cacheReusedTokens, cacheReuseReason, nativePssKb, processRssKb, nativeHeapKb, javaHeapKb, availMemKb, totalMemKb,
    modelMemoryBudgetKb, isLowMemory, bestThreadCount, thermalDelta, stable, error, 0,
)
