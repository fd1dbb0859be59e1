package app.toolpkg

import agent.AgentRun
import agent.AgentRunState
import agent.AgentRunStore
import agent.TaskDisplay
import agent.UpdateRunTransition
import agent.runtime.AgentRunEvent
import agent.runtime.AgentRuntime
import agent.runtime.Allowed
import agent.runtime.InstallContinuation
import agent.runtime.RunStateTransitions

/**
 * The last step of a run stop (worked out from AppUtils2's applyStopSettlement, which calls it once
 * a joined settlement receipt of a STOPPING run is stored, then reads the run again for its new
 * revision): the run moves STOPPING -> CANCELLED through the run-state table's CANCELLED event and
 * is written back through the run store's commit, checked against the revision read here, the way
 * RunRecovery commits its state changes (an UpdateRunTransition with the matching task display).
 * The engine's run store is the one AgentService composes, an AgentRunStore.
 */
object StopFinalization {
    suspend fun finalizeStop(runtime: AgentRuntime, runId: String) {
        val store = runtime.runStore
        val run = store.find(runId)?.run ?: return
        // A run already out of STOPPING (cancelled by an earlier settlement) is left as it is.
        if (run.state != AgentRunState.STOPPING) return
        val decision = RunStateTransitions.transition(run.state, AgentRunEvent(InstallContinuation.CANCELLED)) as? Allowed ?: return
        val runs = store as? AgentRunStore
            ?: throw IllegalStateException("The run store cannot write run '$runId'; the stop is not finalized.")
        val now = System.currentTimeMillis()
        val cancelled = AgentRun(
            run.runId,
            run.taskId,
            run.runOrdinal,
            decision.next,
            decision.pauseReason,
            run.epoch,
            run.modelBinding,
            run.policy,
            run.budget,
            run.spentBudget,
            run.lastSequence,
            run.revision + 1L,
            run.createdAtMillis,
            now,
            run.schemaVersion,
        )
        runs.commit(
            UpdateRunTransition("stop-${run.runId}-${run.epoch}-${run.revision}", cancelled, TaskDisplay.valueOf(decision.next.name), run.revision),
        )
    }
}
