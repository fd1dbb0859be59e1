/*
 * What AgentTaskController.proposeTool (TuningJournalCoroutine.kt) works on, worked out from it
 * and from AgentTaskController.matchRecordedInvocation: the controller's journal DAOs (kind 2:
 * secondary = runs, TransactionRunner2; tertiary = steps, CodecPair; quaternary = invocations,
 * ValueRepository), their agent_steps / agent_invocations reads and inserts, the proposal
 * (agent.dispatch.ToolProposal) and the invocation snapshot it answers with.
 */
package app.agent2

import agent.AgentRunState
import agent.InvocationStatus
import agent.dispatch.ToolProposal
import app.agent.AgentTaskController
import app.inference.ModelUtils

/** A proposal to run one tool call of a step. */
typealias ToolProposalCommand = ToolProposal

/** The content fingerprint of the resources an invocation touches ("pending" until it is frozen). */
data class ResourceFingerprint(val value: String)

/** One tool invocation as a proposal answers it (the agent_invocations row's values). */
data class ToolInvocationSnapshot(
    val invocationId: String,
    val runId: String,
    val stepId: String,
    val callOrdinal: Int,
    val toolKey: String,
    val toolVersion: String,
    val schemaHash: String,
    val argumentsRef: String?,
    val argumentsHash: String,
    val resourceFingerprint: ResourceFingerprint,
    val status: InvocationStatus,
    val derivedIdentity: String,
    val resultRef: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val controlSchemaVersion: Int,
)

internal val AgentTaskController.runDao: TransactionRunner2 get() = secondary as TransactionRunner2

internal val AgentTaskController.stepDao: CodecPair get() = tertiary as CodecPair

internal val AgentTaskController.invocationDao: ValueRepository get() = quaternary as ValueRepository

// The invocation row under the names the proposal reads.

internal val InvocationEntity.argumentsFile: String? get() = frozenArgumentsRef

internal val InvocationEntity.derivedIdentity: String get() = idempotencyKey

internal val InvocationEntity.resultFile: String? get() = resultRef

internal val InvocationEntity.controlSchemaVersion: Int get() = schemaVersion

/** A stored run state; an unknown name is storage corruption. */
fun String.parseRunState(): AgentRunState =
    AgentRunState.values().firstOrNull { it.name == this }
        ?: throw InvalidAgentStateException("STORAGE_CORRUPTION", "unknown run state $this")

/** The stored run [runId], or null. */
suspend fun TransactionRunner2.runInTransaction(runId: String): AgentRunEntity? = find(runId)

/** An agent_invocations row to insert: the proposal's names for InvocationEntity's columns. */
@Suppress("FunctionName")
fun ToolInvocationEntity(
    invocationId: String,
    runId: String,
    stepId: String,
    callOrdinal: Int,
    toolKey: String,
    toolVersion: String,
    schemaHash: String,
    argumentsFile: String?,
    argumentsHash: String,
    resourceFingerprint: String,
    status: String,
    derivedIdentity: String,
    adapterPartition: Int,
    adapterTransactionId: String?,
    resultFile: String?,
    createdAt: Long,
    updatedAt: Long,
    controlSchemaVersion: Int,
): InvocationEntity = InvocationEntity(
    invocationId, runId, stepId, callOrdinal, toolKey, toolVersion, schemaHash, argumentsFile, argumentsHash,
    resourceFingerprint, status, derivedIdentity, resultFile, adapterPartition, adapterTransactionId, createdAt,
    updatedAt, controlSchemaVersion,
)

