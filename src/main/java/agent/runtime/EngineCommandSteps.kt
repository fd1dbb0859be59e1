/*
 * The engine's command bodies TaskSuspendLambda's kinds 2, 3 and 7 run (the workspace's resolve-approval,
 * continue-task and answer-question commands, WorkspaceCommandCalls.dispatch). Worked out from the saved
 * frames of app.toolpkg.RuntimeHelpers' steps (ApprovalResumeContinuation: run id, epoch, the command, the
 * run, the snapshot, the approval; AnswerQuestionContinuation: run id, epoch, the command, the run, the question;
 * RunTurnContinuation keeps the ContinueAgentTask) and from SharedUtils' run commands (pause, start, cancel),
 * which they follow step by step: the request digest and replay, the run's stored snapshot, the revision and
 * state checks, the run event's transition (agent.runtime.RunStateTransitions), one commit through the run
 * store (agent.store.AgentRecordStore: the question / approval row and the run row together) and the
 * command's receipt in the command log. Continuing a task stores a successor run the same way. Once the command
 * is accepted the run owner (agent.lifecycle.RunLifecycle) resumes the parked run, or launches the successor.
 */
package agent.runtime

import agent.Accepted
import agent.AgentOutcome
import agent.AgentRun
import agent.AgentRunState
import agent.AnswerAgentQuestion
import agent.ApprovalDecision
import agent.ApprovalState
import agent.ContinueAgentTask
import agent.QuestionStatus
import agent.ResolveAgentApproval
import agent.TaskDisplay
import agent.UpdateRunTransition
import agent.SpentBudget
import agent.dispatch.PersistenceException
import agent.lifecycle.RunLifecycle
import agent.store.AgentRecordStore
import app.agent5.JsonNull
import app.agent5.JsonNumber
import app.agent5.JsonString
import app.agent5.JsonValue2
import app.agent6.CommandSupport
import kotlinx.coroutines.CancellationException
import records.AppliedCommand

internal object EngineCommandSteps {
    /**
     * Resolves the run's open approval with the user's decision: the approval row takes APPROVED
     * (ALLOW_ONCE) or DENIED with the decision, and the run leaves WAITING_APPROVAL (APPROVAL_RESOLVED).
     */
    suspend fun resolveApproval(engine: WorkflowEngine, command: ResolveAgentApproval): AgentOutcome {
        val requestHash = CommandSupport.requestHash(
            engine,
            arrayOf<Pair<String, JsonValue2>>(
                "type" to JsonString("resolve_approval"),
                "runId" to JsonString(command.runId),
                "expectedRunRevision" to JsonNumber(command.expectedRunRevision.toString()),
                "approvalId" to JsonString(command.approvalId),
                "decision" to JsonString(command.decision.name),
            ),
        )
        CommandSupport.replayIfDuplicate(engine, command.commandId, requestHash)?.let { return it }
        val snapshot = engine.journal.loadSnapshot(command.runId)
            ?: return CommandSupport.commandFailure(engine, "COMMAND_NOT_FOUND", "Run '${command.runId}' not found.")
        val run = snapshot.run
        if (run.revision != command.expectedRunRevision) {
            return CommandSupport.revisionConflict(engine, command.commandId)
        }
        val approval = snapshot.approval
        if (approval == null || approval.id != command.approvalId || approval.state != ApprovalState.PENDING) {
            return CommandSupport.invalidState(engine, command.commandId, "The approval '${command.approvalId}' is not pending.")
        }
        val now = System.currentTimeMillis()
        if (approval.runEpoch != run.epoch || approval.expiresAt <= now) {
            // The run leaves WAITING_APPROVAL by APPROVAL_EXPIRED (PAUSED), as RunRecovery.recoverApproval moves it.
            (RunStateTransitions.transition(run.state, AgentRunEvent(RunEventKind.APPROVAL_EXPIRED)) as? Allowed)?.let { next ->
                val reason = if (approval.runEpoch != run.epoch) agent.PauseReason.APPROVAL_STALE else next.pauseReason
                guarded(engine, command.commandId) {
                    (engine.journal as AgentRecordStore).commitWith(
                        UpdateRunTransition(AgentIds.generateId("command"), moved(run, Allowed(next.next, reason), now), TaskDisplay.PAUSED, run.revision),
                        "UPDATE agent_approvals SET status = ? WHERE approvalId = ? AND runId = ? AND status = ?",
                        ApprovalState.EXPIRED.name, approval.id, run.runId, ApprovalState.PENDING.name,
                    )
                }?.let { return it }
            }
            return CommandSupport.invalidState(engine, command.commandId, "The approval '${command.approvalId}' is no longer valid.")
        }
        val next = nextState(engine, command.commandId, run, AgentRunEvent(RunEventKind.APPROVAL_RESOLVED))
        if (next !is Allowed) return next as AgentOutcome
        val resolved = if (command.decision == ApprovalDecision.ALLOW_ONCE) ApprovalState.APPROVED else ApprovalState.DENIED
        return commit(
            engine,
            command.commandId,
            requestHash,
            moved(run, next, now),
            "UPDATE agent_approvals SET status = ?, decision = ? WHERE approvalId = ? AND runId = ? AND status = ?",
            resolved.name, command.decision.name, approval.id, run.runId, ApprovalState.PENDING.name,
        ).also { if (it is Accepted) RunLifecycle.resumeApproval(engine, run.runId, approval.id, resolved == ApprovalState.APPROVED) }
    }

