/*
 * What CommandContinuation's freeze step (kind 2, handed the frozen command and its stored blob ref
 * by AgentTaskController.persistFrozenCommand) reads: the invocation rows of agent_invocations
 * (AgentTaskController's source slot, as persistFrozenCommand reads them) under the step's names,
 * slot by slot as it rebuilds them into an agent.ToolInvocation, and the PROPOSED -> VALIDATED
 * compare-and-set that records the frozen command (its blob ref) on the row.
 */
package app.agent2

import agent.ToolCommand
import app.agent.AgentTaskController
import app.agent.sameCommand
import app.inference.ModelUtils

internal val AgentTaskController.invocations: ValueRepository get() = source as ValueRepository

suspend fun ValueRepository.findById(invocationId: String): InvocationEntity? = findOne(invocationId)

/** The proposal names the row's invocation, run, step, call, tool and schema (the hashes are checked after). */
internal fun AgentTaskController.Companion.matchesProposal(row: InvocationEntity, proposal: ToolCommand): Boolean =
    sameCommand(row, proposal)

/** The command's resource fingerprint, which the freeze records beside the arguments hash. */
val ToolCommand.policyHash: String get() = resourceFingerprint

val InvocationEntity.id: String get() = invocationId
val InvocationEntity.taskId: String get() = stepId
val InvocationEntity.sequence: Int get() = callOrdinal
val InvocationEntity.toolName: String get() = toolKey
val InvocationEntity.capability: String get() = toolVersion
val InvocationEntity.argumentsJson: String get() = schemaHash
val InvocationEntity.commandHash: String? get() = frozenArgumentsRef
val InvocationEntity.policyHash: String get() = resourceFingerprint
val InvocationEntity.resultJson: String get() = idempotencyKey
val InvocationEntity.errorJson: String? get() = resultRef
val InvocationEntity.attempt: Int get() = schemaVersion

/**
 * PROPOSED -> VALIDATED for [invocationId], recording the frozen command's arguments hash, resource
 * fingerprint and blob ref at [now]; the rows changed (0 when the row was no longer PROPOSED).
 */
suspend fun ValueRepository.markValidated(
    argumentsHash: String,
    policyHash: String,
    commandHash: String,
    invocationId: String,
    now: Long,
): Int = (ModelUtils.runInTransaction(database, false, true, { connection: Any? ->
    val sqlConnection = connection as n6.a_2
    val statement = sqlConnection.w0(
        "UPDATE agent_invocations SET status = ?, argumentsHash = ?, resourceFingerprint = ?, frozenArgumentsRef = ?, updatedAt = ? WHERE invocationId = ? AND status = ?",
    )
    try {
        statement.G(1, agent.InvocationStatus.VALIDATED.name)
        statement.G(2, argumentsHash)
        statement.G(3, policyHash)
        statement.G(4, commandHash)
        statement.f(5, now)
        statement.G(6, invocationId)
        statement.G(7, agent.InvocationStatus.PROPOSED.name)
        statement.r0()
    } finally {
        statement.close()
    }
    val changes = sqlConnection.w0("SELECT changes()")
    try {
        changes.r0()
        changes.getLong(0)
    } finally {
        changes.close()
    }
}) as Number).toInt()
