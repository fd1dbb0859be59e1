package app.benchmark

import app.inference.ChatRequest
import app.inference.Done
import app.inference.ErrorReport
import app.inference.GenerationParams
import app.inference.RuntimeManager
import app.inference.RuntimeStats
import app.inference.streamChat
import app.npu.qnn.DeviceProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * What BenchmarkRunner needs beside itself (worked out from it alone): the parameter copy it makes,
 * the benchmark's view of the local chat stream (RuntimeEvent), and the results it builds from the
 * final stats or a failure, with the device's memory figures from its profile.
 */

/** GenerationParams.copy with only the context length and system prompt replaced. */
internal fun GenerationParams.copy(
    contextLength: Int = this.contextLength,
    systemPrompt: String? = this.systemPrompt,
): GenerationParams =
    // Every mask bit but 1 (contextLength) and 2048 (systemPrompt) keeps the params' own value.
    GenerationParams.copy(
        this, contextLength, 0, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, null, systemPrompt, null, null, null, null, false,
        0x1FFFF and 1.inv() and 0x800.inv(),
    )

/** The events of a benchmark run: the stream's final stats, its failure, or anything before them. */
sealed class RuntimeEvent {
    class Done(val stats: RuntimeStats) : RuntimeEvent()
    class Error(val message: String) : RuntimeEvent()
    object Progress : RuntimeEvent()
}

/** The local chat stream of request (RuntimeManager.streamChat) as benchmark events. */
fun RuntimeManager.streamRequest(request: ChatRequest): Flow<RuntimeEvent> =
    streamChat(request, null).map { event ->
        when (event) {
            is Done -> RuntimeEvent.Done(event.stats)
            is ErrorReport -> RuntimeEvent.Error(event.message)
            else -> RuntimeEvent.Progress
        }
    }

/** A result that carries only errorMessage (every other value at its default). */
fun BenchmarkResult(errorMessage: String?): BenchmarkResult =
    BenchmarkResult(
        0L, 0L, 0, 0L, 0.0, 0, 0L, 0.0, 0.0, false, 0, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, 0, 0, true,
        errorMessage, 0x1FFFFFE,
    )

private const val KB = 1024L

/** The failed result of a run: its message and the device's memory figures. */
fun failedBenchmarkResult(message: String, device: DeviceProfile): BenchmarkResult =
    BenchmarkResult(
        System.currentTimeMillis(), 0L, 0L, 0, 0L, 0.0, 0, 0L, 0.0, 0.0, false, 0, null, 0L, 0L, 0L, 0L,
        device.availableRamBytes / KB, device.totalRamBytes / KB, device.modelMemoryBudgetBytes / KB,
        device.isLowMemory, 0, "[]", 0, true, message,
    )

object BenchmarkMapper {
    /**
     * The result of a finished run: the runtime's timings, token counts and memory from its stats
     * (the device profile's where the runtime reports none), the thread count it ran with.
     */
    fun toBenchmarkResult(event: RuntimeEvent.Done, device: DeviceProfile): BenchmarkResult {
        val s = event.stats
        return BenchmarkResult(
            System.currentTimeMillis(), s.loadMs, s.ttftMs, s.promptTokens, s.prefillMs, s.prefillTps,
            s.completionTokens, s.decodeMs, s.decodeTps, s.e2eTps, s.cacheReuseHit, s.cacheReusedTokens,
            s.cacheReuseReason, s.nativePssKb, s.processRssKb, s.nativeHeapKb, s.javaHeapKb,
            if (s.availMemKb > 0L) s.availMemKb else device.availableRamBytes / KB,
            if (s.totalMemKb > 0L) s.totalMemKb else device.totalRamBytes / KB,
            if (s.modelMemoryBudgetKb > 0L) s.modelMemoryBudgetKb else device.modelMemoryBudgetBytes / KB,
            s.isLowMemory || device.isLowMemory, s.nThreads, "[]", 0, true, null,
        )
    }
}
