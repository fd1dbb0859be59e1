/*
 * The run owner's steps after a run command is stored (worked out from SharedUtils' run commands): a started
 * run's launch and execution to its outcome, a parked run's resume, and a pausing run's settlement, with its execution job stopped first when one is live. The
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
import agent.AgentError
import agent.AgentRetryability
import agent.ErrorCategory
import agent.SpentBudget
import agent.ToolCommand
import agent.runtime.ActiveExecution
import agent.runtime.AgentLoop
import agent.runtime.AgentLoopResume
import agent.runtime.AgentLoopTranscript
import agent.runtime.Authorized
import agent.runtime.AuthorizedToolCommand
import agent.runtime.CompletedOutcome
import agent.runtime.FailedRun
import agent.runtime.NeedsReviewState
import agent.runtime.DeniedInvocation
import agent.runtime.PackageSource
import agent.runtime.WaitingApproval
import agent.runtime.AgentLoopOutcome
import agent.runtime.WaitingUser
import agent.runtime.AgentLoopKind
import agent.runtime.PageResult
import agent.runtime.ParkToken
import agent.runtime.ParkedWorkKind
import agent.runtime.StaleState
import agent.runtime.StillParkedState
import agent.runtime.TranscriptJsonCodec
import agent.workflow.ControlEnvelopeParser
import agent.workflow.RunHistoryContinuation
import agent.AgentToolCall
import app.agent2.AgentParkTokenEntity
import app.agent5.AcceptedTurn
import app.agent5.AssistantEnvelope
import app.fingerprint.Fingerprints
import mcp.McpJsonCodec
import toolset.ToolSelection
import cache.LruCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/** A run parked on the user: the transcript it resumes from and, for an approval, the tool command and its call hash. */
internal class ParkedRun(val transcript: AgentLoopTranscript, val command: ToolCommand?, val callHash: String)

object RunLifecycle {
    /**
     * Launches a stored QUEUED run's execution in the engine's scope: the run moves to RUNNING (START), its
     * executor (the engine's sink: the agent loop, or the workflow graph for a bound run) runs it, and the
     * loop's outcome settles it.
     */
    fun launchRun(engine: WorkflowEngine, run: AgentRun) {
        execute(engine, run.runId, null)
    }

    /** Keeps the tool command a run waits on for the user's approval, until its outcome parks the run. */
    internal fun parkOnApproval(engine: WorkflowEngine, runId: String, command: ToolCommand) {
        synchronized(engine.pendingResumes) { engine.pendingResumes[runId] = command }
    }

    /** Resumes a run parked on its question once the answer moved it back to RUNNING. */
    internal fun resumeAnswered(engine: WorkflowEngine, runId: String, questionId: String, answer: String) {
        val parked = takeParked(engine, runId) ?: return lost(engine, runId)
        execute(engine, runId, AgentLoopResume(parked.transcript, questionId, answer, null, 0))
    }

    /**
     * Resumes a run parked on a tool's approval once the decision moved it back to RUNNING: an allowed tool runs
     * (once), a denied one is reported to the model as not executed.
     */
    internal fun resumeApproval(engine: WorkflowEngine, runId: String, approvalId: String, allowed: Boolean) {
        val parked = takeParked(engine, runId) ?: return lost(engine, runId)
        val command = parked.command ?: return lost(engine, runId)
        val decision = if (allowed) {
            Authorized(AuthorizedToolCommand(command, approvalId, PackageSource.APPROVED_ONCE), parked.callHash)
        } else {
            DeniedInvocation(command.invocationId, parked.callHash, command.toolKey)
        }
        execute(engine, runId, AgentLoopResume(parked.transcript, null, null, decision, 0))
    }

    /**
     * A run moved back to RUNNING with no parked transcript to resume from (neither this process nor a park token holds
     * one, or the token cannot be read): the run fails with its message rather than staying RUNNING.
     */
    private fun lost(engine: WorkflowEngine, runId: String) {
        engine.scope.launch {
            val run = engine.journal.loadSnapshot(runId)?.run ?: return@launch
            settle(
                engine, engine.journal as AgentRecordStore, runId,
                FailedRun(run, AgentLoopTranscript(0, 0, emptyList<Any?>()),
                    AgentError("INTERNAL_INVARIANT", ErrorCategory.INTERNAL, AgentRetryability.AFTER_USER_ACTION,
                        "The parked transcript could not be read.", runId, null, false)),
            )
        }
    }

    /** The run's parked state, from this process or else from its park token; the token goes, as the run resumes. */
    private fun takeParked(engine: WorkflowEngine, runId: String): ParkedRun? {
        val store = engine.journal as AgentRecordStore
        val parked = synchronized(engine.pendingResumes) { engine.pendingResumes.remove(runId) as? ParkedRun }
            ?: runCatching { storedParked(store, runId) }.getOrNull()
        store.deleteParkToken(runId)
        return parked
    }

