/*
 * The approval side of app.agent.admin.DispatchHolder (approveInvocation, denyInvocation,
 * startRun, resumeRun, finishRun, createContext): the per-command locks with the transaction and
 * decision store they guard, the deny transaction, the run controller and the context factory.
 */
package approvals

import agent.ApprovalState
import agent.approval.ApprovalBinding
import domain.Run
import domain.Task
import execution.ApprovalConsumed
import execution.ApprovalEntry
import execution.ApprovalExpired
import execution.ApprovalFailed
import execution.ApprovalMismatch
import execution.ApprovalMissing
import execution.ApprovalRecorded
import execution.ExecutionError
import persistence.Transactor
import java.util.concurrent.ConcurrentHashMap

/** The stored approvals of tool invocations (agent.Approval rows). */
interface ApprovalDecisions {
    /** The approval of [invocationId], or null when none is stored. */
    suspend fun findForInvocation(invocationId: String): agent.Approval?

    /** Moves a PENDING approval to [state] at [decidedAt]; null when it was no longer PENDING. */
    suspend fun decide(approvalId: String, state: ApprovalState, decidedAt: Long): agent.Approval?
}

/**
 * One lock per command id, so a command is processed once at a time; a command keeps its lock
 * until it is released. Holds the transaction runner and the approvals its commands decide.
 */
class CommandLocks(
    @JvmField val transactor: Transactor,
    @JvmField val approvals: ApprovalDecisions,
) {
    private val held = ConcurrentHashMap.newKeySet<String>()

    /** Takes the lock of [commandId]; false when another holder has it. */
    fun acquire(commandId: String): Boolean = held.add(commandId)

    /** Frees the lock of [commandId]; freeing a free lock does nothing. */
    fun release(commandId: String) {
        held.remove(commandId)
    }

    fun isHeld(commandId: String): Boolean = held.contains(commandId)
}

/**
 * Records a DENY for the approval of the bound invocation, in the caller's transaction: missing,
 * already decided, expired (issued at or after its expiry) and no longer bound approvals are
 * answered as such; otherwise the approval moves to DENIED.
 */
class DenyApprovalBlock(
    @JvmField val locks: CommandLocks,
    @JvmField val commandId: String,
    @JvmField val binding: ApprovalBinding,
    @JvmField val issuedAt: Long,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val stored = locks.approvals.findForInvocation(binding.invocationId) ?: return ApprovalMissing
        if (stored.state != ApprovalState.PENDING) {
            return ApprovalConsumed(ApprovalEntry(stored))
        }
        if (issuedAt >= stored.expiresAt) {
            return ApprovalExpired(ApprovalEntry(stored))
        }
        if (!binding.matches(stored)) {
            return ApprovalMismatch(ApprovalEntry(stored))
        }
        val decided = locks.approvals.decide(stored.id, ApprovalState.DENIED, issuedAt)
            ?: return ApprovalFailed(ExecutionError("STORAGE_CONFLICT", "The approval changed while it was being decided."))
        return ApprovalRecorded(ApprovalEntry(decided))
    }
}

/** Starts, resumes and finishes runs. */
interface RunController {
    suspend fun start(run: Run, task: Task): Any?

    suspend fun resume(run: Run, task: Task, resume: commands.ResumeRequest): Any?

    suspend fun finishRun(run: Run)
}

/** Reads the task snapshot (domain.TaskSnapshot) a run's tools work on. */
interface TaskSnapshotReader {
    suspend fun z(run: Run, task: Task): Any?
}

/** What an execution context is made from: the snapshot reader, tools, transactions, scheduler, policies and catalog. */
class ContextFactory(
    @JvmField val executor: TaskSnapshotReader,
    @JvmField val tools: tools.ToolServices,
    @JvmField val transactor: Transactor,
    @JvmField val scheduler: support.Scheduler,
    @JvmField val readPolicy: Any?,
    @JvmField val writePolicy: Any?,
    @JvmField val catalog: Any?,
)
