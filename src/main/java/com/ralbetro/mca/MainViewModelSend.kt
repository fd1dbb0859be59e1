/*
 * The chat send and generation parts MainViewModel names (sendMessage, startGeneration):
 *  - ChatSendPort: the chat turn pipeline AppComponentFactory.createChatServices builds
 *    (ChatRequestHandler, MainViewModelPorts' chatImagePromptBridgePort; chatSend() hands it out). Its
 *    store is the chat request slice (ChatRequestOptions: draft input, quote, image drafts, status), the
 *    slice sendMessage's failure reducer (ErrorStateUpdater kind 1: the draft back, the error as status)
 *    works on; it holds the local chat (the runtime manager) and the cloud chat.
 *  - InferenceConfig: what a send runs with (the model and its output limit).
 *  - SendMessageTask / ChatGenerationTask: the launch blocks of sendMessage and startGeneration. Only
 *    their call sites are in the code; they run one chat turn in the plainest form the tree's parts
 *    give: the reply is streamed from the local runtime (RuntimeManager.streamChat) or the cloud chat
 *    (CloudChatTurns) into the conversation (the generation execution slice, GenerationExecutionFields),
 *    then the generation ends and the session list takes the turn.
 */
package com.ralbetro.mca

import app.chat4.SliceWriter
import app.chat4.MainViewModelPorts
import app.chat4.ModelFactory
import app.chat4.StateProjections
import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.ChatToolDefinition
import app.inference.Chunk
import app.inference.ContextCompressionResult
import app.inference.Done
import app.inference.ErrorReport
import app.inference.GenerationParams
import app.inference.MessageRole
import app.inference.RuntimeManager
import app.inference.copy
import app.inference.systemPrompt
import app.inference.streamChat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.CancellationException

/** The chat send port: the chat turn pipeline (see the note at the top). */
internal typealias ChatSendPort = ChatRequestHandler

/** The chat send port of the view model's chat services (MainViewModelPorts' turn pipeline). */
internal fun MainViewModelPorts.chatSend(): ChatSendPort = chatImagePromptBridgePort

/**
 * What a chat send runs with: the model id (null when none is selected) and the output limit in
 * tokens (null: the model's own). backend: the local runtime a load is planned for
 * (configForBackend, MainViewModel.isModelReady); null when none is named.
 */
data class InferenceConfig(
    val modelId: String? = null,
    val maxTokens: Int? = null,
    val backend: app.models.BackendType? = null,
)

/** Where a chat send's coroutine runs: the chat services' scope. */
class ChatSendRuntime(val scope: CoroutineScope)

/**
 * The reducers a chat send applies to the chat request slice (ChatRequestOptions). Kind 20: a send
 * starts, the status line is cleared (mask 30 keeps the draft, the quote and both image drafts).
 */
class ChatReducers(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(slice: Any?): Any? = when (kind) {
        20 -> ChatRequestOptions.copy(slice as ChatRequestOptions, null, null, null, null, null, 30)
        else -> throw IllegalArgumentException("ChatReducers kind $kind")
    }
}

/** The selected cloud chat configuration when the cloud is switched on (ModelLoadController.selectedCloudConfig). */
internal fun activeCloudModel(state: MainUiState): CloudApiConfig? = ModelLoadController.selectedCloudConfig(state)

/** The configuration as a chat request uses it (ChatProfileResolver.resolve, chat side). */
internal fun resolveCloudModel(config: CloudApiConfig): CloudApiConfig = ChatProfileResolver.resolve(config, false)

/** The character a reply is shown under: its assistant id, name and avatar. */
data class CharacterBranch(val assistantId: String?, val name: String?, val avatarUri: String?)

/**
 * The character branch of the active session: the assistant snapshot the session was started with,
 * with the avatar of that assistant when it is still listed; null when the session has no snapshot.
 */
internal fun characterBranch(state: MainUiState): CharacterBranch? {
    val snapshot = ChatProfileResolver.findSelectedRuntime(state) ?: return null
    val listed = (state.assistants as List<*>).firstOrNull { (it as AssistantConfig).id == snapshot.assistantId } as AssistantConfig?
    return CharacterBranch(snapshot.assistantId, snapshot.name, listed?.avatar)
}

/** The branch an assistant speaks under when the session has none of its own. */
internal fun branchFor(assistant: AssistantConfig): CharacterBranch = CharacterBranch(assistant.id, assistant.name, assistant.avatar)

