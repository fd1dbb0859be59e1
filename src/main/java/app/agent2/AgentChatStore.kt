/*
 * The stored state of runs as RunSnapshotLoader reads it, over the journal DAOs: the run and task
 * rows, the run's open question (ChatStoreOperation 4), its active approval (AgentStoreCallback 5),
 * its steps in order (ChatStoreOperation 11: at most 100) and its committed artifacts; and the
 * row names the loader uses.
 */
package app.agent2

import agent.AgentArtifact
import agent.AgentQuestionRecord
import agent.AgentRun
import agent.AgentTask
import androidx.room.RoomDatabase
import app.importer.AgentStoreCallback
import app.inference.ModelUtils

internal class AgentChatStore(@JvmField val daos: JournalDaos) {
    private val database: RoomDatabase get() = daos.task.database

    val runDao: TransactionRunner2 get() = daos.run

    val taskDao: TaskDao get() = daos.task

    val questionDao: RunQuestions get() = RunQuestions(database)

    val approvalDao: RunApprovals get() = RunApprovals(database)

    val stepDao: RunSteps get() = RunSteps(database)

    val commitDao: RunArtifacts get() = RunArtifacts(database)
}

/** The run's newest OPEN question, or null. */
internal class RunQuestions(private val database: RoomDatabase) {
    suspend fun findForRun(runId: String): AgentQuestionEntity? =
        ModelUtils.runInTransaction(database, true, false, ChatStoreOperation(runId, 4)) as AgentQuestionEntity?
}

/** The run's newest still PENDING approval, or null. */
internal class RunApprovals(private val database: RoomDatabase) {
    suspend fun activeApproval(runId: String): AgentApprovalEntity? =
        ModelUtils.runInTransaction(database, true, false, AgentStoreCallback(runId, 5)) as AgentApprovalEntity?
}

/** The run's steps by step index. */
internal class RunSteps(private val database: RoomDatabase) {
    @Suppress("UNCHECKED_CAST")
    suspend fun stepsForRun(runId: String): List<AgentStepEntity> =
        ModelUtils.runInTransaction(database, true, false, ChatStoreOperation(runId, 11)) as List<AgentStepEntity>
}

/** The artifacts the run's invocations committed, oldest first. */
internal class RunArtifacts(private val database: RoomDatabase) {
    @Suppress("UNCHECKED_CAST")
    suspend fun committedRounds(runId: String): List<AgentArtifactEntity> =
        ModelUtils.runInTransaction(database, true, false, { connection: Any? ->
            val statement = (connection as n6.a_2).w0(
                "SELECT a.artifactId, a.taskId, a.invocationId, a.relativePath, a.mediaType, a.sizeBytes, a.sha256, " +
                    "a.commitState, a.storageRef, a.version, a.isLatest, a.latestKey, a.commitId, a.createdAt, a.schemaVersion " +
                    "FROM agent_artifacts a JOIN agent_invocations i ON a.invocationId = i.invocationId " +
                    "WHERE i.runId = ? AND a.commitState = 'COMMITTED' ORDER BY a.createdAt, a.artifactId",
            )
            try {
                statement.G(1, runId)
                val rows = ArrayList<AgentArtifactEntity>()
                while (statement.r0()) {
                    rows.add(readArtifact(statement))
                }
                rows
            } finally {
                statement.close()
            }
        }) as List<AgentArtifactEntity>
}

internal fun AgentRunEntity.toRunRecord(): AgentRun = EntityMappers.toRunRecord(this)

internal fun TaskEntity.toTaskRecord(): AgentTask = EntityMappers.toTaskRecord(this)

internal fun AgentQuestionEntity.toQuestionRecord(): AgentQuestionRecord = EntityMappers.toQuestionRecord(this)

internal fun AgentArtifactEntity.toCommitRecord(): AgentStoredArtifact = EntityMappers.toCommitRecord(this)

/** What the snapshot keeps of a committed record: its artifact. */
internal val AgentStoredArtifact.apiRoundId: AgentArtifact get() = artifact

// A step row under the names the loader reads: its index, model attempt, invocation, end time and
// schema version fill AgentStep's slots in that order.

internal val AgentStepEntity.ordinal: Int get() = stepIndex

internal val AgentStepEntity.title: String? get() = modelAttemptId

internal val AgentStepEntity.detail: String? get() = invocationId

internal val AgentStepEntity.finishedAt: Long? get() = endedAt

internal val AgentStepEntity.attempt: Int get() = schemaVersion