/**
 * An agent_steps row to insert. The row keeps no attempt count or error text: a new step is on its
 * first attempt and has no error.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AgentStepRecord(
    runId: String,
    stepId: String,
    stepIndex: Int,
    stepType: String,
    invocationId: String?,
    createdAt: Long,
    attempt: Int,
    status: String,
    finishedAt: Long?,
    error: String?,
): AgentStepEntity = AgentStepEntity(stepIndex, 1, createdAt, finishedAt, stepId, runId, stepType, status, null, invocationId)

private const val INVOCATION_COLUMNS = "invocationId, runId, stepId, callOrdinal, toolKey, toolVersion, schemaHash, " +
    "frozenArgumentsRef, argumentsHash, resourceFingerprint, status, idempotencyKey, resultRef, possibleSideEffects, " +
    "runningStepKey, createdAt, updatedAt, schemaVersion"

private const val STEP_COLUMNS = "stepId, runId, stepIndex, kind, status, modelAttemptId, invocationId, startedAt, endedAt, schemaVersion"

private fun text(statement: n6.c_2, index: Int): String? = if (statement.isNull(index)) null else statement.a0(index)

private fun readInvocation(statement: n6.c_2): InvocationEntity = InvocationEntity(
    statement.a0(0), statement.a0(1), statement.a0(2), statement.getLong(3).toInt(), statement.a0(4), statement.a0(5),
    statement.a0(6), text(statement, 7), statement.a0(8), statement.a0(9), statement.a0(10), statement.a0(11),
    text(statement, 12), statement.getLong(13).toInt(), text(statement, 14), statement.getLong(15), statement.getLong(16),
    statement.getLong(17).toInt(),
)

internal fun readStep(statement: n6.c_2): AgentStepEntity = AgentStepEntity(
    statement.getLong(2).toInt(), statement.getLong(9).toInt(), statement.getLong(7),
    if (statement.isNull(8)) null else statement.getLong(8), statement.a0(0), statement.a0(1), statement.a0(3),
    statement.a0(4), text(statement, 5), text(statement, 6),
)

private fun bind(statement: n6.c_2, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        when (value) {
            null -> statement.h(i + 1)
            is String -> statement.G(i + 1, value)
            else -> statement.f(i + 1, (value as Number).toLong())
        }
    }
}

private fun <T> first(db: androidx.room.RoomDatabase, sql: String, vararg args: Any?, read: (n6.c_2) -> T): T? =
    ModelUtils.runInTransaction(db, true, false, { connection: Any? ->
        val statement = (connection as n6.a_2).w0(sql)
        try {
            bind(statement, args)
            if (statement.r0()) read(statement) else null
        } finally {
            statement.close()
        }
    }) as T?

private fun insert(db: androidx.room.RoomDatabase, sql: String, vararg args: Any?) {
    ModelUtils.runInTransaction(db, false, true, { connection: Any? ->
        val statement = (connection as n6.a_2).w0(sql)
        try {
            bind(statement, args)
            statement.r0()
        } finally {
            statement.close()
        }
    })
}

/** The invocation recorded for [stepId], or null. */
suspend fun ValueRepository.byStepId(stepId: String): InvocationEntity? =
    first(database, "SELECT $INVOCATION_COLUMNS FROM agent_invocations WHERE stepId = ? ORDER BY callOrdinal LIMIT 1", stepId) { readInvocation(it) }

/** The invocation recorded under the idempotency key [derivedIdentity], or null. */
suspend fun ValueRepository.byDerivedIdentity(derivedIdentity: String): InvocationEntity? =
    first(database, "SELECT $INVOCATION_COLUMNS FROM agent_invocations WHERE idempotencyKey = ? LIMIT 1", derivedIdentity) { readInvocation(it) }

suspend fun ValueRepository.insert(entity: InvocationEntity) {
    insert(
        database,
        "INSERT INTO agent_invocations ($INVOCATION_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        entity.invocationId, entity.runId, entity.stepId, entity.callOrdinal, entity.toolKey, entity.toolVersion,
        entity.schemaHash, entity.frozenArgumentsRef, entity.argumentsHash, entity.resourceFingerprint, entity.status,
        entity.idempotencyKey, entity.resultRef, entity.possibleSideEffects, entity.runningStepKey, entity.createdAt,
        entity.updatedAt, entity.schemaVersion,
    )
}

/** The step at [stepIndex] of [runId], or null. */
suspend fun CodecPair.byRunIndex(runId: String, stepIndex: Int): AgentStepEntity? =
    first(codec, "SELECT $STEP_COLUMNS FROM agent_steps WHERE runId = ? AND stepIndex = ? LIMIT 1", runId, stepIndex) { readStep(it) }

/** The step [stepId], or null. */
suspend fun CodecPair.byId(stepId: String): AgentStepEntity? =
    first(codec, "SELECT $STEP_COLUMNS FROM agent_steps WHERE stepId = ?", stepId) { readStep(it) }

suspend fun CodecPair.insert(step: AgentStepEntity) {
    insert(
        codec,
        "INSERT INTO agent_steps ($STEP_COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?)",
        step.stepId, step.runId, step.stepIndex, step.kind, step.status, step.modelAttemptId, step.invocationId,
        step.startedAt, step.endedAt, step.schemaVersion,
    )
}

/**
 * A proposal that meets an already recorded invocation: accepted with the stored invocation when
 * it is the same run and step and carries the same invocation id or identity key; otherwise the
 * identity belongs to another tool call.
 */
internal fun AgentTaskController.resolveProposal(
    existing: InvocationEntity,
    command: ToolProposalCommand,
): CommandResult<ToolInvocationSnapshot> {
    if (existing.runId == command.runId && existing.stepId == command.stepId &&
        (existing.invocationId == command.invocationId || existing.idempotencyKey == command.deriveInvocationId())
    ) {
        return CommandResult.Accepted(
            ToolInvocationSnapshot(
                existing.invocationId, existing.runId, existing.stepId, existing.callOrdinal, existing.toolKey,
                existing.toolVersion, existing.schemaHash, existing.frozenArgumentsRef, existing.argumentsHash,
                ResourceFingerprint(existing.resourceFingerprint), existing.status.parseInvocationStatus(),
                existing.idempotencyKey, existing.resultRef, existing.createdAt, existing.updatedAt, existing.schemaVersion,
            ),
        )
    }
    return CommandResult.Rejected(
        "COMMAND_INVALID_STATE",
        "The proposal identity was already recorded for a different tool call.",
    )
}
