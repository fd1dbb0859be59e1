package app.agent

import com.ralbetro.mca.chatDao
import app.inference.ChatMessage2
import app.inference.ChatRequest
import app.inference.ContextCompressionResult
import app.inference.ContextWindowAdmission
import app.inference.GeneratedImageRequest
import app.inference.GenerationParams
import app.inference.MiscUtils
import app.inference.PromptContextUsage
import com.ralbetro.mca.AssistantConfig
import com.ralbetro.mca.AssistantConversationSnapshot
import com.ralbetro.mca.AssistantDefaults
import com.ralbetro.mca.AssistantImageToolController
import com.ralbetro.mca.BridgeInvoker
import com.ralbetro.mca.CharacterSnapshots
import com.ralbetro.mca.ChatActionHandler2
import com.ralbetro.mca.ChatImageIntent
import com.ralbetro.mca.ChatImageIntentDecision
import com.ralbetro.mca.ChatProfileResolver
import com.ralbetro.mca.ChatRunCoordinator
import com.ralbetro.mca.ChatRuntimeContextPlan
import com.ralbetro.mca.FlowInvokeFunction
import com.ralbetro.mca.MainViewModelActionAdapter
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.ConversationRollbackState
import com.ralbetro.mca.canChat
import com.ralbetro.mca.CloudApiConfig
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.ImageBackend
import com.ralbetro.mca.MainViewModel
import com.ralbetro.mca.PendingChatImageAction
import app.chat4.generationSession
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.ModelLoadController

// The names AgentTaskController's chat send (sendUserInput) gives members of the Java classes. ChatActionLambda's
// kind 22 runs the same send prologue under the Java names: it checks hasPendingTurn(snapshot.activeChatSessionId)
// where the send checks hasPendingRequest(state.conversationId), with the same notice. In this app a "character" is
// an assistant (ChatSessionStore.deleteMemory(characterId, ...) deletes by assistantId), a "profile" the assistant
// snapshot a chat session was started with (ChatStreamContinuation, sendUserInput's frame, keeps an
// AssistantConversationSnapshot among its locals).

/** The chat's notice: ChatActionHandler2 is the message function reference, invoked through c. */
internal fun ChatActionHandler2.showMessage(message: String) {
    c(message)
}

/** The conversation the send belongs to: the active chat session. */
internal val MainUiState.conversationId: String?
    get() = activeChatSessionId

/** The character of the state: the picked assistant (selectedAssistantId). */
internal val MainUiState.characterId: String?
    get() = selectedAssistantId

/** The characters of the state: its assistants (AssistantDefaults rows, as ChatProfileResolver reads them). */
@Suppress("UNCHECKED_CAST")
internal val MainUiState.characters: List<AssistantDefaults>
    get() = assistants as List<AssistantDefaults>

/** The state's messages as the typed list they hold (MainUiState.messages is a raw List of ChatMessage2). */
@Suppress("UNCHECKED_CAST")
internal val MainUiState.chatMessages: List<ChatMessage2>
    get() = messages as List<ChatMessage2>

/** A character card is "enabled" for the send's character context when the assistant carries an imported card. */
internal val AssistantConfig.enabled: Boolean
    get() = characterJson != null && characterJson.isNotBlank()

/** Whether an assistant image turn of the session is still pending. */
internal fun AssistantImageToolController.hasPendingRequest(sessionId: String?): Boolean = hasPendingTurn(sessionId)

/** A message's text: ChatMessage2.content. */
internal val ChatMessage2.text: String
    get() = content

/** The image a message carries: its generated image request (imageRequestId, prompt ...), or null. */
internal val ChatMessage2.image: GeneratedImageRequest?
    get() = generatedImageRequest

/** The profile's id: the assistant the snapshot was taken of. */
internal val AssistantConversationSnapshot.id: String
    get() = assistantId

/** Whether the cloud configuration can chat (CloudApiConfig.isChatConfigured). */
internal fun CloudApiConfig.isConfigured(): Boolean = isChatConfigured()

/** Whether the cloud chat model takes image input (CloudApiConfig.supportsVision). */
internal val CloudApiConfig.imageInputEnabled: Boolean
    get() = supportsVision

/**
 * The decision's names: the subject is the image prompt the decision gives, imagePrompt its source text and
 * requestedCount the requested output count. The send builds ChatImageIntent(subject, imagePrompt), i.e.
 * ChatImageIntent(prompt, sourceText), and generates from intent.imagePrompt = sourceText, as ChatActionLambda's
 * kind 23 hands the intent's sourceText to generateImage.
 */
