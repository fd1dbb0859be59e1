package inference

import app.inference.CompletedMetrics
import app.inference.LiteRtLmEngine
import com.google.ai.edge.litertlm.Conversation

/**
 * Work on a LiteRT-LM engine's conversation that LocalChatWorkerCoroutine posts to the engine's task
 * queue after a complete turn (kind 1, its only use): the conversation's figures of that turn
 * (LiteRT-LM's BenchmarkInfo, which the engine's load switches on) become the engine's last run
 * stats, which LiteRtLmEngine.getRuntimeStatsJson reports. Only while the conversation is still the
 * engine's own; a newer turn's conversation is left alone.
 */
class EngineConversationTask(
    private val engine: LiteRtLmEngine,
    private val conversation: Conversation,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                if (engine.conversation !== conversation) return
                val info = conversation.benchmarkInfo
                engine.lastRunStats = CompletedMetrics(
                    info.lastPrefillTokenCount,
                    info.lastDecodeTokenCount,
                    info.lastPrefillTokenCount + info.lastDecodeTokenCount,
                    info.lastPrefillTokensPerSecond,
                    info.lastDecodeTokensPerSecond,
                    (info.timeToFirstTokenInSecond * 1000.0).toLong(),
                )
            }
            else -> throw IllegalArgumentException("Unknown engine conversation task $kind")
        }
    }
}
