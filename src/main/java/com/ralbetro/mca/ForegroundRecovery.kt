package com.ralbetro.mca

import java.util.concurrent.ConcurrentHashMap

/*
 * The local API server's state and the foreground-recovery steps ApiRecoveryTask names, worked out
 * from that file alone (nothing else in the tree reads them): each piece of work is owned by a local
 * API request generation and survives a recovery only when that generation is the current one.
 * The rules are the plainest reading of the names and of the comments in ApiRecoveryTask.
 */

/** Something owned by a local API request generation. */
interface GenerationOwned {
    val generation: Long
}

/** Whether this work exists and belongs to the given request generation. */
fun GenerationOwned?.isOwned(generation: Long): Boolean = this != null && this.generation == generation

/** The phase of the local text generation. */
enum class LlmPhase {
    IDLE,
    GENERATING,
    ERROR,
}

/** Whether the text server serves requests. */
data class TextServerHealth(val isServing: Boolean, val message: String?)

/** The outcome of a server start: running, the health it found, the request generations warned of a failure. */
data class ServerStartResult(
    val running: Boolean,
    val health: TextServerHealth,
    val warnedRequestGenerations: Set<Long>,
)

/** The local API request generation; active while a request of it runs. */
data class LocalApiRequest(val generation: Long, val active: Boolean)

/** The loaded engine as the state shows it. */
data class EngineState(
    val lifecycle: EngineLifecycle,
    val activeModelId: String?,
    val activeProfile: Any?,
    val targetProfile: Any?,
)

/** A structured-output generation request of an API client. */
data class StructuredGenerationRequest(
    val owner: Any?,
    override val generation: Long,
    val payload: Any?,
    val normalBusyReported: Boolean,
    val generatingReported: Boolean,
    val interrupted: Boolean,
) : GenerationOwned {
    /** What the client may see of the request: its payload. */
    fun publicPayload(): Any? = payload
}

/** What observers of a structured generation see. */
data class StructuredGenerationState(
    val request: Any? = null,
    val generating: Boolean = false,
    val eventRevision: Long = 0L,
    val error: String? = null,
)

/** The local API server's state. */
data class ApiServerState(
    val loadedModelId: String?,
    val busy: Boolean,
    val isGenerating: Boolean,
    val lifecycle: EngineLifecycle,
    val failureMessage: String?,
    val launchGeneration: Long,
    val phase: LlmPhase,
    val error: String?,
    val engineState: EngineState,
    val textServerHealth: TextServerHealth?,
    val localApiRequest: LocalApiRequest,
    val localApiError: Long?,
    val activeGenerationId: Long?,
    val transcriptRegenerationId: Long?,
    val interruptedGenerationId: Long?,
    val assistantImageRequest: GenerationOwned?,
    val mediaTask: GenerationOwned?,
    val mediaRequest: GenerationOwned?,
    val remoteMediaLease: GenerationOwned?,
    val imageGenerationLease: GenerationOwned?,
    val contextPreparationGeneration: Long?,
    val structuredGenerationRequest: StructuredGenerationRequest?,
    val structuredGenerationState: StructuredGenerationState,
    val structuredToolEvents: List<Any?>,
) {
    /**
     * The state after a recovery: a released or reset generation ends, the phase and health are
     * replaced when given, the failure is cleared when asked, and an interrupted generation is
     * recorded (a restored error keeps the failure).
     */
    fun postRecoveryState(
        preserveTranscriptRegeneration: Boolean,
        releasedGenerationId: Long?,
        appliedTextServerHealth: TextServerHealth?,
        phaseOverride: LlmPhase?,
        clearError: Boolean,
        resetGeneration: Boolean,
        restoredError: Boolean,
        interruptedGeneration: Long?,
    ): ApiServerState {
        val released = resetGeneration || (releasedGenerationId != null && activeGenerationId == releasedGenerationId)
        val clear = clearError && !restoredError
        return copy(
            activeGenerationId = if (released) null else activeGenerationId,
            isGenerating = if (released) false else isGenerating,
            transcriptRegenerationId = if (preserveTranscriptRegeneration) transcriptRegenerationId else null,
            textServerHealth = appliedTextServerHealth ?: textServerHealth,
            phase = phaseOverride ?: phase,
            error = if (clear) null else error,
            failureMessage = if (clear) null else failureMessage,
            interruptedGenerationId = interruptedGeneration ?: interruptedGenerationId,
        )
    }

    /**
     * The state with the loaded engine's health applied: the engine snapshot taken before the
     * recovery comes back; revive puts a serving engine back to READY, an error lifecycle is kept
     * only when restoreErrorLifecycle asks for it.
     */
    fun applyLoadedInferenceHealth(
        health: TextServerHealth,
        loadedSnapshot: EngineState,
        restoreErrorLifecycle: Boolean,
        revive: Boolean,
    ): ApiServerState {
        val lifecycle = when {
            revive -> EngineLifecycle.READY
            loadedSnapshot.lifecycle == EngineLifecycle.ERROR && !restoreErrorLifecycle -> EngineLifecycle.UNLOADED
            else -> loadedSnapshot.lifecycle
        }
        return copy(
            textServerHealth = health,
            engineState = loadedSnapshot.copy(lifecycle = lifecycle),
            lifecycle = lifecycle,
        )
    }

    /** generating set or cleared without a new event revision. */
    fun setGeneratingQuiet(generating: Boolean): ApiServerState =
        copy(isGenerating = generating, activeGenerationId = if (generating) activeGenerationId else null)

    /** A context preparation survives only when it is of the restored generation. */
    fun settleContextPreparationForForegroundEnter(restoredGeneration: Long?): ApiServerState =
        if (contextPreparationGeneration != null && contextPreparationGeneration == restoredGeneration) this
        else copy(contextPreparationGeneration = null)

    /** Remote media work survives only when it is of the restored generation. */
    fun settleRemoteMediaForForegroundEnter(restoredGeneration: Long?): ApiServerState =
        if (restoredGeneration != null && remoteMediaLease.isOwned(restoredGeneration)) this
        else copy(remoteMediaLease = null, mediaRequest = mediaRequest.takeIf { restoredGeneration != null && it.isOwned(restoredGeneration) })

    /** The chat generation keeps running only when it is the restored one. */
    fun settleChatForForegroundEnter(restoredGeneration: Long?): ApiServerState =
        if (activeGenerationId != null && activeGenerationId == restoredGeneration) this
        else copy(activeGenerationId = null, isGenerating = false)
}