    /**
     * A parked run rebuilt from its park token (agent_park_tokens), as a run parked by an ended process is: its transcript,
     * and for an approval the tool command of the stored approval with the call of the transcript's last envelope.
     */
    private fun storedParked(store: AgentRecordStore, runId: String): ParkedRun? {
        val row = store.findParkToken(runId) ?: return null
        val token = ParkToken(
            row.runId, row.epoch, row.checkpointRevision, row.wakeId, ParkedWorkKind.valueOf(row.kind), row.approvalId,
            row.invocationId, row.questionId, row.transcriptJson, row.createdAtMillis,
        )
        val transcript = token.decodeTranscript()
        val approvalId = token.approvalId ?: return ParkedRun(transcript, null, "")
        val envelope = transcript.entries.lastOrNull() as? AssistantEnvelope ?: return null
        val command = store.approvedCommand(runId, token.epoch, approvalId, envelope.providerCallId) { toolKey ->
            val parser = ControlEnvelopeParser(RunHistoryContinuation(McpJsonCodec(1), ToolSelection(setOf(toolKey))))
            ((parser.parseEnvelope(envelope.rawEnvelope) as? AcceptedTurn)?.turn?.calls?.firstOrNull() as AgentToolCall?)?.argumentsJson
        } ?: return null
        return ParkedRun(transcript, command, Fingerprints.sha256Hex(command.toolKey + "\u0000" + command.argumentsJson))
    }

    /**
     * Stores the token of a run that parked (agent_park_tokens): the ids its wait binds and the transcript it resumes from,
     * which outlive this process; the runtime's work scheduler arms the token's wake (AgentParkWakeWorker).
     */
    private fun storeParked(engine: WorkflowEngine, store: AgentRecordStore, run: AgentRun, kind: ParkedWorkKind, approvalId: String?, invocationId: String?, questionId: String?, transcript: AgentLoopTranscript) {
        val token = ParkToken(
            run.runId, run.epoch, run.revision, AgentIds.generateId("wake"), kind, approvalId, invocationId, questionId,
            TranscriptJsonCodec.encodeTranscript(transcript), System.currentTimeMillis(),
        )
        store.insertParkToken(AgentParkTokenEntity(
            token.runId, token.epoch, token.checkpointRevision, token.wakeId, token.kind.name, token.approvalId,
            token.invocationId, token.questionId, token.transcriptJson, token.createdAtMillis,
        ))
        engine.notifier.delegate.storage.scheduleAgentPark(token.runId, token.wakeId)
    }

    /**
     * Replays the park wake [wakeId] of run [runId] (WorkflowEngine.recordApproval; TaskRecoveryJob at start): a run still
     * waiting on it stays parked; the token of a run that no longer waits is stale and goes.
     */
    internal suspend fun replayWake(engine: WorkflowEngine, runId: String, wakeId: String): PageResult {
        val store = engine.journal as AgentRecordStore
        val token = store.findParkToken(runId)?.takeIf { it.wakeId == wakeId }
            ?: return StaleState(runId, "COMMAND_NOT_FOUND", "No park token holds this wake.")
        val state = engine.journal.loadSnapshot(runId)?.run?.state
        if (state == AgentRunState.WAITING_APPROVAL || state == AgentRunState.WAITING_USER) {
            return StillParkedState(runId, AgentLoopKind.valueOf(token.kind))
        }
        store.deleteParkToken(runId)
        return StaleState(runId, "COMMAND_INVALID_STATE", "The run no longer waits on this wake.")
    }

    private fun execute(engine: WorkflowEngine, runId: String, resume: AgentLoopResume?) {
        val job = engine.scope.launch(start = CoroutineStart.LAZY) { drive(engine, runId, resume) }
        val execution = ActiveExecution(runId, 0L, object : dh.e1_2, Job by job {})
        engine.activeExecutions[runId] = execution
        job.invokeOnCompletion { engine.activeExecutions.remove(runId, execution) }
        job.start()
    }

    private suspend fun drive(engine: WorkflowEngine, runId: String, resume: AgentLoopResume?) {
        val store = engine.journal as AgentRecordStore
        val snapshot = engine.journal.loadSnapshot(runId) ?: return
        var run = snapshot.run
        if (run.state == AgentRunState.QUEUED) run = move(store, run, RunEventKind.START) ?: return
        if (run.state != AgentRunState.RUNNING) return
        val outcome = try {
            engine.sink.execute(run, snapshot.task, resume, LruCache(0)) as AgentLoopOutcome
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Throwable) {
            FailedRun(
                run, AgentLoopTranscript(0, 0, emptyList<Any?>()),
                AgentError("INTERNAL_INVARIANT", ErrorCategory.INTERNAL, AgentRetryability.AFTER_USER_ACTION,
                    (error.message ?: error.javaClass.simpleName).take(512), runId, null, false),
            )
        }
        settle(engine, store, runId, outcome)
    }

