/*
 * What SessionLookupCoroutine (a tuning job's cancel, pause and resume as LocalAiRuntimeController's
 * dispatcher starts it: ViewModelActionDispatcher cases 12 and 13) calls on the controller, worked out
 * from its reducers: kind 0 hands the job to CommitCommitted's cancellation reduction, kind 1 shows
 * TuningStateReducer's paused state (3), any other kind its resumed state (4); the controller's settings
 * store holds the RuntimeProfileFields those reduce.
 */
package com.ralbetro.mca

import androidx.room.withTransaction

/** The reduction of a tuning job into the profile state (kind 0: its cancellation). */
internal typealias TuningJobReducer = CommitCommitted

/** The tuning state reductions by kind (3: paused, 4: resumed). */
internal typealias TuningEventReducer = TuningStateReducer

/** The store of the controller's RuntimeProfileFields. */
internal val LocalAiRuntimeController.store: ReducerStore
    get() = settings

/**
 * Asks the tuning job to cancel: the request is persisted in one transaction before the engine is
 * interrupted, so a worker woken by it sees the request (as LocalTuningController.finishTuningJob
 * starts); gives the job as it is after the request.
 */
internal val LocalAiRuntimeController.jobLauncher: suspend (String) -> TuningJobEntity
    get() = { jobId ->
        val now = System.currentTimeMillis()
        val job = runtimeProfileStore.database.withTransaction { runtimeProfileStore.requestTuningCancellation(jobId, now) }
        engine.interruptTuning()
        job
    }

/** Pauses and resumes the controller's tuning jobs in the runtime-profile store. */
internal class TuningJobControls(private val store: RuntimeProfileStore) {
    /** Pauses the job (JobScheduler kind 0 in one transaction); no new candidates are submitted. */
    suspend fun cancelJob(jobId: String): Any? = store.deleteSession(jobId)

    /** Marks the paused job RUNNING again. */
    suspend fun retryJob(jobId: String): Any? = store.markSessionRunning(jobId)
}

internal val LocalAiRuntimeController.repository: TuningJobControls
    get() = TuningJobControls(runtimeProfileStore)
