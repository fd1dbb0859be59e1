package app.chat4

import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.CompressionTrigger
import app.inference.ContextCompressionResult
import app.inference.ContextCompressionSettings
import app.inference.ContextCompressor
import app.inference.ContextSummaryHelper
import app.inference.ContextSummaryModel
import app.inference.MessageRole
import app.inference.MiscUtils
import app.inference.TextResolver
import com.ralbetro.mca.SummarizeOwnerCurrentRef
import com.ralbetro.mca.SummaryGenerationTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The context compression run of a chat generation (ChatRunCoordinator.runner, which ModelRequestFunction
 * kind 0, the coordinator's summarizeContextForGeneration, starts): ContextCompressor.compress over the
 * request, with the summary model's answer as the summarizer when the coordinator chose one. Worked out
 * from its caller and parts: summaryTask (SummaryGenerationTask.run) answers one summary request with the
 * model's text and throws CancellationException once the summary's owner changed; ContextCompressor.summarize
 * falls back to its deterministic summary when the summarizer gives nothing or fails (and rethrows
 * cancellation); the summary request is ContextSummaryHelper.renderSummaryPrompt of the input as one user
 * message under the summary model's parameters.
 */
class ContextCompressionRunner {
    suspend fun start(
        request: ChatRequest,
        settings: ContextCompressionSettings,
        session: CompressionTrigger,
        summaryModel: ContextSummaryModel?,
        ownerCurrent: SummarizeOwnerCurrentRef,
        summaryTask: SummaryGenerationTask,
        admission: de.k_2<Any?, Any?>,
    ): ContextCompressionResult = withContext(Dispatchers.IO) {
        // Without a summary model, or once the summary's owner is no longer current, the settings'
        // own summarizer is used.
        if (summaryModel == null || ownerCurrent.b() != true) {
            return@withContext ContextCompressor.compress(request, settings, session, admission, 0)
        }
        val summarizer = TextResolver { input ->
            val prompt = ContextSummaryHelper.INSTANCE.renderSummaryPrompt(input)
            val message = ChatMessage2(
                MessageRole.USER, prompt, System.currentTimeMillis(), MiscUtils.countTokens(prompt),
                null, null, null, null, false, null, null, 16368,
            )
            val summaryRequest = ChatRequest(
                listOf(message), summaryModel.params, emptySet<Any?>(), "", null, null,
                emptyList<Any?>(), emptyList<Any?>(), null, null, null, null, false,
            )
            runBlocking { summaryTask.run(summaryRequest) }
        }
        val modelSettings = ContextCompressionSettings(
            settings.threshold, settings.keepRecentMessages, settings.minimumMessagesToCompress, settings.summaryMaxChars,
            settings.protectedMessageIndices, settings.protectedMessageIds, settings.preserveMultimodalMessages,
            summaryModel.source, summarizer,
        )
        val result = ContextCompressor.compress(request, modelSettings, session, admission, 0)
        // The model's identities are recorded only when its answer became the summary.
        if (result.summarySource == summaryModel.source) {
            ContextCompressionResult.`copy$default`(
                result, null, null, summaryModel.modelId, summaryModel.runtimeIdentity, null, 2 or 8192 or 65536,
            )
        } else {
            result
        }
    }
}