    /**
     * Continues a task with a successor run (SharedUtils' startRun sends a task that already has a run
     * here): once the task's last run has finished (a paused or interrupted one is superseded), a new QUEUED run takes the next ordinal at epoch 1
     * with that run's model binding, policy and budget and nothing spent (as startRun builds a first
     * run), the task takes the goal override when one is given, and the finished run names its successor.
     */
    suspend fun continueTask(engine: WorkflowEngine, command: ContinueAgentTask): AgentOutcome {
        val requestHash = CommandSupport.requestHash(
            engine,
            arrayOf<Pair<String, JsonValue2>>(
                "type" to JsonString("continue_task"),
                "taskId" to JsonString(command.taskId),
                "expectedTaskRevision" to JsonNumber(command.expectedTaskRevision.toString()),
                "goalOverride" to (command.goalOverride?.let { JsonString(it) } ?: JsonNull.INSTANCE),
            ),
        )
        CommandSupport.replayIfDuplicate(engine, command.commandId, requestHash)?.let { return it }
        val store = engine.journal as? AgentRecordStore
            ?: return CommandSupport.commandFailure(engine, "INTERNAL_INVARIANT", "The run store cannot apply this command.")
        val (taskRevision, lastRunId) = store.taskHead(command.taskId)
            ?: return CommandSupport.commandFailure(engine, "COMMAND_NOT_FOUND", "Task '${command.taskId}' not found.")
        if (taskRevision != command.expectedTaskRevision) {
            return CommandSupport.revisionConflict(engine, command.commandId)
        }
        if (lastRunId == null) {
            return CommandSupport.invalidState(engine, command.commandId, "This task has no run yet; use StartAgentRun for its first run.")
        }
        val parent = engine.journal.loadSnapshot(lastRunId)?.run
            ?: return CommandSupport.commandFailure(engine, "COMMAND_NOT_FOUND", "Run '$lastRunId' not found.")
        val now = System.currentTimeMillis()
        // A paused or interrupted run is superseded by its successor (SUPERSEDE), in the successor's transaction.
        val superseded = if (parent.state.isTerminal()) null else {
            val next = RunStateTransitions.transition(parent.state, AgentRunEvent(RunEventKind.SUPERSEDE)) as? Allowed
                ?: return CommandSupport.invalidState(engine, command.commandId, "The task's run has not finished.")
            moved(parent, next, now)
        }
        CommandSupport.checkRunCapacity(engine)?.let { return it }
        val successor = AgentRun(
            AgentIds.generateId("run"),
            parent.taskId,
            parent.runOrdinal + 1L,
            1L,
            parent.modelBinding,
            parent.policy,
            parent.budget,
            SpentBudget(),
            now,
            now,
        )
        guarded(engine, command.commandId) {
            store.commitSuccessor(parent, successor, command.expectedTaskRevision, command.goalOverride, superseded)
        }?.let { return it }
        engine.ledger.recordApplied(
            AppliedCommand(command.commandId, requestHash, successor.revision, taskRevision + 1L, successor.runId, now),
        )
        // A superseded run has ended: it releases its MCP session and egress grants.
        superseded?.let { AgentLoop.mcpRuns(store).resume(it) }
        RunLifecycle.launchRun(engine, successor)
        return Accepted(successor.revision, successor.runId, false, null)
    }

