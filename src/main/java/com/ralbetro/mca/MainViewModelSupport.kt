/*
 * Top-level helpers the view model (MainViewModel.kt) calls over the main UI state. Worked out
 * from their uses there (startNewChat, sendMessage, regenerateLastReply, the init block) and from
 * the Java readers of the same fields: the assistant model modes "local" / "cloud" /
 * "follow_current" (StateProjection kind 2, ViewModelActionHandler's assistant save), the new
 * session shape (SupportUtils.upsertSession, TwoArgFunctionReference's branch: CharacterSnapshots),
 * the current model id (SupportUtils.currentModelId) and the assistant a turn applies
 * (ChatProfileResolver.capabilities); the image id steps from deleteImages ("Ids are normalised,
 * filtered and deduplicated first"); the generation gate from syncSessions / reloadEngine, which
 * keep their jobs on the generation session (GenerationSession.syncJob / reloadJob).
 */
package com.ralbetro.mca

import app.models.ModelConfig
import java.util.UUID

/** The title a new session carries until its first message names it (MainScaffoldContent). */
internal const val NEW_SESSION_TITLE = "\u65b0\u5bf9\u8bdd"

/** An assistant's model mode as stored: "local", "cloud", or "follow_current" for anything else. */
fun normalizeProviderOverride(mode: String?): String {
    val trimmed = mode?.trim()?.lowercase() ?: return "follow_current"
    return if (trimmed == "local" || trimmed == "cloud") trimmed else "follow_current"
}

/** The model mode a session takes when it follows the current backend. */
fun defaultProviderId(backend: ChatBackend?): String = if (backend == ChatBackend.CLOUD) "cloud" else "local"

/** The model the next turn runs on: the loaded local model, or the selected cloud chat model. */
fun currentModelName(state: MainUiState): String? = SupportUtils.currentModelId(state)

/** The assistant the next turn applies: the active session's assistant when still listed, else the picked one. */
fun currentAssistant(state: MainUiState): AssistantDefaults? = ChatProfileResolver.capabilities(state)

/**
 * A new, empty session bound to [assistant]: a fresh id, the default title, the assistant frozen
 * as it is now, and the given model mode and model id.
 */
fun createSession(assistant: AssistantDefaults, providerId: String?, modelName: String?): ChatSessionRecord {
    val now = System.currentTimeMillis()
    return ChatSessionRecord(
        UUID.randomUUID().toString(),
        NEW_SESSION_TITLE,
        emptyList<Any?>(),
        now,
        assistant.id,
        CharacterSnapshots.snapshot(assistant, now),
        providerId,
        modelName,
        0,
    )
}

/** The active session of the state, or null. */
internal fun activeSession(state: MainUiState): ChatSessionRecord? {
    val id = state.activeChatSessionId ?: return null
    return (state.chatSessions as List<*>).firstOrNull { (it as ChatSessionRecord).id == id } as ChatSessionRecord?
}

/**
 * Whether the user may write in the active session. A session whose history mixes assistants is
 * kept for reading only; a character branch of it is written in instead.
 */
fun canChat(state: MainUiState): Boolean = activeSession(state)?.mixedAssistantHistory != true

/** What a failed regeneration or send puts back: the conversation part of the state as it is now. */
fun rollbackSnapshot(state: MainUiState): ConversationRollbackState = ConversationRollbackState(
    state.messages,
    state.activeChatSessionId,
    state.chatSessions,
    state.selectedKnowledgeBaseIds,
    state.generationPhase,
    state.generationTokenProgress,
    state.promptContextUsage,
)

/** The loaded local model's entry in the model list, or null. */
fun selectedLocalModel(state: MainUiState): ModelConfig? {
    val id = state.loadedModelId ?: return null
    return (state.models as List<*>).firstOrNull { (it as ModelConfig).id == id } as ModelConfig?
}

/** A local model's name as the chat shows it: its name, else its display name, else its id. */
fun localModelLabel(model: ModelConfig): String =
    model.name?.takeIf { it.isNotBlank() } ?: model.displayName?.takeIf { it.isNotBlank() } ?: model.id

/** The selected cloud chat model (a CHAT-kind entry of the cloud model list), or null. */
fun selectedCloudModel(state: MainUiState): CloudModelRecord? {
    val id = state.selectedCloudChatModelId ?: return null
    return (state.cloudModels as List<*>).firstOrNull {
        val model = it as CloudModelRecord
        model.id == id && model.kind == DecodeContext.CHAT
    } as CloudModelRecord?
}

/** A cloud model's name as the chat shows it: its model name, else its display name, else its id. */
fun cloudModelLabel(model: CloudModelRecord): String =
    model.modelName?.takeIf { it.isNotBlank() } ?: model.displayName?.takeIf { it.isNotBlank() } ?: model.id

/**
 * The id steps deleteImages maps image ids through; kind 6 normalises an id (trims it). Other
 * kinds are not used.
 */
class ImageIdTransform(private val kind: Int) : (String) -> String {
    override fun invoke(id: String): String = when (kind) {
        6 -> id.trim()
        else -> throw IllegalArgumentException("ImageIdTransform kind $kind")
    }
}

/** Keeps only ids that are not blank once normalised (deleteImages). */
object ImageIdFilter : (String) -> Boolean {
    override fun invoke(id: String): Boolean = id.isNotBlank()
}

/**
 * Whether a new generation must wait: a reply is being generated, or a session sync or an engine
 * reload (syncSessions / reloadEngine, which keep their jobs on the generation session) is still
 * running.
 */
fun isGenerationBlocked(store: MainStore, admission: GenerationSession): Boolean {
    if ((store.state().value as MainUiState).isGenerating) {
        return true
    }
    return admission.syncJob?.isActive == true || admission.reloadJob?.isActive == true
}

/**
 * The operation sequence of the view model's persistent prefix cache work, which the startup
 * services (ChatServices.persistentPrefixCacheOperationSequence) keep: each cache enable, clear or
 * cleanup takes the next number, so a late result of an older operation can be told apart. A new
 * view model starts at 0.
 */
@Suppress("UNUSED_PARAMETER")
fun startupHooks(viewModel: MainViewModel): java.util.concurrent.atomic.AtomicLong = java.util.concurrent.atomic.AtomicLong(0L)

/** The generation parameters as the JSON text stored under "params_json" (LocalImageSupport's form). */
fun encodeParams(params: app.inference.GenerationParams): String = LocalImageSupport.encodeGenerationParams(params)

/**
 * The store a session sync writes back into: the run coordinator's chat state (AppComponentFactory
 * builds it over the ConversationPersistenceFields slice; DispatchingLambda kind 3, the sync's
 * failure reducer, runs on that slice).
 */
internal val SessionSyncPort.store: EventBus get() = chatState

/** The startup services' store (MainViewModel.runPostStartupWork reads the root state through it). */
internal val ChatServices.store: ReducerStore get() = primaryStore

/** The root state a slice store reads from (its delegate: the main store). */
internal val ReducerStore.source: ImageTranslationSource get() = delegate

/** The root UI state flow (MainUiState values). */
internal fun ImageTranslationSource.flow(): kotlinx.coroutines.flow.StateFlow<*> = stateFlow()

/** The root UI state now. */
internal fun ImageTranslationSource.current(): MainUiState = snapshot
