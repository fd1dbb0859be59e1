/*
 * Restarts the local API server and repairs the shared server state after a foreground recovery. A
 * generation counter guards the work, so a newer recovery pass supersedes this one. run waits for
 * any other pending server job, then restarts the server from the saved API and REST flags under a
 * fresh relaunch generation. If the loaded model is idle, it prepares the text engine on the
 * runtime dispatcher. It then folds all results into a single serverStateStore.update. The
 * foregroundRecoveryGeneration check repeats after each wait, so a stale task stops before it
 * writes state or resumes the pending image turn.
 */
package com.ralbetro.mca

import android.content.Context
import engine.ModelLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import platform.PlatformServices

private class ApiRecoveryTask(
    private val owner: PlatformServices,
    private val generation: Long,
) {
    suspend fun run(scope: CoroutineScope) {
        val pendingJob = owner.localApiServer.pendingJob
        // If the pending job is this coroutine's own Job, joining it would suspend forever, so
        // only a different job is awaited.
        if (pendingJob != null && pendingJob != scope.coroutineContext[Job]) {
            pendingJob.join()
        }
        // A newer recovery may have started during the join, and only the current generation may
        // restart the server.
        if (generation != owner.foregroundRecoveryGeneration.get()) return
        val preferences = owner.application.getSharedPreferences("mca_api", Context.MODE_PRIVATE)
        val apiEnabled = preferences.getBoolean("api_enabled", false)
        // REST is allowed only when the API itself is enabled, and a missing key reads as false.
        val allowRestApi = apiEnabled && preferences.getBoolean(
            "rest_enabled",
            false,
        )
        // Inside the update, latest is true only if no other start has bumped this counter since:
        // if this task takes 5 and a later relaunch takes 6, latest is false.
        val launchGeneration = owner.localApiServer.relaunchGeneration.incrementAndGet()
        val result = owner.localApiServer.startServer(
            launchGeneration = launchGeneration,
            desired = apiEnabled,
            allowRestApi = allowRestApi,
            failureMessage = "\u672c\u673a API \u6062\u590d\u5931\u8d25",
        ) ?: return
        // A null result from startServer has already ended the task, so past this point result is
        // non-null.
        if (generation != owner.foregroundRecoveryGeneration.get()) return
        val snapshot = owner.serverStateStore.state.value
        // Engine health is probed only for a loaded, idle model; when the model is busy,
        // generating or in a transitional lifecycle, health stays null.
        val health = if (snapshot.loadedModelId == null ||
            snapshot.busy ||
            snapshot.isGenerating ||
            snapshot.lifecycle in setOf(
                ModelLifecycle.LOADING,
                ModelLifecycle.RELOADING,
                ModelLifecycle.ROLLING_BACK,
                ModelLifecycle.STOPPING,
            )
        ) {
            null
        } else {
            val llmRuntime = owner.llmRuntime
            withContext(llmRuntime.dispatcher) {
                llmRuntime.prepareLoadedTextEngine()
            }
        }
        if (generation != owner.foregroundRecoveryGeneration.get()) return
        // Inside the lambda, it is the current store state, while snapshot was read before the
        // engine preparation, and the two can differ.
        owner.serverStateStore.update {
            val latest = owner.localApiServer.relaunchGeneration.get() == launchGeneration
            // True when the earlier snapshot carried a failure and the local API request
            // generation has since moved away from the snapshot's launch generation.
            val terminalRelaunchWasSuperseded =
                snapshot.failureMessage != null &&
                    it.localApiRequest.generation != snapshot.launchGeneration
            // This is null when shouldOwnActiveLocalApiRequest declines the current request
            // generation.
            val activeApiRequestGeneration = it.localApiRequest.generation
                .takeIf { owned -> shouldOwnActiveLocalApiRequest(it, owned) }
            // True when an owned request exists and either the server is running or that
            // generation was not warned, when the current failure message is not one of the four
            // listed, or when the snapshot phase was ERROR.
            val restoredErrorState =
                (
                    activeApiRequestGeneration != null &&
                        (result.running || activeApiRequestGeneration !in result.warnedRequestGenerations)
                    ) ||
                    it.failureMessage !in
                    setOf(
                        "\u672c\u6a21\u578b\u751f\u6210\u5931\u8d25",
                        "\u672c\u6a21\u578b\u6301\u7eed\u751f\u6210\u5931\u8d25",
                        "聊天异步生成失败",
                        "等待响应的请求在服务停止后已取消",
                    ) ||
                    snapshot.phase == LlmPhase.ERROR
            // All repair decisions come from this one plan; the lines below only unpack its
            // fields.
            val repairPlan = deriveForegroundRecoveryState(
                snapshot = snapshot,
                latest = latest,
                serverResult = result,
                preparedHealth = health,
                terminalRelaunchWasSuperseded = terminalRelaunchWasSuperseded,
                restoredErrorState = restoredErrorState,
                localApiRequest = it.localApiRequest,
            )
            val releasedGenerationId = repairPlan.releasedGenerationId
            val preserveTranscriptRegeneration =
                repairPlan.preserveTranscriptRegeneration
            val appliedTextServerHealth =
                repairPlan.appliedTextServerHealth
            val phase = repairPlan.phase
            val clearFailure = repairPlan.clearFailure
            val interruptedGeneration =
                repairPlan.interruptedGeneration
            val shouldApplyNewSnapshot =
                repairPlan.shouldApplyNewSnapshot
            val ownsDeferredBackup =
                repairPlan.ownsDeferredBackup
            val selectedHealth =
                repairPlan.selectedHealth
            val reviveLifecycle =
                selectedHealth.isServing
            val restoredStructuredGeneration =
                repairPlan.restoredStructuredGeneration
            val restoredMediaGeneration =
                repairPlan.restoredMediaGeneration
            val restoredChatGeneration =
                repairPlan.restoredChatGeneration
            // resetGeneration follows latest, so only the newest relaunch resets generation state.
            var next = it.postRecoveryState(
                preserveTranscriptRegeneration = preserveTranscriptRegeneration,
                releasedGenerationId = releasedGenerationId,
                appliedTextServerHealth = appliedTextServerHealth,
                phaseOverride = phase,
                clearError = clearFailure,
                resetGeneration = latest,
                restoredError = terminalRelaunchWasSuperseded,
                interruptedGeneration = interruptedGeneration,
            )
            // When the server runs, or the local API error is a warned generation, the image
            // request and media task are kept only if owned by the current local API request
            // generation.
            if (
                result.running ||
                it.localApiError in result.warnedRequestGenerations
            ) {
                next = next.copy(
                    assistantImageRequest =
                        it.assistantImageRequest.takeIf { request ->
                            request.isOwned(it.localApiRequest.generation)
                        },
                    mediaTask =
                        it.mediaTask.takeIf { task ->
                            task.isOwned(it.localApiRequest.generation)
                        },
                )
            }
            if (shouldApplyNewSnapshot) {
                next = next.applyLoadedInferenceHealth(
                    health = selectedHealth,
                    loadedSnapshot = snapshot.engineState,
                    restoreErrorLifecycle = restoredErrorState,
                    revive = reviveLifecycle,
                )
            }
            // Ownership here is checked against next's request generation, while the media fields
            // below check the generation of it.
            val structuredRequest = next.structuredGenerationRequest.takeIf { request ->
                request.isOwned(next.localApiRequest.generation)
            }
            // A request whose owner still has a job in activeJobRegistry is left untouched; only
            // orphaned requests are reopened or interrupted.
            if (structuredRequest != null && structuredRequest.owner !in activeJobRegistry) {
                val reopenStructuredGeneration =
                    ForegroundRecoveryPolicy.canReopenStructuredGeneration(
                        phase = next.phase,
                        lifecycle = next.engineState.lifecycle,
                        error = next.error,
                        structuredError = next.structuredGenerationState.error,
                        activeOwnerRegistered = owner.activeGenerationOwner === structuredRequest.owner,
                        generationActive = next.activeGenerationId == structuredRequest.generation,
                        readyTextModel = next.engineState.activeModelId
                            ?.let(LocalModelCatalog::findText)
                            ?.takeIf { model ->
                                when (next.engineState.lifecycle) {
                                    EngineLifecycle.READY,
                                    EngineLifecycle.DRAINING,
                                    -> next.engineState.activeProfile != null
                                    EngineLifecycle.SWITCHING -> next.engineState.targetProfile != null
                                    else -> false
                                }
                            },
                        mcpRunning = owner.configuredMcpServerStore.function.isRunning(),
                    )
                if (reopenStructuredGeneration) {
                    // Reopening clears both reported flags, marks the state as generating and
                    // bumps eventRevision so observers see a fresh event.
                    next = next.copy(
                        structuredGenerationRequest = structuredRequest.copy(
                            normalBusyReported = false,
                            generatingReported = false,
                        ),
                        structuredGenerationState = StructuredGenerationState(
                            generating = true,
                            eventRevision = next.structuredGenerationState.eventRevision + 1,
                        ),
                        structuredToolEvents = emptyList(),
                    )
                } else {
                    // Otherwise the request is marked interrupted, its public payload is
                    // republished with generating false, and the generating flag is cleared
                    // quietly.
                    val interruptedStructuredGeneration = structuredRequest.copy(
                        interrupted = true,
                        normalBusyReported = false,
                    )
                    next = next.copy(
                        structuredGenerationRequest = interruptedStructuredGeneration,
                        structuredGenerationState = StructuredGenerationState(
                            request = interruptedStructuredGeneration.publicPayload(),
                            generating = false,
                            eventRevision = next.structuredGenerationState.eventRevision + 1,
                        ),
                        structuredToolEvents = emptyList(),
                    ).setGeneratingQuiet(false)
                }
            }
            // The media request and leases survive only if owned by the current request
            // generation; the three settle steps then apply the plan's restored generations.
            next.copy(
                structuredGenerationRequest = structuredRequest,
                mediaRequest = it.mediaRequest.takeIf { request ->
                    request.isOwned(it.localApiRequest.generation)
                },
                remoteMediaLease = it.remoteMediaLease.takeIf { lease ->
                    lease.isOwned(it.localApiRequest.generation)
                },
                imageGenerationLease = it.imageGenerationLease.takeIf { lease ->
                    lease.isOwned(it.localApiRequest.generation)
                },
            ).settleContextPreparationForForegroundEnter(restoredStructuredGeneration)
                .settleRemoteMediaForForegroundEnter(restoredMediaGeneration)
                .settleChatForForegroundEnter(restoredChatGeneration)
        }
        // The pending image turn resumes only if no newer recovery began during the update.
        if (generation == owner.foregroundRecoveryGeneration.get()) {
            owner.assistantImageToolController.resumePendingTurn()
        }
    }
}
