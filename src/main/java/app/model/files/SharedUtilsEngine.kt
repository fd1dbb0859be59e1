/*
 * The workflow engine's names SharedUtils' run commands (pauseRunForForegroundLoss / startRun / cancelRun)
 * use, pointed at the pieces that stand in the tree (agent.runtime.EngineCommandSteps writes the workspace
 * commands the same way): the run store is the engine's journal (agent.store.AgentRecordStore), the command
 * log its ledger (recordApplied), the clock the system clock, ids AgentIds, the run spec the task's frozen
 * run context (workflow.TaskService.loadRunContext), and a run event's decision RunStateTransitions.transition.
 */
package app.model.files

import agent.AgentJournal
import agent.AgentRun
import agent.AgentRunState
import agent.AgentSnapshot
import agent.AgentTask
import agent.CreateRunResult
import agent.CreateRunWrite
import agent.PauseReason
import agent.UpdateRunTransition
import agent.dispatch.CommandReceipt
import agent.runtime.AgentIds
import agent.runtime.AgentRunEvent
import agent.runtime.AgentRunSpec
import agent.runtime.Allowed
import agent.runtime.CommandInvalidState
import agent.runtime.Denied
import agent.runtime.RunClock
import agent.runtime.WorkflowEngine
import agent.store.AgentRecordStore
import app.agent.admin.DispatchHolder
import records.AppliedCommand
import workflow.TaskService

internal val WorkflowEngine.runs: AgentJournal get() = journal

internal val WorkflowEngine.tasks: AgentRecordStore get() = journal as AgentRecordStore

internal val WorkflowEngine.clock: RunClock get() = RunClock.SYSTEM

internal val WorkflowEngine.ids: AgentIds get() = AgentIds.INSTANCE

internal val WorkflowEngine.commandLog: DispatchHolder get() = ledger

internal val WorkflowEngine.runSpecResolver: TaskService get() = notifier

internal suspend fun AgentJournal.findRun(runId: String): AgentSnapshot? = loadSnapshot(runId)

/** Applies the run update in the run store (it throws when the run is no longer at the expected revision). */
internal suspend fun AgentJournal.commit(transition: UpdateRunTransition) {
    (this as AgentRecordStore).commit(transition)
}

/** Stores a task's first run QUEUED with the task one revision on; no run event is written. */
internal suspend fun AgentJournal.commit(write: CreateRunWrite): CreateRunResult {
    (this as AgentRecordStore).commitSuccessor(null, write.run, write.expectedTaskRevision, write.goal)
    return CreateRunResult(write.run.revision, null)
}

internal fun AgentIds.newId(prefix: String): String = AgentIds.generateId(prefix)

/** The command's receipt as the ledger's applied command (the run command changes no task revision here). */
internal suspend fun DispatchHolder.record(receipt: CommandReceipt) {
    recordApplied(
        AppliedCommand(receipt.commandId, receipt.requestHash, receipt.revision, null, receipt.runId, System.currentTimeMillis()),
    )
}

internal suspend fun TaskService.resolve(task: AgentTask): AgentRunSpec = loadRunContext(task)

internal val AgentTask.id: String get() = taskId

internal val AgentTask.runId: String? get() = lastRunId

internal val AgentRun.id: String get() = runId

/** The run's step that has not ended (the one a cancellation stops), or null. */
internal val AgentSnapshot.activeStepId: String? get() = steps.lastOrNull { it.endedAtMillis == null }?.stepId

internal fun AgentRun.copy(
    state: AgentRunState = this.state,
    pauseReason: PauseReason = this.reason,
    revision: Long = this.revision,
    updatedAt: Long = this.updatedAtMillis,
): AgentRun = AgentRun(
    runId, taskId, runOrdinal, state, pauseReason, epoch, modelBinding, policy, budget, spentBudget,
    lastSequence, revision, createdAtMillis, updatedAt, schemaVersion,
)

/** An acceptance with no creation receipt and no replay. */
internal fun Accepted(appliedRevision: Long, runId: String?): agent.Accepted =
    agent.Accepted(appliedRevision, runId, false, null)

/** A run event's decision as the run commands read it: Allowed (target = the next state) or Denied (reason). */
internal object RunStateDecisions {
    fun evaluate(from: AgentRunState, event: AgentRunEvent): Any =
        when (val decision = agent.runtime.RunStateTransitions.transition(from, event)) {
            is Allowed -> decision
            is CommandInvalidState -> Denied("COMMAND_INVALID_STATE", decision.safeMessage, false)
            else -> Denied("COMMAND_INVALID_STATE", "Event ${event.type.name} is not valid from ${from.name}.", false)
        }
}

internal val Denied.reason: String get() = safeMessage

internal val Allowed.target: AgentRunState get() = next