    /**
     * Settles the loop's outcome on the stored run: an answer or failure ends it (its text on the timeline's
     * run.terminal event), a question or approval is stored and parks it WAITING_USER / WAITING_APPROVAL.
     */
    private suspend fun settle(engine: WorkflowEngine, store: AgentRecordStore, runId: String, outcome: AgentLoopOutcome) {
        val stored = engine.journal.loadSnapshot(runId)?.run ?: return
        // What the run has spent so far, as its transcript counts it: the model turns, the tool results and the repairs.
        val transcript = when (outcome) {
            is CompletedOutcome -> outcome.transcript
            is FailedRun -> outcome.transcript
            is NeedsReviewState -> outcome.transcript
            is WaitingUser -> outcome.transcript
            is WaitingApproval -> outcome.transcript
            else -> null
        }
        val spent = stored.spentBudget
        val run = if (transcript == null || transcript.nextStepIndex == 0) stored else AgentRun(
            stored.runId, stored.taskId, stored.runOrdinal, stored.state, stored.reason, stored.epoch, stored.modelBinding,
            stored.policy, stored.budget,
            SpentBudget(
                transcript.nextStepIndex, transcript.entries.count { it is app.agent5.ToolResult }, transcript.repairsUsed,
                spent.modelWallTimeMillis, spent.runActiveTimeMillis, spent.generatedTokens, spent.estimated,
            ),
            stored.lastSequence, stored.revision, stored.createdAtMillis, stored.updatedAtMillis, stored.schemaVersion,
        )
        when (outcome) {
            is CompletedOutcome -> {
                store.appendEvent(runId, "run.terminal", outcome.finalText, null)
                move(store, run, RunEventKind.SUCCEED)
            }
            is FailedRun -> {
                store.appendEvent(runId, "run.terminal", outcome.error.safeMessage, null)
                move(store, run, RunEventKind.FAIL)
            }
            is NeedsReviewState -> {
                store.appendEvent(runId, "run.terminal", outcome.error.safeMessage, null)
                move(store, run, RunEventKind.NEEDS_REVIEW)
            }
            is WaitingUser -> {
                val questionId = AgentIds.generateId("question")
                synchronized(engine.pendingResumes) { engine.pendingResumes[runId] = ParkedRun(outcome.transcript, null, "") }
                store.insertQuestion(runId, questionId, outcome.transcript.nextStepIndex, outcome.questionText, outcome.options)
                store.appendEvent(runId, "user.question_asked", outcome.questionText, questionId)
                move(store, run, RunEventKind.ASK_USER)?.let { storeParked(engine, store, it, ParkedWorkKind.USER, null, null, questionId, outcome.transcript) }
            }
            is WaitingApproval -> {
                synchronized(engine.pendingResumes) {
                    engine.pendingResumes[runId] = ParkedRun(outcome.transcript, engine.pendingResumes[runId] as? ToolCommand, outcome.callHash)
                }
                store.insertApproval(runId, outcome.approval)
                move(store, run, RunEventKind.REQUEST_APPROVAL)?.let {
                    storeParked(engine, store, it, ParkedWorkKind.APPROVAL, outcome.approval.id, outcome.approval.invocationId, null, outcome.transcript)
                }
            }
        }
        // An ended run releases its MCP session and egress grants.
        if (outcome is CompletedOutcome || outcome is FailedRun || outcome is NeedsReviewState) AgentLoop.mcpRuns(store).resume(run)
    }

    /** Moves the run by [event] (one revision on) with the task's display status of its new state; null when not allowed. */
    private suspend fun move(store: AgentRecordStore, run: AgentRun, event: RunEventKind): AgentRun? {
        val next = RunStateTransitions.transition(run.state, AgentRunEvent(event)) as? Allowed ?: return null
        val moved = AgentRun(
            run.runId, run.taskId, run.runOrdinal, next.next, next.pauseReason, run.epoch, run.modelBinding,
            run.policy, run.budget, run.spentBudget, run.lastSequence, run.revision + 1L, run.createdAtMillis,
            System.currentTimeMillis(), run.schemaVersion,
        )
        val display = TaskDisplay.values().firstOrNull { it.name == moved.state.name } ?: TaskDisplay.RUNNING
        store.commit(UpdateRunTransition(AgentIds.generateId("command"), moved, display, run.revision))
        return moved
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
            engine.journal.loadSnapshot(runId)?.run?.let { AgentLoop.mcpRuns(engine.journal as AgentRecordStore).resume(it) }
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
