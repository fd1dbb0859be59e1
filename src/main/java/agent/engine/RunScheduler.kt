package agent.engine

import agent.AgentRun
import agent.runtime.WorkflowEngine

/**
 * The run scheduler agent.runtime.TaskSuspendLambda kinds 0 and 1 call (a queued run is scheduled on the
 * engine; a run is processed before its acceptance is answered). Nothing builds those kinds and the tree
 * holds neither body (the engine's run steps are app.toolpkg.RuntimeHelpers', which are missing too), so
 * each refuses.
 */
object RunScheduler {
    suspend fun scheduleRun(engine: WorkflowEngine, run: AgentRun): Any? =
        throw UnsupportedOperationException("RunScheduler.scheduleRun: no body in this tree (run ${run.runId})")

    suspend fun processRun(engine: WorkflowEngine, runId: String): Any? =
        throw UnsupportedOperationException("RunScheduler.processRun: no body in this tree (run $runId)")
}
