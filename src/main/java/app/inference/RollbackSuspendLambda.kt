/*
 * Rolls back a deferred pending model session under the lifecycle lease that owns it, and wires
 * search enrichment to the app container's runtime. The rollback requires the lease to be the
 * session's active job, always clears that job when it finishes, and on failure drops the profile
 * and engine handle and records the error in runtime state.
 */
package app.inference

import app.chat4.AppContainer
import app.device2.rollbackPendingSession
import app.service.AppServiceHub
import com.ralbetro.mca.EnrichmentSource
import app.inference.SearchEnrichment

private suspend fun rollbackDeferredPending(
    session: ServiceSession,
    manager: RuntimeManager,
    authorization: LoadAuthorization,
): String? {
    // Throws before any rollback work when another lease owns the session.
    require(synchronized(session) { session.activeJob === authorization }) {
        "the lifecycle lease does not own this deferred pending transaction"
    }
    try {
        // A missing engine handle throws here, but the finally block still clears the active job.
        val currentHandle = checkNotNull(manager.engineHandle) {
            "deferred pending transaction has no active session"
        }
        val rollbackHandle = ModelLease(currentHandle, authorization)
        val failure = rollbackPendingSession(manager, rollbackHandle)
        // A failed rollback releases and resets the profile store and clears the engine handle, so
        // no half-rolled-back session stays loaded.
        if (failure != null) {
            manager.profileStore.release(authorization)
            manager.profileStore.reset()
            manager.engineHandle = null
            manager.state.value = (manager.state.value as RuntimeStats).copy(lastError = "Deferred pending rollback failed: $failure")
        }
        return failure
    } finally {
        // The lease is given up whether or not the rollback reported a failure.
        synchronized(session) {
            session.activeJob = null
        }
    }
}

private suspend fun runSearchEnrichment(
    container: AppContainer,
    service: AppServiceHub,
    source: EnrichmentSource,
) {
    // Enrichment is guarded by the chat persistence mutex, and results are applied only while the
    // given model lease is still current in the runtime.
    SearchEnrichment.enrichSearchResults(
        mutex = container.chatSessionPersistenceState.mutex,
        hub = service,
        enrichmentBus = source.connect({ }, { }),
        requestGeneration = { handle -> container.runtime.isCurrentModelLease(handle) },
        applyPatch = { handle, results, persist ->
            container.runtime.applySearchEnrichmentIfCurrent(handle, results, persist)
        },
    )
}