/**
 * One chat turn's parts that both launch blocks share: streaming the reply and writing the turn into
 * the conversation.
 */
internal object ChatTurns {
    /**
     * Streams the reply to [request]: from the cloud chat with [cloudConfig] when one is given, else
     * from the local runtime. Each piece of text and reasoning goes to [onDelta]; an error report
     * ends the turn with its message; the closing Done's tool calls go to [onToolCalls].
     */
    suspend fun stream(
        engine: RuntimeManager,
        cloud: CloudChatClient,
        cloudConfig: CloudApiConfig?,
        request: ChatRequest,
        onToolCalls: (List<*>) -> Unit = {},
        onDelta: (String, String) -> Unit,
    ) {
        val events = if (cloudConfig != null) cloud.stream(cloudConfig, request) else engine.streamChat(request, null)
        events.collect { event ->
            when (event) {
                is Chunk -> onDelta(event.text.orEmpty(), event.reasoning.orEmpty())
                is ErrorReport -> throw IllegalStateException(event.message)
                is Done -> onToolCalls(event.toolCalls)
                else -> Unit
            }
        }
    }

    /** The generation execution slice (messages, sessions, the running flag, status). */
    fun executionSlice(store: MainStore): EventBus = store.derive(ModelFactory(2), StateProjections(21))

    /** Marks a reply as being generated (the generation lifecycle slice; mask 480 keeps the rest). */
    fun begin(store: MainStore) {
        val running: (Any?) -> Any? = { part -> GenerationLifecycleFields.`copy$default`(part as GenerationLifecycleFields, true, null, null, null, 480) }
        store.slice(ModelFactory(3), SliceWriter(22)).dispatch(running)
    }

    /** Shows the transcript with the reply so far, while the turn's session is the active one. */
    fun show(slice: EventBus, sessionId: String?, transcript: List<ChatMessage2>) {
        slice.updateAndGet { part: Any? ->
            val fields = part as GenerationExecutionFields
            if (fields.snapshot.activeChatSessionId != sessionId) {
                Pair(fields, null)
            } else {
                // Every bit but 0x200 (messages) keeps the field.
                Pair(
                    GenerationExecutionFields.copy(
                        fields, null, null, null, null, null, null, null, ArrayList(transcript), null, null, null, null,
                        null, null, null, KEEP_ALL and 0x200.inv(),
                    ),
                    null,
                )
            }
        }
    }

    /**
     * Ends the turn: the generation stops (running flag, phase and token progress cleared), the
     * transcript goes into the turn's session (and on screen while it is the active one), [status]
     * (when given) becomes the status line. Gives the session list after the turn.
     */
    fun finish(slice: EventBus, sessionId: String?, transcript: List<ChatMessage2>, status: String?): List<*> =
        slice.updateAndGet { part: Any? ->
            val fields = part as GenerationExecutionFields
            val sessions = if (sessionId != null) {
                SupportUtils.upsertSession(
                    fields.chatSessions, fields.snapshot, sessionId, transcript, null, null, null, null,
                    System.currentTimeMillis(), 248,
                )
            } else {
                fields.chatSessions
            }
            val messages = if (fields.snapshot.activeChatSessionId == sessionId) ArrayList(transcript) else ArrayList(fields.messages)
            // Bits 2, 4, 8 (running flag, phase, token progress), 0x100, 0x200, 0x400 (status,
            // messages, sessions) come from here; every other field is kept.
            val changed = GenerationExecutionFields.copy(
                fields, null, null, null, null, null, null, status ?: fields.statusMessage, messages, sessions, null,
                null, null, null, null, null, KEEP_ALL and 0x70E.inv(),
            )
            Pair(changed, sessions)
        } as List<*>

    /** The transcript with [reply] (and its reasoning) as its last, assistant message. */
    fun withReply(base: List<ChatMessage2>, reply: CharSequence, reasoning: CharSequence): List<ChatMessage2> {
        val last = base.lastOrNull() ?: return base
        return base.dropLast(1) + ChatMessage2.copy(
            last, reply.toString(), last.tokenCount, reasoning.toString().takeIf { it.isNotEmpty() } ?: last.reasoningContent,
            last.reasoningDurationMs, last.imageAttachments, last.sourceReferences, last.webSearchTrace, last.generationMetrics,
            last.generatedImageRequest, last.pinned, last.contextAssemblyTraceJson, 0,
        )
    }

