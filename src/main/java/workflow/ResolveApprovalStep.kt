/*
 * Resolves a pending approval to APPROVED with a fixed ALLOW_ONCE decision. It reads the row,
 * returns early for any status other than PENDING, then checks the binding and expiry. If those
 * pass, it runs resolveApprovedResult in a transaction. Exactly one updated row leads to a reread
 * and a ResolvedApproval. Any other count rereads the row and classifies its current status.
 */
package workflow

import agent.Approval
import agent.ApprovalDecision
import agent.ApprovalState
import agent.ErrorCategory
import agent.ErrorCode2
import agent.approval.AgentSecurityError
import agent.approval.AlreadyResolved
import agent.approval.ApprovalBinding
import agent.approval.BindingMismatch
import agent.approval.Expired
import agent.approval.MissingResult
import agent.approval.RejectedApproval
import agent.approval.ResolutionOutcome
import agent.approval.ResolvedApproval
import app.agent2.AgentApprovalEntity
import app.agent2.EntityMappers
import app.inference.ModelUtils
import mapping.toApprovalState

public suspend fun resolveApprovalStep(
    service: ApprovalExpirer,
    approvalId: String,
    binding: ApprovalBinding,
    nowEpochMillis: Long,
): ResolutionOutcome {
    // The decision is fixed, so this step never records a denial.
    val decision = ApprovalDecision.ALLOW_ONCE
    val current = service.approvalDao.findCommandResult(approvalId)
        ?: return MissingResult
    val approval = current.toApproval()
    // Status is checked before the binding, so an already resolved or expired row reports its
    // state even when the binding does not match.
    when (approval.status) {
        ApprovalState.APPROVED,
        ApprovalState.CONSUMED,
        ApprovalState.DENIED,
        ApprovalState.INVALIDATED,
        -> return AlreadyResolved(approval)
        ApprovalState.EXPIRED -> return Expired(approval)
        ApprovalState.PENDING -> Unit
    }
    if (!binding.matches(approval)) return BindingMismatch(approval)
    // Expiry is inclusive: with expiresAt = 500, a nowEpochMillis of 500 expires the row, and the
    // expired row is saved before returning.
    if (approval.status == ApprovalState.PENDING && nowEpochMillis >= approval.expiresAt) {
        val expired = service.expireRun(current, nowEpochMillis)
        service.approvalDao.saveCommandResult(expired)
        return Expired(service.expireRun(current, nowEpochMillis).toApproval())
    }
    if (approval.status != ApprovalState.PENDING) return AlreadyResolved(approval)

    val targetStatus = ApprovalState.APPROVED
    val updated = ModelUtils.runTransactionSuspend(
        service.approvalDao.database,
        false,
        true
    ) {
        service.approvalDao.resolveApprovedResult(
            nowEpochMillis,
            targetStatus.name,
            decision.name,
            approvalId
        )
    }
    // The status after a failed update decides the outcome. A row still PENDING means the update
    // failed without any status change, which is treated as an internal invariant error.
    if (updated != 1) {
        // The update did not apply; report the state the row is in now.
        val latest = service.approvalDao.findCommandResult(approvalId)
            ?: return MissingResult
        val latestApproval = latest.toApproval()
        return when (latestApproval.status) {
            ApprovalState.APPROVED,
            ApprovalState.CONSUMED,
            ApprovalState.DENIED,
            ApprovalState.INVALIDATED,
            -> AlreadyResolved(latestApproval)
            ApprovalState.EXPIRED -> Expired(latestApproval)
            ApprovalState.PENDING -> RejectedApproval(
                AgentSecurityError(
                    "INTERNAL_INVARIANT",
                    ErrorCategory.INTERNAL,
                    ErrorCode2.NEVER,
                    "Approval CAS lost without a status change."
                )
            )
        }
    }
    // requireNotNull throws if the row is gone between the update and this read.
    val resolved = requireNotNull(service.approvalDao.findCommandResult(approvalId))
    return ResolvedApproval(EntityMappers.toApprovalRecord(resolved))
}

/**
 * This is the same positional entity-to-Approval mapping as in ConsumeApprovalStep.kt.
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
