/*
 * OutboxEntry's copy as the outbox steps call it, with named arguments (Kotlin cannot pass those to
 * the Java class): the fields copy$default lets a caller replace, each defaulting to this entry's.
 */
package app.agent2

import agent.InvocationStatus
import agent.dispatch.DispatchPolicy
import agent.dispatch.OutboxEntry

fun OutboxEntry.copy(
    status: DispatchPolicy = this.status,
    leaseOwner: String? = this.leaseOwner,
    leaseExpiresAtMillis: Long = this.leaseExpiresAtMillis,
    dispatchAttempts: Int = this.dispatchAttempts,
    settledInvocationStatus: InvocationStatus? = this.settledInvocationStatus,
    errorCode: String? = this.errorCode,
    updatedAtMillis: Long = this.updatedAtMillis,
    revision: Long = this.revision,
): OutboxEntry = OutboxEntry(
    idempotencyKey, invocationId, runId, stepId, callOrdinal, toolKey, toolVersion, approvedAtMillis,
    status, leaseOwner, leaseExpiresAtMillis, dispatchAttempts, settledInvocationStatus, errorCode,
    updatedAtMillis, revision,
)
