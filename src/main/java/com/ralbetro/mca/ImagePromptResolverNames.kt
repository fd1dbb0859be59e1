/*
 * The names ImagePromptResolver.kt gives its host (ChatRequestHandler, the chat image prompt bridge port)
 * and its helpers, worked out from resolvePrompt: the prompt context it builds before any model call,
 * the adapter that asks a chat model (local stream or one cloud turn) for a JSON pair of positive and
 * negative prompt, the check that an answer kept the request's details (the control tokens and counts
 * PromptTextUtils protects), the fallback to the user's own prompt when it needs no translation, and the
 * prepared prompt (PromptBundle) that is submitted or queued for review. The handler's image submission
 * and cloud consent go through its five-argument actions (app.chat4.FiveArgAction variants 0 and 1);
 * negative prompt support is set by the port's wiring.
 */
package com.ralbetro.mca

import app.chat3.LaunchResult
import app.inference.ChatEvent
import app.inference.ChatImageAttachment
import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.Chunk
import app.inference.ErrorReport
import app.inference.GenerationParams
import app.inference.LocalChatExecutionContext
import app.inference.MessageRole
import app.inference.RuntimeManager
import app.inference.streamChat
import app.models.ModelConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/** Starts the image of a prepared prompt for the visible user text. */
internal fun interface ChatImageSubmitter {
    fun submit(
        visibleUserText: String,
        prompt: String,
        options: LocalImageGenerationOptions,
        origin: PromptEnvelope,
        contextTraceJson: String?,
    )
}

/** Whether the image model the state targets takes a separate negative prompt. */
internal fun interface NegativePromptSupport {
    fun resolve(state: MainUiState): Boolean
}

/** Asks the user for consent to send a prompt to the cloud chat (purpose CLOUD_TRANSLATION). */
internal fun interface CloudTranslationConsent {
    fun request(
        translationId: String,
        purpose: LaunchResult,
        visibleUserText: String,
        progressId: Int?,
        stillOwned: PreparationOwnershipCheck,
    )
}

/**
 * A cloud chat turn per request, streamed: the request's effective messages (the system prompt, reasoning
 * instruction and runtime system context merged into the leading system text) go out with their roles
 * (SessionLoader.turnRequest), after them its tool exchanges and the tools it offers, and ChatResponseStream turns the answer into Chunk events and a final Done,
 * or one ErrorReport. A Responses answer is read by its request-scoped decoder, ResponsesStreamReader, whose Done
 * carries the function calls the model made (each one of the request's tools).
 */
internal class CloudChatTurns(private val helper: ChatRequestHelper) : CloudChatClient {
    override fun stream(config: CloudApiConfig, request: ChatRequest): Flow<Any?> =
        flow<Any> {
            @Suppress("UNCHECKED_CAST")
            val messages = request.effectiveMessages as List<ChatMessage2>
            val system = messages.filter { it.role == MessageRole.SYSTEM }.joinToString("\n\n") { it.content }
            val turns = messages.filter { it.role != MessageRole.SYSTEM }
                .map { it.role.name.lowercase(java.util.Locale.ROOT) to it.content }
            val maxTokens = if (request.params.nPredict > 0) request.params.nPredict else 1024
            val startedAt = helper.clock.now()
            val call = SessionLoader.turnRequest(
                config, system, turns, true, maxTokens, request.toolExchanges.filterIsInstance<app.inference.ChatToolExchange>(),
                request.tools.filterIsInstance<app.inference.ChatToolDefinition>(),
            )
            helper.httpClient.client.newCall(call).execute().use { response ->
                if (config.apiFormat == ApiProtocol.OPENAI_RESPONSES) {
                    ResponsesStreamReader(
                        this, ResponsesEventParser(), ResponsesStreamState(), Ref.LongRef(), Ref.IntRef(), Ref.BooleanRef(),
                        Ref.BooleanRef(), true, System.nanoTime() / 1_000_000, config, 0, request,
                    ).read(response)
                    return@use
                }
                ChatResponseStream(
                    this, helper, config, Ref.ObjectRef<CloudTokenUsage>().apply { element = CloudTokenUsage(null, null, null) },
                    request, Ref.IntRef(), Ref.ObjectRef<Long?>(), startedAt, 0,
                )(response)
            }
        }.flowOn(Dispatchers.IO)
}

