package com.ralbetro.mca

import app.chat4.CallbackDispatcher
import app.chat4.FieldSetter
import app.chat4.FiveArgAction
import app.chat4.ServiceProvider
import app.chat4.StateAccessor
import app.inference.RuntimeManager
import app.dalvebex.state.ChatHandler

/**
 * Holds the chat collaborators. sendMessage goes through accessChatReplay and chatOrchestrator.
 */
internal class ChatRequestHandler(
    private val coroutineScope: EventBus,
    private val chatContextComposer: com.google.android.play.core.assetpacks.internal.g,
    private val cloudChatProvider: ChatRequestHelper,
    engine: RuntimeManager,
    private val modelReadinessMonitor: StateAccessor,
    private val modelLoadHistoryStore: StateAccessor,
    private val availabilitySnapshotStore: StateAccessor,
    private val preferencesFlow: FieldSetter,
    private val collectAvailabilityRequests: ServiceProvider,
    private val emitAvailabilityRefreshRequest: FiveArgAction,
    private val historyState: FieldSetter,
    private val accessHistoryState: CallbackDispatcher,
    private val accessChatService: CallbackDispatcher,
    private val accessChatReplay: StateSupplier,
    private val chatOrchestrator: RefreshCoroutine,
    private val emitSurfaceError: FiveArgAction,
    private val awaitDeviceAgentResponse: CallbackDispatcher,
    private val logger: ChatHandler,
) {
    /**
     * The replay supplier is read before refresh() runs, because a receiver is evaluated before
     * its arguments. Both happen on every call, so each message gets a freshly refreshed service.
     */
    suspend fun sendMessage(message: OfflinePromptTranslationRequest) =
        (accessChatReplay.b() as OfflinePromptTranslator)
            .offlinePromptTranslation(
                service = chatOrchestrator.refresh(),
                request = message,
            )

    // The image prompt bridge's side of the handler (ImagePromptResolver reads these as its host).

    /** The chat screen store the image prompt bridge updates: the handler's event bus. */
    val store: EventBus get() = coroutineScope

    /** Where the bridge's notices go: the same store's status line. */
    val notices: EventBus get() = coroutineScope

    /** The local chat an image prompt is adapted with: the runtime manager's chat stream. */
    val localChat: RuntimeManager = engine

    /** The cloud chat an image prompt is adapted with: one turn over the cloud chat provider. */
    val cloudChat: CloudChatClient = CloudChatTurns(cloudChatProvider)

    /** Offline translation of an image prompt: sendMessage's translation. */
    suspend fun translateOffline(request: OfflinePromptTranslationRequest) = sendMessage(request)

    /**
     * The prepared image prompt waiting for the user's review: the generation session's optionsState
     * (the container's selectedProducts), where the review's confirm (ChatFunctionAdapter 2) reads it.
     */
    var pendingImage: PendingImageTranslation?
        get() = modelReadinessMonitor.owner.selectedProducts.optionsState
        set(value) {
            modelReadinessMonitor.owner.selectedProducts.optionsState = value
        }

    /** The generation of the image prompt preparation now running; starting a newer one makes older ones stale. */
    val preparationGeneration = java.util.concurrent.atomic.AtomicLong()

    /** Starts a new image prompt preparation and gives its generation. */
    fun beginImagePromptPreparation(): Long = preparationGeneration.incrementAndGet()

    /**
     * Starts the image of a prepared prompt: the handler's five-argument action of variant 0
     * (ChatRuntimeHelpers.submitImageRequest over the turn coordinator).
     */
    val imageGenerator: ChatImageSubmitter
        get() = ChatImageSubmitter { text, prompt, options, origin, trace -> imagePromptAction(true).apply(text, prompt, options, origin, trace) }

    /**
     * Asks the user whether a prompt may go to the cloud chat for tidying: the handler's other
     * five-argument action (it stores the pending image action on the app container).
     */
    val translationConsent: CloudTranslationConsent
        get() = CloudTranslationConsent { id, purpose, text, progressId, stillOwned -> imagePromptAction(false).apply(id, purpose, text, progressId, stillOwned) }

    /** Whether the target image model takes a separate negative prompt; set by whoever wires this port. */
    lateinit var negativePromptSupport: NegativePromptSupport

    // The chat send's side of the handler (MainViewModel.sendMessage holds it as its ChatSendPort).

    /** A notice on the chat request slice's status line. */
    fun showMessage(message: String) {
        coroutineScope.showStatus(message)
    }

    /** What a send runs with in [state]: the current chat model and the output limit of the state's settings. */
    fun resolveConfig(state: MainUiState): InferenceConfig = InferenceConfig(currentModelName(state), state.params.maxTokens)

    /** When a send starts, in wall-clock milliseconds. */
    fun clock(): Long = System.currentTimeMillis()

    /**
     * Called as a send starts. The code gives it nothing to do beyond sendMessage's own start
     * reducer (ChatReducers kind 20), so it does nothing.
     */
    fun onSend() {
    }

    /** Where sends run: the chat services' scope (the scope provider of variant 1). */
    val runtime: ChatSendRuntime by lazy { ChatSendRuntime(collectAvailabilityRequests.get() as kotlinx.coroutines.CoroutineScope) }

    /** The sends in flight, each kept until its job completes. */
    val sendJobs: MutableSet<kotlinx.coroutines.Job> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Keeps a send's job among the sends in flight until it completes. */
    fun trackJob(job: kotlinx.coroutines.Job) {
        sendJobs.add(job)
        job.invokeOnCompletion { sendJobs.remove(job) }
    }

    /** The five-argument action that submits an image (variant 0) or asks for cloud consent (the other variant). */
    private fun imagePromptAction(submit: Boolean): FiveArgAction =
        listOf(emitAvailabilityRefreshRequest, emitSurfaceError).firstOrNull { (it.variant == 0) == submit }
            ?: throw IllegalStateException(if (submit) "No image submission action is wired." else "No cloud consent action is wired.")
}
