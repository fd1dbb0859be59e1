package app.recovery2

import agent.AgentArtifact
import agent.AgentError
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentRunState
import agent.AgentRunStore
import agent.AgentSnapshot
import agent.AgentTask
import agent.ArtifactStatus
import agent.ErrorCategory
import agent.InvocationStatus
import agent.PauseReason
import agent.QuestionStatus
import agent.TaskDisplay
import agent.UpdateRunTransition
import agent.UpsertArtifactTransition
import agent.dispatch.DispatchLedger
import agent.dispatch.DispatchPolicy
import agent.dispatch.DispatchStore
import agent.dispatch.OutboxEntry
import agent.runtime.Allowed
import agent.runtime.AgentRunEvent
import agent.runtime.InstallContinuation
import agent.runtime.RunStateTransitions
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Start-time recovery of the runs that were active when the process ended. Worked out from its
 * callers and the files beside it: TaskRecoveryJob builds it from the run store, the dispatch
 * intents (outbox), the invocation ledger and the run coordinator and calls recoverRuns(limit =
 * 100); the state-machine frames of this package (ScanRunsContinuation, ApplyArtifactContinuation,
 * RetryTimeoutContinuation, ResumeRunContinuation, DrainIteratorContinuation,
 * ResolveRunContinuation, FinishRunContinuation, CommitRunContinuation, StopRunContinuation,
 * ReleaseLeaseContinuation) name each step and the locals it keeps; the results are the
 * RunTransition values beside it (NoOpRun, NeedsReviewRun, RecoveredRun, FailedRunOutcome) and
 * StartupRecoveryReport; the legal moves are RunStateTransitions' (INTERRUPT, then RECOVER_PAUSED
 * or REVIEW_INTERRUPTED; APPROVAL_EXPIRED; PAUSED; CANCELLED or NEEDS_REVIEW from STOPPING).
 *
 * Nothing executes after a restart, so every run that was executing is settled: a run whose tool
 * calls may have had effects that nobody recorded goes to NEEDS_REVIEW, any other one is paused as
 * INTERRUPTED so the user can resume it.
 */
