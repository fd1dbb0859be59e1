/*
 * The approval side of the agent journal as resolveApprovalStep and consumeApprovalStep use it
 * (worked out from those two callers, CommandResultDao, ApprovalConsumeUpdate and
 * JournalUpdateStatement): the approvals DAO and expireRun, which derives the EXPIRED row of an
 * approval whose deadline has passed.
 */
package workflow

import agent.ApprovalState
import agent.awaitJavaFrame
import app.agent2.AgentApprovalEntity
import app.agent2.ApprovalConsumeUpdate
import app.agent2.CommandResultDao
import app.agent2.JournalUpdateStatement
import app.inference.ModelUtils

class ApprovalExpirer(val approvalDao: CommandResultDao) {

    /**
     * The row as EXPIRED. consumedAt is kept as stored (an expired approval was never consumed) and
     * the pending invocation key is cleared, as every derived row does.
     */
    @Suppress("UNUSED_PARAMETER")
    fun expireRun(approval: AgentApprovalEntity, nowMillis: Long): AgentApprovalEntity =
        AgentApprovalEntity.`copy$default`(approval, ApprovalState.EXPIRED.name, null, 8192)
}

/** The stored approval row for [approvalId], or null. */
suspend fun CommandResultDao.findCommandResult(approvalId: String): AgentApprovalEntity? =
    awaitJavaFrame { findCommandResult(approvalId, it) } as AgentApprovalEntity?

/** Inserts or replaces the approval row. */
suspend fun CommandResultDao.saveCommandResult(approval: AgentApprovalEntity) {
    awaitJavaFrame { saveCommandResult(approval, it) }
}

/**
 * Moves a PENDING or APPROVED, unexpired approval to [status] with [decision], stamping
 * [resolvedAt]; the number of changed rows (0 when another caller got there first).
 */
fun CommandResultDao.resolveApprovedResult(resolvedAt: Long, status: String, decision: String?, approvalId: String): Int =
    (ModelUtils.runInTransaction(database, false, true,
        JournalUpdateStatement(0, resolvedAt, status, decision, approvalId)) as Number).toInt()

/**
 * Consumes a PENDING approval that still matches the frozen invocation, run epoch and policy
 * version and has not expired at [consumedAt]; the number of changed rows.
 */
fun CommandResultDao.consume(
    consumedAt: Long,
    approvalId: String,
    invocationId: String,
    argumentsHash: String,
    toolSchemaHash: String,
    resourceFingerprint: String,
    ownerRunEpoch: Long,
    policyVersion: Long,
): Int = (ModelUtils.runInTransaction(database, false, true,
    ApprovalConsumeUpdate(consumedAt, approvalId, invocationId, argumentsHash, toolSchemaHash,
        resourceFingerprint, ownerRunEpoch, policyVersion)) as Number).toInt()
