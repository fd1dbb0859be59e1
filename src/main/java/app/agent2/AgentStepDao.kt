/*
 * The agent_steps store as AgentTaskController.reportStep uses it (worked out from reportStep and
 * from ChatStoreOperation's "SELECT * FROM agent_steps WHERE stepId = ?" read): one step row by its
 * id, and writing a changed row back.
 */
package app.agent2

/** Reads and rewrites agent_steps rows. */
interface AgentStepDao {
    /** The stored row of [stepId], or null when no such step is stored. */
    suspend fun findStep(stepId: String): AgentStepEntity?

    /** Writes [step] over the stored row with the same stepId. */
    suspend fun updateStep(step: AgentStepEntity)
}

/** A copy of this row with the given status and end time; the other eight fields are kept. */
fun AgentStepEntity.copy(status: String = this.status, endedAt: Long? = this.endedAt): AgentStepEntity =
    AgentStepEntity(stepIndex, schemaVersion, startedAt, endedAt, stepId, runId, kind, status, modelAttemptId, invocationId)