    /** [base] with the web sources the reply rests on, and the search's trace, on its last message. */
    fun withSources(base: List<ChatMessage2>, sources: List<Any?>, trace: app.inference.ChatWebSearchTrace? = null): List<ChatMessage2> {
        val last = base.lastOrNull() ?: return base
        return base.dropLast(1) + ChatMessage2.copy(
            last, last.content, last.tokenCount, last.reasoningContent, last.reasoningDurationMs, last.imageAttachments,
            sources, trace ?: last.webSearchTrace, last.generationMetrics, last.generatedImageRequest, last.pinned,
            last.contextAssemblyTraceJson, 0,
        )
    }

    /** An empty assistant message, as the send puts one in place for the reply. */
    fun emptyReply(): ChatMessage2 = ChatMessage2(MessageRole.ASSISTANT, "", 0L, null, null, null, null, null, false, null, null, 15820)

    /** A user message of [text]. */
    fun userMessage(text: String): ChatMessage2 = ChatMessage2(MessageRole.USER, text, 0L, null, null, null, null, null, false, null, null, 15756)

    /** The ids of the pinned messages, which context trimming keeps. */
    fun pinnedIds(messages: List<ChatMessage2>): Set<String> = messages.filter { it.pinned }.mapTo(HashSet()) { it.id }

    /** Every mask bit of GenerationExecutionFields.copy (2 .. 0x100000). */
    private const val KEEP_ALL = 0x1FFFFE
}

/**
 * sendMessage's launch block: one chat turn through the chat send port. The user's message shows
 * [visibleUserText] and sends [prompt]; the reply comes from the cloud chat with [cloudModel] for the
 * cloud provider kind, else from the local runtime, with the output limit of [config]. Unless
 * [keepDraft], the draft input is cleared once the turn is under way; a failure puts the visible
 * text back into the draft with the error (ErrorStateUpdater kind 1). The port holds no session
 * store, so the turn is not written to disk here. The other values (model id and label, branch,
 * assistant, display name, avatar, start time) describe the turn and are kept with it.
 */
internal class SendMessageTask(
    val port: ChatSendPort,
    val prompt: String,
    val modelId: String?,
    val visibleUserText: String,
    val messages: List<*>,
    val params: GenerationParams,
    val branch: CharacterBranch?,
    val state: MainUiState,
    val assistant: AssistantDefaults?,
    val startedAt: Long,
    val providerKind: ChatBackend?,
    val modelLabel: String?,
    val keepDraft: Boolean,
    val displayName: String?,
    val avatarUri: String?,
    val cloudModel: CloudApiConfig?,
    val maxTokens: Int?,
    val config: InferenceConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val draft = port.store
        val root = draft.delegate
        val slice = ChatTurns.executionSlice(root)
        val sessionId = state.activeChatSessionId
        @Suppress("UNCHECKED_CAST")
        val history = messages.filterIsInstance<ChatMessage2>()
        var transcript = history + ChatTurns.userMessage(visibleUserText) + ChatTurns.emptyReply()
        try {
            if (providerKind == ChatBackend.CLOUD && cloudModel == null) {
                throw IllegalStateException("No usable cloud chat model is selected.")
            }
            val limit = config.maxTokens ?: maxTokens
            val sendParams = if (limit != null) params.copy(maxTokens = limit) else params
            val requestMessages = history + ChatTurns.userMessage(prompt)
            val request = chatRequestOfMessages(requestMessages, sendParams)
            ChatTurns.begin(root)
            ChatTurns.show(slice, sessionId, transcript)
            if (!keepDraft) {
                // Mask 60 keeps the quote, both image drafts and the status; the input is cleared.
                val clearInput: (Any?) -> Any? = { part -> ChatRequestOptions.copy(part as ChatRequestOptions, "", null, null, null, null, 60) }
                draft.dispatch(clearInput)
            }
            val reply = StringBuilder()
            val reasoning = StringBuilder()
            ChatTurns.stream(port.localChat, port.cloudChat, if (providerKind == ChatBackend.CLOUD) cloudModel else null, request) { text, thought ->
                reply.append(text)
                reasoning.append(thought)
                transcript = ChatTurns.withReply(transcript, reply, reasoning)
                ChatTurns.show(slice, sessionId, transcript)
            }
            ChatTurns.finish(slice, sessionId, transcript, null)
        } catch (e: CancellationException) {
            ChatTurns.finish(slice, sessionId, transcript, null)
            throw e
        } catch (e: Throwable) {
            ChatTurns.finish(slice, sessionId, transcript.dropLast(2), null)
            draft.dispatch(ErrorStateUpdater(1, visibleUserText, e))
        }
    }
}