    /**
     * Answers the run's open question: the question row takes ANSWERED with the answer and its time,
     * and the run leaves WAITING_USER (USER_ANSWERED).
     */
    suspend fun answerQuestion(engine: WorkflowEngine, command: AnswerAgentQuestion): AgentOutcome {
        val requestHash = CommandSupport.requestHash(
            engine,
            arrayOf<Pair<String, JsonValue2>>(
                "type" to JsonString("answer_question"),
                "runId" to JsonString(command.runId),
                "expectedRunRevision" to JsonNumber(command.expectedRunRevision.toString()),
                "questionId" to JsonString(command.questionId),
                "answer" to JsonString(command.answer),
            ),
        )
        CommandSupport.replayIfDuplicate(engine, command.commandId, requestHash)?.let { return it }
        val snapshot = engine.journal.loadSnapshot(command.runId)
            ?: return CommandSupport.commandFailure(engine, "COMMAND_NOT_FOUND", "Run '${command.runId}' not found.")
        val run = snapshot.run
        if (run.revision != command.expectedRunRevision) {
            return CommandSupport.revisionConflict(engine, command.commandId)
        }
        val question = snapshot.question
        if (question == null || question.questionId != command.questionId || question.status != QuestionStatus.OPEN) {
            return CommandSupport.invalidState(engine, command.commandId, "The question '${command.questionId}' is not open.")
        }
        val next = nextState(engine, command.commandId, run, AgentRunEvent(RunEventKind.USER_ANSWERED))
        if (next !is Allowed) return next as AgentOutcome
        val now = System.currentTimeMillis()
        return commit(
            engine,
            command.commandId,
            requestHash,
            moved(run, next, now),
            "UPDATE agent_questions SET status = ?, answeredAt = ?, answer = ? WHERE questionId = ? AND runId = ? AND status = ?",
            QuestionStatus.ANSWERED.name, now, command.answer, question.questionId, run.runId, QuestionStatus.OPEN.name,
        ).also { if (it is Accepted) RunLifecycle.resumeAnswered(engine, run.runId, question.questionId, command.answer) }
    }

    /** The run event's transition from the run's state: Allowed, else the command's invalid-state answer. */
    private fun nextState(engine: WorkflowEngine, commandId: String, run: AgentRun, event: AgentRunEvent): Any {
        if (run.state.isTerminal()) {
            return CommandSupport.invalidState(engine, commandId, "A terminal run cannot be resumed.")
        }
        return when (val decision = RunStateTransitions.transition(run.state, event)) {
            is Allowed -> decision
            is CommandInvalidState -> CommandSupport.invalidState(engine, commandId, decision.safeMessage)
            else -> CommandSupport.invalidState(engine, commandId, "Event ${event.type.name} is not valid from ${run.state.name}.")
        }
    }

    /** The run in the transition's state and pause reason, one revision on. */
    private fun moved(run: AgentRun, next: Allowed, now: Long): AgentRun =
        AgentRun(
            run.runId, run.taskId, run.runOrdinal, next.next, next.pauseReason, run.epoch, run.modelBinding,
            run.policy, run.budget, run.spentBudget, run.lastSequence, run.revision + 1L, run.createdAtMillis, now,
            run.schemaVersion,
        )

    /**
     * Writes the command's row change and the moved run in one transaction of the run store, then the
     * command's receipt (so a failed write is never replayed as accepted), and answers Accepted.
     */
    private suspend fun commit(
        engine: WorkflowEngine,
        commandId: String,
        requestHash: String,
        moved: AgentRun,
        sql: String,
        vararg args: Any?,
    ): AgentOutcome {
        val store = engine.journal as? AgentRecordStore
            ?: return CommandSupport.commandFailure(engine, "INTERNAL_INVARIANT", "The run store cannot apply this command.")
        guarded(engine, commandId) {
            store.commitWith(UpdateRunTransition(commandId, moved, displayOf(moved.state), moved.revision - 1L), sql, *args)
        }?.let { return it }
        engine.ledger.recordApplied(AppliedCommand(commandId, requestHash, moved.revision, null, moved.runId, moved.updatedAtMillis))
        return Accepted(moved.revision, moved.runId, false, null)
    }

    /**
     * Runs one of the run store's commits: null when it committed, else the command's answer (a persistence failure,
     * or a revision conflict when the rows it checks moved on since they were read). Cancellation passes through.
     */
    private suspend fun guarded(engine: WorkflowEngine, commandId: String, commit: suspend () -> Unit): AgentOutcome? =
        try {
            commit()
            null
        } catch (error: PersistenceException) {
            CommandSupport.persistenceFailure(engine, error)
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: IllegalStateException) {
            CommandSupport.revisionConflict(engine, commandId)
        }

    /** The task's display status for a run state (the two enums share the names of the live states). */
    private fun displayOf(state: AgentRunState): TaskDisplay =
        TaskDisplay.values().firstOrNull { it.name == state.name } ?: TaskDisplay.RUNNING
}

/** TaskSuspendLambda kind 12's plugin removal: the pnpm runner's command (same target, plugin id and arguments). */
internal fun dsh.pnpm.PnpmRunner.runCommand(target: app.console.ActionTarget, pluginId: String, args: List<String>): app.console.Outcome =
    runPnpmCommand(target, pluginId, args)