class RunRecovery(
    private val runs: AgentRunStore,
    private val intents: DispatchStore,
    private val ledger: DispatchLedger,
    private val runCoordinator: RunCoordinator,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    /** Scans at most [limit] active runs and recovers each; a failed scan is reported, not thrown. */
    suspend fun recoverRuns(limit: Int): StartupRecoveryReport {
        require(limit > 0) { "limit must be positive" }
        val scanned = try {
            runs.findActive(limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return StartupRecoveryReport(0, emptyList<RunTransition>(), recoveryError("RECOVERY_SCAN_FAILED", null, e))
        }
        val collected = ArrayList<RunTransition>(scanned.size)
        for (run in scanned) {
            // One run failing to recover does not stop the others.
            collected += try {
                recoverRun(run)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                FailedRunOutcome(run.run.runId, recoveryError("RECOVERY_RUN_FAILED", run.run.runId, e))
            }
        }
        return StartupRecoveryReport(scanned.size, collected, null)
    }

    /** Recovers one scanned run from a fresh read, so a run that moved meanwhile is left alone. */
    suspend fun recoverRun(run: AgentSnapshot): RunTransition {
        val runId = run.run.runId
        val fromRun = runs.find(runId)
            ?: return NoOpRun(runId, run.run.state, StopReason.STALE_SNAPSHOT)
        val state = fromRun.run
        if (state.revision != run.run.revision) {
            return NoOpRun(runId, state.state, StopReason.STALE_SNAPSHOT)
        }
        return when (state.state) {
            AgentRunState.SUCCEEDED, AgentRunState.FAILED, AgentRunState.CANCELLED, AgentRunState.SUPERSEDED ->
                NoOpRun(runId, state.state, StopReason.TERMINAL)
            AgentRunState.QUEUED, AgentRunState.PAUSED, AgentRunState.INTERRUPTED, AgentRunState.NEEDS_REVIEW ->
                NoOpRun(runId, state.state, StopReason.NOT_ACTIVE)
            // A pause that was asked for settles now, with the reason it was asked with.
            AgentRunState.PAUSING -> pauseRun(state, clock(), InstallContinuation.PAUSED, state.reason, emptyList<String>())
            AgentRunState.STOPPING -> recoverStopProof(fromRun, clock(), runEntries(runId))
            AgentRunState.WAITING_APPROVAL -> recoverApproval(fromRun, clock(), runEntries(runId))
            AgentRunState.WAITING_USER ->
                if (isQuestionAnswered(runId, fromRun.question?.questionId)) {
                    pauseRun(state, clock(), InstallContinuation.RECOVER_PAUSED, PauseReason.INTERRUPTED, emptyList<String>())
                } else {
                    NoOpRun(runId, state.state, StopReason.AWAITING_ANSWER)
                }
            AgentRunState.RUNNING, AgentRunState.WAITING_RESOURCE -> {
                val startedAt = clock()
                val pass = commitRunArtifacts(fromRun, startedAt, commandId(state, "artifacts"))
                val reason = pass.needsReviewReason
                    ?: if (hasUnsettledWork(runId, runEntries(runId))) "unsettled_tool_dispatch" else null
                val commits = pass.resolvedArtifactIds.map { it as String }
                if (reason != null) {
                    markNeedsReview(state, startedAt, reason, commits)
                } else {
                    pauseRun(state, startedAt, InstallContinuation.RECOVER_PAUSED, PauseReason.INTERRUPTED, commits)
                }
            }
        }
    }

    /**
     * Commits the artifacts of the run's invocations that were still PREPARING: one whose
     * invocation succeeded is committed; one whose invocation is still open or unknown makes the
     * run need review; one whose invocation ended otherwise stays as it is.
     */
    suspend fun commitRunArtifacts(run: AgentSnapshot, startedAt: Long, commandId: String): ArtifactPass {
        val invocations = run.steps.mapNotNull { it.invocationId }.toSet()
        val ids = LinkedHashSet<String>()
        var needsReviewReason: String? = null
        for (artifact in run.artifacts) {
            if (artifact.commitState != ArtifactStatus.PREPARING || artifact.invocationId !in invocations) {
                continue
            }
            val status = ledger.findRecordForEntry(artifact.invocationId)?.status
            when {
                status == InvocationStatus.SUCCEEDED -> {
                    if (commitArtifact(run.run.runId, artifact, commandId, startedAt, run.task)) {
                        ids += artifact.artifactId
                    } else if (needsReviewReason == null) {
                        needsReviewReason = "artifact_commit_failed:${artifact.artifactId}"
                    }
                }
                status == null || !status.isTerminal() ->
                    if (needsReviewReason == null) needsReviewReason = "artifact_outcome_unknown:${artifact.artifactId}"
                else -> Unit
            }
        }
        return ArtifactPass(run.run.revision, needsReviewReason, ids)
    }

    /** Stores the artifact as COMMITTED, checked against the task's revision; false when that changed. */
    suspend fun commitArtifact(runId: String, artifact: AgentArtifact, commandId: String, startedAt: Long, task: AgentTask): Boolean {
        val committed = AgentArtifact(
            artifact.artifactId,
            artifact.taskId,
            artifact.invocationId,
            artifact.relativePath,
            artifact.mediaType,
            artifact.sizeBytes,
            artifact.sha256,
            ArtifactStatus.COMMITTED,
            artifact.createdAtMillis,
            artifact.schemaVersion,
        )
        return try {
            runs.commit(UpsertArtifactTransition("$commandId-${artifact.artifactId}", committed, null, task.revision))
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * True when a tool call of the run was handed out for dispatch and its invocation has no
     * settled outcome: it may have had effects that were never recorded.
     */
    suspend fun hasUnsettledWork(runId: String, entries: List<OutboxEntry>): Boolean {
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.runId != runId || entry.status.isTerminal()) continue
            if (entry.status != DispatchPolicy.CLAIMED && entry.status != DispatchPolicy.LEASED &&
                entry.status != DispatchPolicy.DISPATCHING
            ) continue
            val status = ledger.findRecordForEntry(entry.invocationId)?.status
            if (status == null || !status.isTerminal()) return true
        }
        return false
    }

    /** Whether the run's open question was answered before the process ended (re-read from the store). */
    suspend fun isQuestionAnswered(runId: String, questionId: String?): Boolean {
        val question = runs.find(runId)?.question ?: return false
        if (questionId != null && question.questionId != questionId) return false
        return question.status == QuestionStatus.ANSWERED
    }

    /**
     * A run waiting on an approval keeps waiting while the approval holds; an approval that has
     * expired, belongs to an earlier epoch or is missing pauses the run.
     */
    suspend fun recoverApproval(run: AgentSnapshot, startedAt: Long, entries: List<OutboxEntry>): RunTransition {
        val state = run.run
        val approval = run.approval
        val reasonRef = when {
            approval == null -> PauseReason.APPROVAL_EXPIRED
            approval.runEpoch != state.epoch -> PauseReason.APPROVAL_STALE
            approval.expiresAt <= startedAt -> PauseReason.APPROVAL_EXPIRED
            else -> null
        }
        if (reasonRef == null) {
            // An approved call that was already handed out may have run: that needs review.
            if (hasUnsettledWork(state.runId, entries)) {
                return markNeedsReview(state, startedAt, "approval_dispatch_unsettled", emptyList<String>())
            }
            return NoOpRun(state.runId, state.state, StopReason.AWAITING_APPROVAL)
        }
        return pauseRun(state, startedAt, InstallContinuation.APPROVAL_EXPIRED, reasonRef, emptyList<String>())
    }

    /**
     * A stop that was asked for completes as CANCELLED when no tool call of the run is left
     * unsettled; otherwise there is no proof the stop took effect and the run needs review.
     */
    suspend fun recoverStopProof(run: AgentSnapshot, startedAt: Long, entries: List<OutboxEntry>): RunTransition {
        val state = run.run
        if (hasUnsettledWork(state.runId, entries)) {
            return markNeedsReview(state, startedAt, "stop_proof_unsettled_dispatch", emptyList<String>())
        }
        return pauseRun(state, startedAt, InstallContinuation.CANCELLED, PauseReason.NONE, emptyList<String>())
    }

    /** Moves the run to NEEDS_REVIEW (from RUNNING or STOPPING directly, else through INTERRUPTED). */
    suspend fun markNeedsReview(run: AgentRun, startedAt: Long, reasonRef: String, commits: List<String>): RunTransition {
        val event = if (run.state == AgentRunState.RUNNING || run.state == AgentRunState.STOPPING) {
            InstallContinuation.NEEDS_REVIEW
        } else {
            InstallContinuation.REVIEW_INTERRUPTED
        }
        val target = decide(run.state, event, PauseReason.UNKNOWN)
            ?: return NoOpRun(run.runId, run.state, StopReason.NOT_ACTIVE)
        commitState(run, target.next, target.pauseReason, startedAt, "review")
        // A run that needs review no longer executes, so its lease is given back too.
        val sink = ArrayList<Any>()
        synchronized(runCoordinator.lock) {
            if (runCoordinator.activeRun?.runId == run.runId) {
                runCoordinator.releaseRun(sink)
            }
        }
        return NeedsReviewRun(run.runId, run.state, reasonRef, commits)
    }

    /**
     * Commits the run in the state [event] leads to. RECOVER_PAUSED and REVIEW_INTERRUPTED start
     * from INTERRUPTED, so a run still marked as executing is interrupted first.
     */
    suspend fun pauseRun(
        run: AgentRun,
        startedAt: Long,
        event: InstallContinuation,
        pauseReason: PauseReason,
        commits: List<String>,
    ): RunTransition {
        val target = decide(run.state, event, pauseReason)
            ?: return NoOpRun(run.runId, run.state, StopReason.NOT_ACTIVE)
        commitState(run, target.next, target.pauseReason, startedAt, event.name.lowercase())
        // The lease of a run that no longer executes is given back.
        val sink = ArrayList<Any>()
        synchronized(runCoordinator.lock) {
            if (runCoordinator.activeRun?.runId == run.runId) {
                runCoordinator.releaseRun(sink)
            }
        }
        return RecoveredRun(run.runId, run.state, target.next, target.pauseReason, commits)
    }

    private fun decide(from: AgentRunState, event: InstallContinuation, reason: PauseReason): Allowed? {
        var state = from
        if ((event == InstallContinuation.RECOVER_PAUSED || event == InstallContinuation.REVIEW_INTERRUPTED) &&
            state != AgentRunState.INTERRUPTED
        ) {
            val interrupted = RunStateTransitions.transition(state, AgentRunEvent(InstallContinuation.INTERRUPT)) as? Allowed
                ?: return null
            state = interrupted.next
        }
        val decision = RunStateTransitions.transition(state, AgentRunEvent(event)) as? Allowed ?: return null
        // The event carries no reason of its own, so the recovery's reason is kept where the
        // target state takes one.
        val kept = if (decision.next == AgentRunState.PAUSED && reason != PauseReason.NONE) reason else decision.pauseReason
        return Allowed(decision.next, kept)
    }

    private suspend fun commitState(run: AgentRun, next: AgentRunState, reason: PauseReason, now: Long, step: String) {
        val updated = AgentRun(
            run.runId,
            run.taskId,
            run.runOrdinal,
            next,
            reason,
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
        runs.commit(UpdateRunTransition(commandId(run, step), updated, TaskDisplay.valueOf(next.name), run.revision))
    }

    private suspend fun runEntries(runId: String): List<OutboxEntry> =
        scanOutbox(OUTBOX_SCAN_LIMIT).filter { it.runId == runId }

    /** DispatchStore.scanOutbox is a suspend member (its continuation is the last parameter). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun scanOutbox(limit: Int): List<OutboxEntry> =
        intents.scanOutbox(limit) as List<OutboxEntry>

    private fun commandId(run: AgentRun, step: String) = "recovery-${run.runId}-${run.revision}-$step"

    private fun recoveryError(code: String, runId: String?, cause: Throwable) = AgentError(
        code,
        ErrorCategory.STORAGE,
        AgentRetryability.SAFE_RETRY,
        "Startup recovery could not read or update the run.",
        runId ?: "startup-recovery",
        cause.javaClass.simpleName,
        false,
    )

    private companion object {
        /** No bound: the entries are not scanned by run, so a run's may lie past any fixed count. */
        const val OUTBOX_SCAN_LIMIT = Int.MAX_VALUE
    }
}
