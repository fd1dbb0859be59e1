/*
 * Refreshes readiness for the chat model services, reconciles model identities, then refreshes
 * readiness again, with each stage timed and logged. The services object is read once from the
 * owner's session state, and both readiness passes run on that same object. When the owner is not
 * enabled, one extra step runs before reconciliation. The identity pass works on the owner's
 * persistence mutex, migration, secondary store, event bus and navigator. The three logged stages
 * use the labels "readiness-first", "reconcile-identities" and "readiness-second".
 */
package com.ralbetro.mca

import android.os.SystemClock
import tasks.ModelServicesTask

class ReadinessReconcileTask(
    val owner: ChatServices,
) {
    suspend fun run() {
        val startedAt = SystemClock.elapsedRealtime()
        // The cast throws if the session state does not hold a ChatModelServices, so no stage runs
        // or gets logged.
        val services = owner.sessionState.get() as ChatModelServices
        ChatRuntimeHelpers.runGenerationTask(
            services,
        )
        ExecutionStageBase.logStage(
            4,
            startedAt,
            "readiness-first",
            null,
        )
        // This step falls between the first log call and the next timestamp, so its time is not
        // counted in any logged stage.
        if (!owner.enabled) {
            ChatProfileResolver.runCatchingSuspend(
                ChatServicesTask(
                    owner,
                    null,
                    1,
                ),
                ModelServicesTask(
                    services,
                    owner,
                    null,
                    17,
                ),
                ChatServicesJob(
                    owner,
                    null,
                    1,
                ),
            )
        }
        // Each stage takes its own fresh start time, so a logged duration covers only that stage.
        val identitiesStartedAt = SystemClock.elapsedRealtime()
        FileCopier.enrichSearchResults(
            owner.chatSessionPersistenceMutex,
            owner.modelIdentityReferenceMigration,
            owner.secondaryStore,
            owner.eventBus,
            owner.navigator,
        )
        ExecutionStageBase.logStage(
            4,
            identitiesStartedAt,
            "reconcile-identities",
            null,
        )
        val readinessStartedAt = SystemClock.elapsedRealtime()
        // This second pass runs only after identity reconciliation has returned.
        ChatRuntimeHelpers.runGenerationTask(
            services,
        )
        ExecutionStageBase.logStage(
            4,
            readinessStartedAt,
            "readiness-second",
            null,
        )
    }
}
