/*
 * The outbox side of the run lookup DAO as the outbox steps name it: OutboxDao is RunLookupDao
 * (OutboxStore is built over one and claimEntry takes one), and a row of agent_dispatch_outbox
 * reaches them as an OutboxEntryRecord, the row's columns in OutboxStore.toRecord's order.
 * Worked out from OutboxStore (toRecord, fromRecord, claimEntry), OutboxSettleAction and
 * OutboxLeaseStep.
 */
package app.agent2

typealias OutboxDao = RunLookupDao

/** One agent_dispatch_outbox row; fromRecord turns it into an OutboxEntry. */
data class OutboxEntryRecord(
    val id: String,
    val invocationId: String,
    val runId: String,
    val toolName: String,
    val sequence: Int,
    val argumentsHash: String,
    val idempotencyKey: String,
    val createdAt: Long,
    val status: String,
    val leaseOwner: String?,
    val leaseExpiresAt: Long,
    val attempts: Int,
    val invocationStatus: String?,
    val reason: String?,
    val updatedAt: Long,
    val version: Long,
)

/** The row stored under [key], or null when there is none. */
suspend fun RunLookupDao.loadByKey(key: String): OutboxEntryRecord? {
    // The DAO's lookup runs at once on this thread and gives the entity (or null) as its value.
    val row = loadByKey(key, null) as AgentDispatchOutboxEntity? ?: return null
    return row.toRecord()
}

/** The row's columns as an OutboxEntryRecord (OutboxStore.toRecord's order). */
fun AgentDispatchOutboxEntity.toRecord(): OutboxEntryRecord =
    OutboxEntryRecord(
        idempotencyKey, invocationId, runId, stepId, callOrdinal,
        toolKey, toolVersion, approvedAtMillis, status, leaseOwner,
        leaseExpiresAtMillis, dispatchAttempts, settledInvocationStatus, errorCode,
        updatedAtMillis, revision,
    )
