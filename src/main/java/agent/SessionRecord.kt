/*
 * One stored approval as workflow.SessionRepository.findSession reads it: the sixteen columns of an
 * agent_approvals row (AgentApprovalEntity, same order) with the status decoded to its ApprovalState.
 * Worked out from that caller alone (the row it maps is the approval row AgentStoreCallback kind 7 reads).
 */
package agent

data class SessionRecord(
    val approvalId: String,
    val runId: String,
    val invocationId: String,
    val principal: String,
    val argumentsHash: String,
    val toolSchemaHash: String,
    val resourceFingerprint: String,
    val policyVersion: Long,
    val runEpoch: Long,
    val expiresAt: Long,
    val status: ApprovalState,
    val decision: String?,
    val createdAt: Long,
    val consumedAt: Long?,
    val pendingInvocationKey: String?,
    val schemaVersion: Int,
)