internal val ChatImageIntentDecision.subject: String?
    get() = prompt

internal val ChatImageIntentDecision.imagePrompt: String?
    get() = sourceText

internal val ChatImageIntentDecision.requestedCount: Int?
    get() = requestedOutputCount

/** The intent's text the image is generated from (ChatImageIntent.sourceText). */
internal val ChatImageIntent.imagePrompt: String?
    get() = sourceText

/** The plan's system context text (ChatRuntimeContextPlan.runtimeSystemContext). */
internal val ChatRuntimeContextPlan.contextText: String
    get() = runtimeSystemContext

/** Whether the request fits the context window: the admission accepted it (trimmed or as is). */
internal fun ContextWindowAdmission.isWithinLimit(): Boolean = isAccepted()

/**
 * A chat request of messages, params, protected ids and runtime system context, the other fields at their
 * defaults (mask bits 16 .. 8192 of the defaults constructor).
 */
internal fun chatRequestOf(
    messages: List<ChatMessage2>,
    params: GenerationParams,
    protectedMessageIds: Set<String>,
    runtimeSystemContext: String,
): ChatRequest = ChatRequest(
    messages, params, protectedMessageIds, runtimeSystemContext, null, null, null, null, null, null, null, null,
    16 or 32 or 64 or 256 or 512 or 1024 or 2048 or 4096 or 8192,
)

/** The request with another runtime system context; every other field kept (ChatRequest.copy$default). */
internal fun ChatRequest.copy(systemContext: String): ChatRequest =
    ChatRequest.`copy$default`(this, null, null, null, systemContext, null, null, 1 or 2 or 4 or 64 or 256 or 8192)

/** The compression result with another request; the summary and its identities kept (ContextCompressionResult.copy$default). */
internal fun ContextCompressionResult.copy(request: ChatRequest): ContextCompressionResult =
    ContextCompressionResult.`copy$default`(this, request, null, null, null, null, 8192 or 16384 or 32768 or 65536)

/**
 * The static helpers the send names under the classes it imports (ImageGenerationSupportKt2, ModelLoadController,
 * ImageSupport, ContextWindowEstimator, ChatPreferences): each hands on to the Java helper that does the work.
 */
internal object ChatSendSupport {
    /**
     * Whether the user may write in the active session (MainViewModelSupport.canChat): a session whose history
     * mixes assistants is kept for reading only, and the send's notice asks to branch it from the history.
     */
    fun isCharacterResolved(state: MainUiState): Boolean = canChat(state)

    /** The assistant snapshot the active session was started with (ChatProfileResolver.findSelectedRuntime). */
    fun findActiveProfile(state: MainUiState): AssistantConversationSnapshot? = ChatProfileResolver.findSelectedRuntime(state)

    /** The picked assistant (ChatProfileResolver.findSelectedModel). */
    fun findActiveCharacter(state: MainUiState): AssistantDefaults? = ChatProfileResolver.findSelectedModel(state)

    /** A profile of the picked assistant, frozen now (CharacterSnapshots.snapshot, as a new session binds it). */
    fun toProfile(character: AssistantConfig): AssistantConversationSnapshot =
        CharacterSnapshots.snapshot(character, System.currentTimeMillis())

    /** The cloud configuration when it is switched on (ModelLoadController.selectedCloudConfig). */
    fun findCloudConfig(state: MainUiState): CloudApiConfig? = ModelLoadController.selectedCloudConfig(state)

    /** The chat configuration as a request uses it (ChatProfileResolver.resolve, chat side). */
    fun resolveCloudConfig(config: CloudApiConfig): CloudApiConfig = ChatProfileResolver.resolve(config, false)

    /**
     * Generates the chat image from [sourceText] for the user's [text] (not yet confirmed), as the image tool gate
     * does with the same function reference (ChatActionLambda kind 23: settingsSource.generateImage(text,
     * sourceText, count, false); BridgeInvoker(viewModel) hands on to sendChatImageRequestWithPromptBridge).
     */
    fun startImageGeneration(viewModel: MainViewModel, text: String, sourceText: String?, requestedCount: Int?) {
        BridgeInvoker(viewModel).saveImageSetting(text, sourceText ?: text, requestedCount, false)
    }

    /** The local context window admission of the request (MiscUtils.localContextWindowAdmission). */
    fun evaluate(request: ChatRequest): ContextWindowAdmission = MiscUtils.localContextWindowAdmission(request)

