/*
 * Runs one fixed chat request through the runtime and turns its streamed events into a
 * BenchmarkResult. The device is probed before the request is streamed, and that profile is
 * attached to both the success result and the error result. The companion entry point adjusts the
 * params first, and executeBenchmark then sends them together with the fixed SYSTEM and USER
 * messages.
 */
package app.benchmark

import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.GenerationParams
import app.inference.MessageRole
import app.inference.RuntimeManager
import app.npu.qnn.QnnRuntimeProbe

class BenchmarkRunner(
    private val engine: RuntimeManager,
    internal val deviceProfileReader: QnnRuntimeProbe,
) {
    companion object {
        /**
         * Context length is raised to at least 1 (0 becomes 1), and the system prompt
         * is replaced so it matches the SYSTEM message sent below.
         */
        suspend fun runBenchmark(runner: BenchmarkRunner, params: GenerationParams): BenchmarkResult =
            runner.executeBenchmark(
                params.copy(
                    contextLength = params.contextLength.coerceAtLeast(1),
                    systemPrompt = "You are MCA benchmark runner. Answer briefly.",
                ),
            )
    }

    suspend fun executeBenchmark(params: GenerationParams): BenchmarkResult {
        // The probe finishes before streaming starts, so its cost is never counted in the run.
        val deviceProfile = deviceProfileReader.probeDevice()
        val request = ChatRequest(
            messages = listOf(
                ChatMessage2(MessageRole.SYSTEM, "You are MCA benchmark runner. Answer briefly."),
                ChatMessage2(
                    MessageRole.USER,
                    "\u7528\u4e2d\u6587\u7528\u4e00\u53e5\u8bdd\u8bf4\u660e\u624b\u673a\u7aef\u672c\u5730\u5927\u6a21\u578b\u90e8\u7f72\u7684\u4e00\u4e2a\u4f18\u52bf\u3002",
                ),
            ),
            params = params,
        )
        // Stays as the result when the stream ends without a final event.
        var finalResult = BenchmarkResult(errorMessage = "Benchmark did not complete.")
        // Every Done or Error event overwrites finalResult, so the last such event wins. For
        // example, an Error followed by a Done yields the mapped success result. Any other event
        // is ignored.
        engine.streamRequest(request).collect { event ->
            when (event) {
                is RuntimeEvent.Done -> finalResult = BenchmarkMapper.toBenchmarkResult(event, deviceProfile)
                is RuntimeEvent.Error -> finalResult = failedBenchmarkResult(event.message, deviceProfile)
                else -> Unit
            }
        }
        return finalResult
    }
}
