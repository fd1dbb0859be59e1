package app.inference

import app.agent.AgentTaskController
import app.chat4.AppContainer
import app.dalvebex.state.ChatHandler
import app.dalvebex.state.runtime
import app.service.AppServiceHub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The search-enrichment step of RollbackSuspendLambda.kt (runSearchEnrichment): the names it reads,
 * worked out from that one caller. RollbackSuspendLambda.kt imports [SearchEnrichment] under the
 * merged name FileCopier.
 */

/** Search results for the generation that ran under [lease]; [persist] asks to keep them past this turn. */
data class SearchEnrichmentPatch(
    val lease: ModelLease,
    val results: List<Any?>,
    val persist: Boolean,
)

object SearchEnrichment {
    /**
     * Applies each patch of [enrichmentBus] under [mutex] (the chat-session persistence lock), and
     * only while [requestGeneration] still reports its lease as the current one.
     */
    suspend fun enrichSearchResults(
        mutex: Mutex,
        hub: AppServiceHub,
        enrichmentBus: Flow<SearchEnrichmentPatch>,
        requestGeneration: (ModelLease) -> Boolean,
        applyPatch: suspend (ModelLease, List<Any?>, Boolean) -> Boolean,
    ) {
        enrichmentBus.collect { patch ->
            mutex.withLock {
                if (requestGeneration(patch.lease)) {
                    applyPatch(patch.lease, patch.results, patch.persist)
                }
            }
        }
    }
}

/**
 * The chat-session persistence lock: the chat persistence state (kind 8) holds it in its secondary
 * slot (its chatClient slot is the world-book owner table); other roles in chatClient (as
 * ImportPreviewSuspendLambda reads it).
 */
val AgentTaskController.mutex: Mutex
    get() = (if (kind == 8) secondary else chatClient) as Mutex

/** The runtime manager of the container's chat engine (engineRef, filled through engineFor). */
val AppContainer.runtime: RuntimeManager
    get() = checkNotNull(engineRef.get() as ChatHandler?) { "no chat engine has been created yet" }
        .handler.listener.runtime

/** Whether [lease] still holds the runtime's loaded session. */
fun RuntimeManager.isCurrentModelLease(lease: ModelLease): Boolean =
    synchronized(stateLock) { engineHandle === lease.handle }

/** Keeps the patch as the runtime's search enrichment when [lease] is still current; false when it is stale. */
fun RuntimeManager.applySearchEnrichmentIfCurrent(lease: ModelLease, results: List<Any?>, persist: Boolean): Boolean =
    synchronized(stateLock) {
        if (engineHandle !== lease.handle) return false
        searchEnrichment = SearchEnrichmentPatch(lease, results, persist)
        true
    }