/** What a foreground recovery changes, derived by deriveForegroundRecoveryState. */
class ForegroundRecoveryPlan(
    val releasedGenerationId: Long?,
    val preserveTranscriptRegeneration: Boolean,
    val appliedTextServerHealth: TextServerHealth?,
    val phase: LlmPhase?,
    val clearFailure: Boolean,
    val interruptedGeneration: Long?,
    val shouldApplyNewSnapshot: Boolean,
    val ownsDeferredBackup: Boolean,
    val selectedHealth: TextServerHealth,
    val restoredStructuredGeneration: Long?,
    val restoredMediaGeneration: Long?,
    val restoredChatGeneration: Long?,
)

/**
 * The plan of a foreground recovery. Only the latest launch applies its health and new snapshot;
 * work of the active request generation is restored only while the server runs; a generation that
 * was running when the server did not come back is released and recorded as interrupted; the
 * failure is cleared when the latest launch runs and no error state is restored. The health applied
 * with the new snapshot is the freshly prepared engine's, when the engine was prepared, else the server's.
 */
fun deriveForegroundRecoveryState(
    snapshot: ApiServerState,
    latest: Boolean,
    serverResult: ServerStartResult,
    preparedHealth: TextServerHealth?,
    terminalRelaunchWasSuperseded: Boolean,
    restoredErrorState: Boolean,
    localApiRequest: LocalApiRequest,
): ForegroundRecoveryPlan {
    val running = serverResult.running
    val restoredGeneration = localApiRequest.generation.takeIf { running && localApiRequest.active }
    val interrupted = if (!running && snapshot.isGenerating) snapshot.activeGenerationId else null
    return ForegroundRecoveryPlan(
        releasedGenerationId = interrupted,
        preserveTranscriptRegeneration = restoredGeneration != null && !terminalRelaunchWasSuperseded,
        appliedTextServerHealth = if (latest) serverResult.health else null,
        phase = when {
            restoredErrorState -> null
            interrupted != null -> LlmPhase.IDLE
            else -> null
        },
        clearFailure = latest && running && !restoredErrorState,
        interruptedGeneration = interrupted,
        shouldApplyNewSnapshot = latest,
        ownsDeferredBackup = restoredGeneration != null,
        selectedHealth = preparedHealth ?: serverResult.health,
        restoredStructuredGeneration = restoredGeneration,
        restoredMediaGeneration = restoredGeneration,
        restoredChatGeneration = restoredGeneration,
    )
}

/** Whether the state's active request of that generation belongs to the local API (it runs now). */
fun shouldOwnActiveLocalApiRequest(state: ApiServerState, generation: Long): Boolean =
    state.localApiRequest.active && state.localApiRequest.generation == generation

/** Owners of generations that have a running job registered; their requests are left alone by a recovery. */
val activeJobRegistry: MutableSet<Any> = ConcurrentHashMap.newKeySet()

/** The text models known to the local API, by id. */
object LocalModelCatalog {
    private val textModels = ConcurrentHashMap<String, Any>()

    fun register(id: String, model: Any) {
        textModels[id] = model
    }

    fun findText(id: String): Any? = textModels[id]
}

/** When a structured generation interrupted by leaving the foreground may reopen. */
object ForegroundRecoveryPolicy {
    /**
     * It reopens when nothing failed, the engine serves a ready text model, the request's owner is
     * the active one and its generation is the active one; the MCP server must run (tool calls).
     */
    fun canReopenStructuredGeneration(
        phase: LlmPhase,
        lifecycle: EngineLifecycle,
        error: String?,
        structuredError: String?,
        activeOwnerRegistered: Boolean,
        generationActive: Boolean,
        readyTextModel: Any?,
        mcpRunning: Boolean,
    ): Boolean =
        phase != LlmPhase.ERROR &&
            lifecycle != EngineLifecycle.ERROR &&
            error == null &&
            structuredError == null &&
            activeOwnerRegistered &&
            generationActive &&
            readyTextModel != null &&
            mcpRunning
}