/** The runtime manager's chat stream under the bridge's name. */
internal fun RuntimeManager.stream(request: ChatRequest, context: LocalChatExecutionContext?): Flow<ChatEvent> =
    streamChat(request, context)

/** What owns the store: the read side of the root state. */
internal class StoreOwner(store: MainStore) {
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<MainUiState> = store.state() as StateFlow<MainUiState>
}

/** The store's owner, whose ui state tells whether the conversation is generating. */
internal val EventBus.owner: StoreOwner get() = StoreOwner(delegate)

/** Shows a notice on the store's status line. */
internal fun EventBus.show(message: String) {
    showStatus(message)
}

/** An offline translation's positive prompt. */
internal val TranslatedPrompt.positivePrompt: String get() = translatedPrompt

/** An offline translation's negative prompt. */
internal val TranslatedPrompt.negativePrompt: String? get() = effectiveNegativePrompt

/** What a prepared prompt was made from: its envelope. */
internal val PromptRefineResult.origin: PromptEnvelope get() = envelope

/**
 * The context of one image prompt preparation: the reference data the adapter may use (the role's
 * name and prompt) and a trace of what it was built from, which travels with the submission.
 */
internal class ImagePromptContext(val referenceData: String?, private val trace: JSONObject) {
    fun resolveKey(): String = trace.toString()
}

/**
 * Builds the prompt context of a request: the reference data is the role's name and system prompt
 * (clipped as an assistant snapshot clips it); the trace names the role, the local chat model (none when
 * a cloud chat adapts the prompt) and the reference images.
 */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
internal fun ChatRequestHandler.buildImagePromptContext(
    references: List<ChatImageAttachment>,
    prompt: String,
    settings: GenerationParams,
    model: ModelConfig?,
    state: MainUiState,
    assistant: AssistantConfig,
): ImagePromptContext {
    val parts = ArrayList<String>()
    assistant.name?.trim()?.takeIf { it.isNotEmpty() }?.let { parts.add("Character: $it") }
    assistant.systemPrompt?.let { app.text.TextLimits.clip(12000, it) }?.trim()?.takeIf { it.isNotEmpty() }?.let { parts.add(it) }
    val referenceData = parts.joinToString("\n").ifEmpty { null }
    val trace =
        JSONObject()
            .put("assistantId", assistant.id)
            .put("modelId", model?.id)
            .put("referenceImageCount", references.size)
            .put("referenceDataChars", referenceData?.length ?: 0)
    return ImagePromptContext(referenceData, trace)
}

/** The user's own prompt as a fallback: usable when its parts need no translation. */
internal class FallbackImagePrompt(val isUsable: Boolean, val positivePrompt: String, val negativePrompt: String?)

/** Asks a chat model to adapt an image request into an English prompt pair, and reads its answer. */
internal object ImagePromptAdapter {
    /** The chat request: the adapter instructions as system message, then the delimited reference data and description. */
    @Suppress("UNUSED_PARAMETER")
    fun buildRequest(
        text: String,
        settings: GenerationParams,
        systemPrompt: String,
        referenceText: String?,
        conversationId: String?,
        references: List<ChatImageAttachment>,
        referenceData: String?,
    ): ChatRequest {
        val user = StringBuilder()
        referenceData?.takeIf { it.isNotBlank() }?.let {
            user.append("Character reference data:\n<<<\n").append(it).append("\n>>>\n\n")
        }
        referenceText?.takeIf { it.isNotBlank() }?.let {
            user.append("Recent conversation reference data:\n<<<\n").append(it).append("\n>>>\n\n")
        }
        user.append("Image description:\n<<<\n").append(text).append("\n>>>")
        // Mask: createdAt now, no token count, default source references, no trace, no image
        // request, unpinned, no trace JSON, a generated id; the reference images are the attachments.
        val userMessage = ChatMessage2(MessageRole.USER, user.toString(), 0L, null, references, null, null, null, false, null, null, 15756)
        return ChatRequest(listOf(ChatMessage2(MessageRole.SYSTEM, systemPrompt), userMessage), settings)
    }