/**
 * startGeneration's launch block: the reply to [requestMessages] (a trailing empty assistant message,
 * as a regeneration passes one, is the reply's place and not sent). The conversation on screen
 * already holds the turn (the send's or regeneration's reducer put the user message and an empty
 * assistant message there); the reply fills that last assistant message. The cloud chat answers for
 * the cloud backend, else the local runtime, after the loaded model's conversation context was reset
 * when it was marked invalid. [params] (else the state's, with the session's assistant applied) are the
 * generation settings. A send's [prepared] compression result carries the request as it goes out (the
 * compressed messages and the runtime system context the send built); that request is sent as it is.
 * When the turn ends, however it ends, the generation stops and the session
 * list takes the transcript; with [persistResult] it is written (persistChatSessions). A failure
 * becomes the status line. [chatModelId] (startGeneration's sixth argument, which the assistant image
 * tool's continuation fills with the cloud chat model its tool call came from) names the cloud chat model
 * that answers; the request carries the [toolExchanges], and on a cloud turn, while the image tool gate finds the
 * assistant image tool available, offers the generate_image tool. A cloud reply that ends in tool calls hands them,
 * once the turn is in the session, to the chat turn coordinator's image tool call handler (ServiceWiring's
 * handleImageToolCalls), which puts the assistant's image request on the turn.
 */
class ChatGenerationTask(
    val viewModel: MainViewModel,
    val requestMessages: List<ChatMessage2>,
    val ticket: UiGenerationReservation,
    val timing: RequestTiming,
    val toolExchanges: List<Any?>,
    val params: GenerationParams?,
    val persistResult: Boolean,
    val chatModelId: String?,
    val requestTag: String?,
    val prepared: ContextCompressionResult?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val store = viewModel.store
        val slice = ChatTurns.executionSlice(store)
        val state = store.snapshot
        val targetSession = state.activeChatSessionId
        @Suppress("UNCHECKED_CAST")
        val shown = (state.messages as List<*>).filterIsInstance<ChatMessage2>()
        var transcript = if (shown.lastOrNull()?.role == MessageRole.ASSISTANT) shown else shown + ChatTurns.emptyReply()
        val last = requestMessages.lastOrNull()
        val sent = if (last != null && last.role == MessageRole.ASSISTANT && last.content.isNullOrEmpty()) requestMessages.dropLast(1) else requestMessages
        var failure: Throwable? = null
        var toolCalls: List<*> = emptyList<Any?>()
        var cloudConfig: CloudApiConfig? = null
        val generation = params ?: (ChatProfileResolver.findSelectedRuntime(state)?.applyTo(state.params) ?: state.params)
        ChatTurns.begin(store)
        // The turn has taken its web search mode from the state: a one-shot search switches back off (ResultMapper 5).
        slice.dispatch(app.ui.node.ResultMapper(5))
        try {
            cloudConfig = if (chatModelId != null || state.selectedChatBackend == ChatBackend.CLOUD) {
                (chatModelId?.let { cloudChatConfig(state, it) } ?: activeCloudModel(state))?.let { resolveCloudModel(it) }?.takeIf { it.isUsable() }
                    ?: throw IllegalStateException("No usable cloud chat model is selected.")
            } else {
                viewModel.ensureLocalConversationContextInvalidated()
                null
            }
            var request = prepared?.request ?: chatRequestOfMessages(sent, generation, toolExchanges)
            if (cloudConfig != null && (viewModel.services.chatAvailability as ImageToolGate).checkAvailability().available) {
                request = ChatRequest.`copy$default`(request, null, null, null, null, arrayListOf(GENERATE_IMAGE_TOOL), null, 1 or 2 or 4 or 8 or 256 or 8192)
            }
            var trace: app.inference.ChatWebSearchTrace? = null
            val search = webSearch(state, sent) { trace = it }
            if (search != null && search.promptContext.isNotBlank()) {
                request = request.copy(systemPrompt = listOf(request.systemPrompt, search.promptContext).filter { it.isNotBlank() }.joinToString("\n\n"))
                @Suppress("UNCHECKED_CAST")
                transcript = ChatTurns.withSources(transcript, search.sourceReferences as List<Any?>, trace)
                ChatTurns.show(slice, targetSession, transcript)
            }
            val engine = viewModel.generationHub.engine
            val reply = StringBuilder()
            val reasoning = StringBuilder()
            ChatTurns.stream(engine, CloudChatTurns(viewModel.container.chatRequestHelper), cloudConfig, request, { toolCalls = it }) { text, thought ->
                reply.append(text)
                reasoning.append(thought)
                transcript = ChatTurns.withReply(transcript, reply, reasoning)
                ChatTurns.show(slice, targetSession, transcript)
            }
        } catch (e: CancellationException) {
            finish(slice, targetSession, transcript, null)
            finishTagged(e.message ?: e.javaClass.simpleName)
            throw e
        } catch (e: Throwable) {
            failure = e
        }
        val failureText = failure?.let { it.message ?: it.javaClass.simpleName }
        finish(slice, targetSession, transcript, failureText)
        finishTagged(failureText)
        if (failure == null && cloudConfig != null && toolCalls.isNotEmpty()) {
            val cloudModelId = chatModelId ?: state.selectedCloudChatModelId
            val handler = (viewModel.features.images as ChatCoordinator).outputResolver
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                handler.invoke(
                    toolCalls, sent, generation, targetSession, cloudModelId, ModelLoadController.cloudModelKey(cloudModelId, activeCloudModel(state)),
                    ModelLoadController.imageModelBinding(state), cloudConfig, sd.d_2.of(c),
                )
            }
        }
    }

    /**
     * The end of a turn that continues an assistant's image request ([requestTag], its image request id): the chat
     * turn coordinator's processOutputs (ServiceWiring's finishImageContinuation) marks its continuation done, or
     * failed with [failureText].
     */
    private fun finishTagged(failureText: String?) {
        if (requestTag != null) {
            (viewModel.features.images as ChatCoordinator).processOutputs(requestTag, failureText.orEmpty(), failureText == null)
        }
    }

    /**
     * The turn's web search (WebSearchTurns.resolve, through the view model's gateway): none while web search is off in
     * the settings or off for this turn; forced when it is on for this turn; else the trigger mode decides. The research
     * mode chosen for the turn replaces the settings' one.
     */
    private suspend fun webSearch(state: MainUiState, messages: List<ChatMessage2>, onTrace: (app.inference.ChatWebSearchTrace) -> Unit): WebSearchTurnOutcome? {
        val config = state.webSearchConfig
        if (!config.enabled || state.webSearchTurnMode == WebSearchTurnMode.OFF) return null
        val executor = state.webSearchResearchModeOverride?.let { config.copy(researchMode = it) } ?: config
        return WebSearchTurns.resolve(messages, executor, false, state.webSearchOneShotEnabled, false,
            WebSearchTurnObserver(viewModel.imageFeature.modelLoader, onTrace))
    }

    private fun finish(slice: EventBus, targetSession: String?, transcript: List<ChatMessage2>, status: String?) {
        val sessions = ChatTurns.finish(slice, targetSession, transcript, status)
        if (persistResult) {
            viewModel.persistChatSessions(sessions, null, null)
        }
    }
}

