/*
 * The agent journal calls InvocationGateTask and InvocationSettleTask make on the task controller
 * and its invocation store (worked out from those two and from AgentTaskController, whose source
 * slot holds the invocations' ValueRepository and whose commandNotFound builds the not-found
 * answer): the invocation store, reading one invocation row, the not-found answer, and reporting
 * the status an invocation's step reached.
 */
package app.agent2

import agent.AgentStepStatus
import agent.InvocationStatus
import agent.ToolInvocation
import converters.InvocationStatusConverter
import agent.awaitJavaFrame
import agent.dispatch.Rejection
import app.agent.AgentTaskController
import app.dispatch.DataSource

/** The invocations' store, held in the controller's source slot. */
fun AgentTaskController.getCache(): ValueRepository = source as ValueRepository

/** The answer for an invocation id with no stored row. */
fun AgentTaskController.commandNotFound(invocationId: String): Rejection =
    AgentTaskController.commandNotFound(this, invocationId)

/**
 * Moves the step of [invocation] to [status]. A finished status also stamps the step's end at
 * [now]; running and waiting keep the stored end. A step id that is not stored changes nothing.
 */
fun AgentTaskController.reportStep(invocation: InvocationEntity, status: AgentStepStatus, now: Long) {
    val finished = status != AgentStepStatus.RUNNING && status != AgentStepStatus.WAITING
    val database = getCache().database.openHelper.writableDatabase
    database.compileStatement(
        "UPDATE agent_steps SET status = ?, endedAt = CASE WHEN ? = 1 THEN ? ELSE endedAt END WHERE stepId = ?"
    ).use { statement ->
        statement.bindString(1, status.name)
        statement.bindLong(2, if (finished) 1L else 0L)
        statement.bindLong(3, now)
        statement.bindString(4, invocation.stepId)
        statement.executeUpdateDelete()
    }
}

/** The stored row of [invocationId], or null. */
suspend fun ValueRepository.findOne(invocationId: String): InvocationEntity? =
    awaitJavaFrame { findOne(invocationId, it) } as InvocationEntity?

fun ValueRepository.getDatabase(): DataSource = database

/** The status this stored name stands for (status.parseInvocationStatus). */
fun String.parseInvocationStatus(): InvocationStatus = status.parseInvocationStatus(this)

/** A stored invocation row as the agent's ToolInvocation (AgentTaskController.findInvocation, RecoveryLedger). */
fun InvocationEntity.toToolInvocation(): ToolInvocation = ToolInvocation(
    invocationId,
    runId,
    stepId,
    callOrdinal,
    toolKey,
    toolVersion,
    schemaHash,
    frozenArgumentsRef,
    argumentsHash,
    resourceFingerprint,
    InvocationStatusConverter.fromStored(status),
    idempotencyKey,
    resultRef,
    createdAt,
    updatedAt,
    schemaVersion,
)
