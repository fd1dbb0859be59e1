package agent.engine

import agent.AgentRun
import agent.lifecycle.RunLifecycle
import agent.runtime.WorkflowEngine

/**
 * The run scheduler agent.runtime.TaskSuspendLambda kinds 0 and 1 call: a queued (or woken) run is scheduled on the
 * engine, and a run is processed before its acceptance is answered. Both hand the run to the run owner's launch
 * (RunLifecycle.launchRun), which executes a QUEUED or RUNNING run to its outcome in the engine's scope.
 */
object RunScheduler {
    suspend fun scheduleRun(engine: WorkflowEngine, run: AgentRun): Any? {
        RunLifecycle.launchRun(engine, run)
        return Unit
    }

    suspend fun processRun(engine: WorkflowEngine, runId: String): Any? {
        val run = engine.journal.loadSnapshot(runId)?.run ?: return Unit
        RunLifecycle.launchRun(engine, run)
        return Unit
    }
}
