/*
 * The run owner's steps after a run command is stored (worked out from SharedUtils' run commands): a started
 * run's launch, and a pausing run's settlement, with its execution job stopped first when one is live. The
 * settlement moves the PAUSING run on by the PAUSED run event (agent.runtime.RunStateTransitions) in one run
 * store update, as the commands do; a STOPPING run's cancellation likewise ends by the CANCELLED run event.
 */
package agent.lifecycle

import agent.AgentRun
import agent.AgentRunState
import agent.TaskDisplay
import agent.UpdateRunTransition
import agent.runtime.AgentIds
import agent.runtime.AgentRunEvent
import agent.runtime.Allowed
import agent.runtime.RunEventKind
import agent.runtime.RunStateTransitions
import agent.runtime.WorkflowEngine
import agent.store.AgentRecordStore
import agent.AgentStepStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

object RunLifecycle {
    /**
     * A stored QUEUED run: the run store handed it to its run handler when it was stored, and the run waits
     * QUEUED there for the execution (not in this tree; EngineCommandSteps.continueTask leaves successors the same way).
     */
    fun launchRun(engine: WorkflowEngine, run: AgentRun) {
    }

    /** Stops the run's live execution job, then settles the pause. */
    suspend fun pauseActiveExecution(engine: WorkflowEngine, job: Job, run: AgentRun) {
        job.cancelAndJoin()
        settlePause(engine, run.runId)
    }

    /**
     * Completes a STOPPING run's cancellation (SharedUtils' cancelRun): in the engine's scope the
     * run's execution job, when there is one, is stopped and joined; then the run's active step ends CANCELLED
     * and the run moves on by the CANCELLED event, in one run store transaction.
     */
    @JvmStatic
    fun finishCancellation(engine: WorkflowEngine, runId: String, activeStepId: String?, job: Job?, noJob: Boolean) {
        engine.scope.launch {
            if (!noJob) job?.cancelAndJoin()
            settleCancellation(engine, runId, activeStepId)
        }
    }

    private suspend fun settleCancellation(engine: WorkflowEngine, runId: String, activeStepId: String?) {
        val run = engine.journal.loadSnapshot(runId)?.run ?: return
        if (run.state != AgentRunState.STOPPING) return
        val next = RunStateTransitions.transition(run.state, AgentRunEvent(RunEventKind.CANCELLED)) as? Allowed ?: return
        val now = System.currentTimeMillis()
        val cancelled = AgentRun(
            run.runId, run.taskId, run.runOrdinal, next.next, next.pauseReason, run.epoch, run.modelBinding,
            run.policy, run.budget, run.spentBudget, run.lastSequence, run.revision + 1L, run.createdAtMillis, now,
            run.schemaVersion,
        )
        val store = engine.journal as AgentRecordStore
        val transition = UpdateRunTransition(AgentIds.generateId("command"), cancelled, TaskDisplay.CANCELLED, run.revision)
        if (activeStepId != null) {
            try {
                store.commitWith(
                    transition,
                    "UPDATE agent_steps SET status = ?, endedAt = ? WHERE stepId = ? AND runId = ? AND endedAt IS NULL",
                    AgentStepStatus.CANCELLED.name, now, activeStepId, runId,
                )
                return
            } catch (ended: IllegalStateException) {
                // The step ended on its own meanwhile: only the run moves on.
            }
        }
        store.commit(transition)
    }

    /** Moves the run from PAUSING to PAUSED (one revision on); a run no longer PAUSING is left as it is. */
    suspend fun settlePause(engine: WorkflowEngine, runId: String) {
        val run = engine.journal.loadSnapshot(runId)?.run ?: return
        if (run.state != AgentRunState.PAUSING) return
        val next = RunStateTransitions.transition(run.state, AgentRunEvent(RunEventKind.PAUSED)) as? Allowed ?: return
        // The event carries no reason (AgentRunEvent fixes NONE): the run keeps the reason it was paused for
        // when the transitions keep it (a recoverable reason), else takes the transition's.
        val reason = if (RunStateTransitions.RECOVERABLE_PAUSE_REASONS.contains(run.reason)) run.reason else next.pauseReason
        val paused = AgentRun(
            run.runId, run.taskId, run.runOrdinal, next.next, reason, run.epoch,
            run.modelBinding, run.policy, run.budget, run.spentBudget, run.lastSequence, run.revision + 1L,
            run.createdAtMillis, System.currentTimeMillis(), run.schemaVersion,
        )
        (engine.journal as AgentRecordStore).commit(
            UpdateRunTransition(AgentIds.generateId("command"), paused, TaskDisplay.PAUSED, run.revision),
        )
    }
}
