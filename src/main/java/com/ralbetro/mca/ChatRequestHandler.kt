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
}
