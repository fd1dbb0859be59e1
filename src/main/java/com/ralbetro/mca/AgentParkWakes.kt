package com.ralbetro.mca

import agent.runtime.PageResult

/*
 * The application's side of a parked agent run's wake (AgentParkWakeWorker): the wake is replayed
 * on the process runtime (RuntimeRegistry.fetchResult opens the runtime root, waits for the agent
 * runtime and runs the run's task for the wake), and the background work the worker began is
 * finished afterwards.
 */

/** Runs the wake [wakeId] of the parked run [runId] on the process runtime. */
internal suspend fun McaApplication.runParkWake(runId: String, wakeId: String): PageResult =
    processRuntimeOwner.fetchResult(runId, wakeId)

/** Ends the background work begun for the wake. */
internal fun McaApplication.endBackgroundWork() {
    finishBackgroundWork()
}