    /**
     * Readies the engine before the send starts its generation: waits for a session sync or engine reload in
     * flight and prepares the engine when a reload is still pending (MainViewModel.awaitEngineReady; a failure
     * is reported there, and the generation itself then meets the unready engine).
     */
    suspend fun prepareGeneration(viewModel: MainViewModel) {
        viewModel.awaitEngineReady()
    }

    /** The run's prompt context usage (ChatRunCoordinator's promptContextUsageFor). */
    fun buildRunInfo(plan: ChatRuntimeContextPlan, admission: ContextWindowAdmission, params: GenerationParams): PromptContextUsage =
        ChatRunCoordinator.buildContextSnapshot(plan, admission, params)
}

/** The character's system prompt: the active session's assistant snapshot's, else the picked assistant's. */
internal val MainUiState.systemPrompt: String?
    get() = ChatProfileResolver.findSelectedRuntime(this)?.systemPrompt
        ?: ChatProfileResolver.findSelectedModel(this)?.systemPrompt

/** The memory the character's context draws on: the state's assistant memories. */
internal val MainUiState.memorySummary: List<*>
    get() = assistantMemories

/** The chat model of the selected backend: the cloud chat model for CLOUD, the loaded local model otherwise. */
internal val MainUiState.chatModelId: String?
    get() = if (selectedChatBackend == com.ralbetro.mca.ChatBackend.CLOUD) selectedCloudChatModelId else loadedModelId

/** The world books the send's context selects from (MainUiState.worldBooks). */
internal val MainUiState.worldBookIds: List<*>
    get() = worldBooks

/** The assistant image tool controller of the view model: FeatureSet.providers (MainViewModel builds it with createAssistantImageCoordinator). */
internal val MainViewModel.imageToolController: AssistantImageToolController
    get() = features.providers as AssistantImageToolController

/** The image generation session of the view model: the container's GenerationSession (the image tool gate's admission). */
internal val MainViewModel.imageSession: GenerationSession
    get() = container.generationSession

/** The chat image action waiting for the user's choice (GenerationSession.pendingAction, which ChatFunctionAdapter resolves). */
internal var GenerationSession.pendingImageAction: PendingChatImageAction?
    get() = pendingAction
    set(value) {
        pendingAction = value
    }

/** The image backend of the session's loaded image model (GenerationSession.backend). */
internal val GenerationSession.imageBackend: ImageBackend?
    get() = backend

/** The session's loaded local image model id (GenerationSession.modelId). */
internal val GenerationSession.localImageModel: String?
    get() = modelId

// removeLastTurn's names for the slots of the controller AppContainer.createSessionPersistence builds (kind 9:
// MainViewModel passes its store slice, its action runner kind 4 = rejectWhileConversationMutationInProgress,
// ChatActionHandler2 kind 28 = showStatus, the container's pendingAssistantImageToolTurns and FlowInvokeFunction
// kind 3 = launchSessions), as ChatActionHandler.deleteMessage uses the same members for one message.

/** The chat notice of the kind 9 controller (tertiary: the view model's showStatus). */
internal val AgentTaskController.chatActionHandler: ChatActionHandler2
    get() = tertiary as ChatActionHandler2

/** The store slice of the kind 9 controller (primary). */
internal val AgentTaskController.chatStateStore: ReducerStore
    get() = primary as ReducerStore

/** The mutation guard of the kind 9 controller (secondary: rejectWhileConversationMutationInProgress). */
internal val AgentTaskController.chatStore: MainViewModelActionAdapter
    get() = secondary as MainViewModelActionAdapter

/** Whether a conversation mutation is in progress, so the chat may not be changed now (the guard's answer). */
internal fun MainViewModelActionAdapter.isBusy(): Boolean = invoke() as Boolean

/** The pending assistant image tool turns by image request id (quaternary: the container's map). */
@Suppress("UNCHECKED_CAST")
internal val AgentTaskController.generatedImageJobs: MutableMap<String?, Any?>
    get() = quaternary as MutableMap<String?, Any?>

/** The id an image request's pending turn is kept under. */
internal val GeneratedImageRequest.requestId: String?
    get() = imageRequestId

/** The session persister of the kind 9 controller (quinary: FlowInvokeFunction kind 3, MainViewModel.launchSessions). */
internal val AgentTaskController.sessionStore: FlowInvokeFunction
    get() = quinary as FlowInvokeFunction