/**
 * The assistant image tool a cloud chat turn offers while the image tool gate finds it available: generate_image,
 * whose arguments are what ImageBundleSupport.handleAssistantImageToolCall accepts (a prompt, an optional
 * negative_prompt, nothing else).
 */
private val GENERATE_IMAGE_TOOL = ChatToolDefinition(
    "generate_image", null,
    "{\"type\":\"object\",\"properties\":{\"prompt\":{\"type\":\"string\"},\"negative_prompt\":{\"type\":\"string\"}}," +
        "\"required\":[\"prompt\"],\"additionalProperties\":false}",
)

/** A chat request of [messages] with [params] and [toolExchanges], the pinned messages protected, no runtime system context. */
private fun chatRequestOfMessages(messages: List<ChatMessage2>, params: GenerationParams, toolExchanges: List<Any?> = emptyList()): ChatRequest =
    ChatRequest(
        messages, params, ChatTurns.pinnedIds(messages), "", null, null, null, toolExchanges, null, null, null, null,
        16 or 32 or 64 or 512 or 1024 or 2048 or 4096 or 8192,
    )

/** The configuration of the configured cloud chat model [id] (as the chat turn coordinator's context summary finds it). */
private fun cloudChatConfig(state: MainUiState, id: String): CloudApiConfig? =
    (state.cloudModels as List<*>).filterIsInstance<CloudModelRecord>()
        .firstOrNull { it.id == id && it.kind == DecodeContext.CHAT && it.isConfigured() }
        ?.let { ImageSupport.buildImageRequest(it.toChatConfig()) }
