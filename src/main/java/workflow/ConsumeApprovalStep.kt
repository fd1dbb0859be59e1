/*
 * Consumes an approved approval for a single tool invocation. It reads the row through
 * service.approvalDao, converts it with toApproval, and returns early for a missing row, a
 * binding, run-epoch or policy mismatch, an already consumed row or a row that is not approved. An
 * expired row is rewritten through service.expireRun and saved. Otherwise consume runs inside a
 * transaction, and the row is read again either to report the consumption or to explain why the
 * update did not take effect.
 */
package workflow

import agent.Approval
import agent.ApprovalState
import agent.ErrorCategory
import agent.ErrorCode2
import agent.approval.AgentSecurityError
import agent.approval.AlreadyConsumedState
import agent.approval.ApprovalBinding
import agent.approval.BindingMismatchState
import agent.approval.ConsumedState
import agent.approval.ExpiredState
import agent.approval.NotApprovedState
import agent.approval.NotFoundResult
import agent.approval.Rejected
import agent.approval.CheckKind
import app.agent2.AgentApprovalEntity
import app.agent2.EntityMappers
import app.inference.ModelUtils
import mapping.toApprovalState

public suspend fun consumeApprovalStep(
    service: ApprovalExpirer,
    approvalId: String,
    binding: ApprovalBinding,
    ownerRunEpoch: Long,
    policyVersion: Long,
    nowMillis: Long,
): CheckKind {
    // A missing row returns NotFoundResult before anything is written.
    val current = service.approvalDao.findCommandResult(approvalId)
        ?: return NotFoundResult
    val approval = current.toApproval()
    // These checks run before the status switch, so a mismatch is reported even for rows that are
    // consumed, expired or not yet approved.
    if (!binding.matches(approval) ||
        approval.runEpoch != ownerRunEpoch ||
        approval.policyVersion != policyVersion
    ) {
        return BindingMismatchState(approval)
    }
    return when (approval.status) {
        ApprovalState.CONSUMED -> AlreadyConsumedState(approval)
        ApprovalState.APPROVED -> {
            // Expiry is inclusive: with expiresAt = 1000, a nowMillis of 1000 already counts as
            // expired. The expired row is saved so that later reads see it.
            if (nowMillis >= approval.expiresAt) {
                val expired = service.expireRun(current, nowMillis)
                service.approvalDao.saveCommandResult(expired)
                ExpiredState(expired.toApproval())
            } else {
                // consume gets the same binding, epoch and policy values that were checked above,
                // so the write can test them again against the row as it is at update time.
                val updatedRows = ModelUtils.runTransactionSuspend(
                    service.approvalDao.database,
                    false,
                    true
                ) {
                    service.approvalDao.consume(
                        consumedAt = nowMillis,
                        approvalId = approvalId,
                        invocationId = binding.invocationId,
                        argumentsHash = binding.argumentsHash,
                        toolSchemaHash = binding.toolSchemaHash,
                        resourceFingerprint = binding.resourceFingerprint,
                        ownerRunEpoch = ownerRunEpoch,
                        policyVersion = policyVersion
                    )
                }
                // Exactly one updated row means this call performed the consume, so the stored
                // record and this call's timestamp are reported.
                if (updatedRows == 1) {
                    val consumed = requireNotNull(service.approvalDao.findCommandResult(approvalId))
                    ConsumedState(EntityMappers.toApprovalRecord(consumed), nowMillis)
                } else {
                    // The update did not apply; report the state the row is in now.
                    val latest = service.approvalDao.findCommandResult(approvalId)
                        ?: return NotFoundResult
                    val latestApproval = latest.toApproval()
                    // Order matters. A row that another caller consumed is reported as consumed
                    // even if it is now past expiresAt. Reaching else means the row is still
                    // APPROVED and unexpired, which is reported as an internal invariant error.
                    when {
                        latestApproval.status == ApprovalState.CONSUMED ->
                            AlreadyConsumedState(latestApproval)
                        nowMillis >= latestApproval.expiresAt ->
                            ExpiredState(latestApproval)
                        latestApproval.status != ApprovalState.APPROVED ->
                            NotApprovedState(latestApproval)
                        else -> Rejected(
                            AgentSecurityError(
                                "INTERNAL_INVARIANT",
                                ErrorCategory.INTERNAL,
                                ErrorCode2.NEVER,
                                "The APPROVED approval CAS lost without a status change."
                            )
                        )
                    }
                }
            }
        }
        else -> NotApprovedState(approval)
    }
}

/**
 * Copies the entity fields positionally into Approval and converts the stored status with
 * toApprovalState.
 */
private fun AgentApprovalEntity.toApproval(): Approval = Approval(
    approvalId,
    invocationId,
    principal,
    argumentsHash,
    toolSchemaHash,
    resourceFingerprint,
    policyVersion,
    runEpoch,
    expiresAt,
    status.toApprovalState(),
    createdAt,
    consumedAt,
    schemaVersion,
)