/** Persists the sessions, rolling back to [rollback] on failure; [keepEngine] as launchSessions takes it. */
internal fun FlowInvokeFunction.persist(sessions: List<*>, rollback: ConversationRollbackState, keepEngine: Boolean) {
    f(sessions, rollback, keepEngine)
}

/**
 * The send's context plan step, run on the IO dispatcher (`ContextPlanLambda(vm, messages, params, characterId,
 * state, profile, null, 3|4)`): CoroutineWorker2 labels 3 and 4 take exactly these arguments and build the plan
 * with the view model's request builder (messages, params, request key, selected model, enabled tools, and the
 * profile's tool switch, else the current defaults'). That body does not suspend, so the block runs it directly;
 * the chat's own world books are then added (ChatContextComposer.withChatWorldBooks: the builder is not told the chat)
 * and its selected knowledge bases retrieved into the plan (ChatContextComposer.withKnowledge).
 */
internal fun contextPlanStep(
    viewModel: MainViewModel,
    messages: List<*>,
    params: app.inference.GenerationParams,
    requestKey: String?,
    state: MainUiState,
    profile: AssistantConversationSnapshot?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    com.ralbetro.mca.ChatContextComposer.withKnowledge(
        com.ralbetro.mca.ChatContextComposer.withChatWorldBooks(
            com.ralbetro.mca.CoroutineWorker2(viewModel, messages, params, requestKey, state, profile, null, kind).invokeSuspend(Unit)
                as com.ralbetro.mca.ChatRuntimeContextPlan,
            (viewModel.features.agentRunService as com.ralbetro.mca.AgentRunService).knowledgeBaseManager, messages, params,
            requestKey, state.activeChatSessionId,
        ),
        viewModel.container.chatSessionStore.database.chatDao(), state.selectedKnowledgeBaseIds, messages,
    )
}

// The send's names for the engine and store members it reads (sendUserInput).

/** The view model's local chat engine: the generation hub's RuntimeManager. */
internal val MainViewModel.localEngine: app.inference.RuntimeManager
    get() = generationHub.engine

/** The view model's inference side: the generation hub (its engine is the local chat engine). */
internal val MainViewModel.inference: app.chat4.AppComponentFactory
    get() = generationHub

/** The engine's last error: the lastError of the live runtime stats, or null. */
internal fun app.inference.RuntimeManager.lastError(): String? =
    (state.value as app.inference.RuntimeStats?)?.lastError

/** An error notice on the store's status line (ReducerStore.showStatus, as UiStore.showError does). */
internal fun ReducerStore.showError(message: String) {
    showStatus(message)
}

/**
 * Applies a reducer that gives (new part, result) and returns the result (ReducerStore.selectValue). A
 * Triple result (the start reducer's session list, session id and knowledge base ids, made as the Triple
 * stand-in nd.q_2) is given as Kotlin's Triple.
 */
internal fun ReducerStore.updateForResult(reducer: Any): Any? {
    val result = selectValue(de.Adapt.unary(reducer))
    return if (result is nd.q_2) Triple(result.first, result.second, result.third) else result
}

/** The chat session store the send's write goes to: the container's. */
internal val MainViewModel.conversationStore: com.ralbetro.mca.ChatSessionStore
    get() = container.chatSessionStore

/**
 * The character branch of the state: the assistant snapshot the active session runs with (the branch
 * MainViewModel's send reads by assistant id, name and avatar), compared whole.
 */
internal val MainUiState.branchId: Any?
    get() = ChatProfileResolver.findSelectedRuntime(this)

/** The knowledge bases taking part in the chat: the state's selected knowledge base ids. */
internal val MainUiState.participantIds: Set<*>
    get() = selectedKnowledgeBaseIds

/**
 * The character context of the send (`BackgroundTaskLambda(characterId, vm, state, null, 11)`, run on the IO
 * dispatcher, only for an enabled card): the character text of the character's card (description,
 * personality, scenario, example dialogue; RuntimeParamsJson.cardText over the card's data object), or ""
 * when the character has no readable card.
 */
internal fun characterContextStep(
    characterId: String?,
    @Suppress("UNUSED_PARAMETER") viewModel: MainViewModel,
    state: MainUiState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
    val card = state.characters.firstOrNull { it.id == characterId }?.characterJson
    if (card.isNullOrBlank()) {
        ""
    } else {
        runCatching {
            val root = org.json.JSONObject(card)
            com.ralbetro.mca.RuntimeParamsJson.cardText(root.optJSONObject("data") ?: root)
        }.getOrDefault("")
    }
}