    /**
     * Reads an adapter answer to its end: text pieces (Chunk or plain text) are joined; an ErrorReport
     * or a failed stream is a MODEL_ERROR failure. The answer must hold a JSON object with a
     * non-empty English positive_prompt; without one, [requireJson] false takes the whole answer as
     * the positive prompt.
     */
    suspend fun collectAdaptedPrompt(text: String, stream: Flow<*>, requireJson: Boolean): PromptAdaptationResult {
        val answer = StringBuilder()
        var error: String? = null
        try {
            stream.collect { event ->
                when (event) {
                    is Chunk -> answer.append(event.text)
                    is ErrorReport -> error = event.message
                    is CharSequence -> answer.append(event)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, e.message ?: e.toString(), null)
        }
        error?.let { return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, it, null) }
        val raw = answer.toString().trim()
        val start = raw.indexOf('{')
        val end = raw.lastIndexOf('}')
        val positive: String
        val negative: String?
        if (start >= 0 && end > start) {
            val json = runCatching { JSONObject(raw.substring(start, end + 1)) }.getOrNull()
                ?: return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model returned invalid JSON.", null)
            positive = json.optString("positive_prompt").trim()
            negative = json.optString("negative_prompt").trim().ifEmpty { null }
        } else if (!requireJson) {
            positive = raw
            negative = null
        } else {
            return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model returned no JSON prompt.", null)
        }
        if (positive.isEmpty()) {
            return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model returned an empty positive prompt.", null)
        }
        if (needsEnglishTranslation(positive) || (negative != null && needsEnglishTranslation(negative))) {
            return PromptAdaptationFailure(PromptFailureReason.MODEL_ERROR, "The chat model did not return an English prompt.", null)
        }
        return AdaptedPrompt(text, positive, negative, true)
    }

    /** The user's prompt split into its positive and negative parts, usable when neither needs translation. */
    fun fallbackPrompt(prompt: String): FallbackImagePrompt {
        val parts = PromptParser.parsePrompt(prompt)
        val positive = parts.positivePrompt?.trim().orEmpty()
        val negative = parts.negativePrompt?.trim()?.ifEmpty { null }
        val usable = positive.isNotEmpty() && !needsEnglishTranslation(positive) && (negative == null || !needsEnglishTranslation(negative))
        return FallbackImagePrompt(usable, positive, negative)
    }
}

/**
 * Whether an adapted prompt lost details of the request: a control token, weight or count the
 * request holds (PromptTextUtils.collectKeywords) that the adapted positive prompt does not carry.
 */
internal fun lostDetails(request: String, adapted: AdaptedPrompt): Boolean {
    val emitted = adapted.effectivePrompt ?: return true
    val keywords = PromptTextUtils.collectKeywords(request, true).filterIsInstance<String>()
    return keywords.any { !emitted.contains(it, ignoreCase = true) && !PromptTextUtils.matchesReplacement(it, emitted) }
}

/**
 * The prepared prompt of an adapted request: its effective prompt, the image options with the
 * negative prompt the target takes (the user's cleaned negative, then the adaptation's, when the
 * model supports a negative branch; none otherwise) and the adaptation's envelope.
 */
@Suppress("UNUSED_PARAMETER")
internal fun finalizeImagePrompt(
    adapted: AdaptedPrompt,
    options: LocalImageGenerationOptions,
    authoredNegativePrompt: String?,
    cleanedNegativePrompt: String?,
    supportsNegativePrompt: Boolean,
): PromptBundle {
    val prompt = adapted.effectivePrompt?.trim().orEmpty()
    require(prompt.isNotEmpty()) { "The adapted image prompt is empty." }
    val negative = if (supportsNegativePrompt) mergeNegativePrompts(cleanedNegativePrompt, adapted.effectiveNegativePrompt) else null
    val envelope = adapted.envelope ?: PromptEnvelope(adapted.originalPrompt, prompt, negative)
    return PromptBundle(prompt, options.copy(negativePrompt = negative), envelope)
}

/**
 * Whether the preparation of generation [generation] still owns the request: no newer preparation
 * started on the handler, and the conversation and chat backend are still those of [snapshot] and
 * [backend] (DiagnosticsViewModel.preparationStillOwned's check).
 */
@Suppress("UNUSED_PARAMETER")
internal fun ownsPreparation(
    host: ChatRequestHandler,
    generation: Long,
    snapshot: MainUiState,
    backend: ChatBackend,
    requestText: String,
): Boolean {
    if (host.preparationGeneration.get() != generation) {
        return false
    }
    val current = host.store.delegate.snapshot
    return current.activeChatSessionId == snapshot.activeChatSessionId && current.selectedChatBackend == backend
}
