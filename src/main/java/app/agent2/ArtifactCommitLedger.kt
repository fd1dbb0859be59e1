/*
 * What runArtifactCommit (ArtifactCommitCoroutine.kt) works on: the repository over the journal
 * DAOs, the artifact DAO's reads and writes on agent_artifacts under the names it calls (the
 * latest-row read is StoreAction 0, the demotion of the path's other rows ArtifactSqlFunction 0,
 * the version mark ArtifactCommit), the invocation's RUNNING -> SUCCEEDED step, and the staged
 * record's copy.
 */
package app.agent2

import agent.AgentArtifact
import agent.ArtifactStatus
import agent.StagingPhase
import app.agent.admin.DispatchHolder
import app.inference.ModelUtils

/**
 * The journal DAOs an artifact commit runs on, and the holder over the agent store that appends
 * the commit's artifact.committed event to the invocation's run (DispatchHolder.commitArtifact).
 */
class AgentRepository(
    @JvmField val journalDaos: JournalDaos?,
    @JvmField val eventLedger: DispatchHolder,
) {
    suspend fun commitArtifact(invocationId: String, event: AgentArtifactCommitEvent) {
        DispatchHolder.commitArtifact(eventLedger, invocationId, event)
    }
}

/** A stored staging phase; an unknown name is storage corruption. */
fun String.parseStagingPhase(): StagingPhase =
    StagingPhase.values().firstOrNull { it.name == this }
        ?: throw InvalidAgentStateException("STORAGE_CORRUPTION", "unknown staging phase $this")

private fun CodecTriple.run(readOnly: Boolean, block: (n6.a_2) -> Any?): Any? =
    ModelUtils.runInTransaction(codec, readOnly, !readOnly, { connection: Any? -> block(connection as n6.a_2) })

internal fun readArtifact(statement: n6.c_2): AgentArtifactEntity = AgentArtifactEntity(
    statement.a0(0), statement.a0(1), if (statement.isNull(2)) null else statement.a0(2), statement.a0(3),
    statement.a0(4), statement.getLong(5), statement.a0(6), statement.a0(7), statement.a0(8), statement.getLong(9),
    statement.getLong(10).toInt(), if (statement.isNull(11)) null else statement.a0(11),
    if (statement.isNull(12)) null else statement.a0(12), statement.getLong(13), statement.getLong(14).toInt(),
)

internal const val ARTIFACT_COLUMNS = "artifactId, taskId, invocationId, relativePath, mediaType, sizeBytes, sha256, " +
    "commitState, storageRef, version, isLatest, latestKey, commitId, createdAt, schemaVersion"

private fun changes(connection: n6.a_2): Int {
    val statement = connection.w0("SELECT changes()")
    try {
        statement.r0()
        return statement.getLong(0).toInt()
    } finally {
        statement.close()
    }
}

private fun execute(connection: n6.a_2, sql: String, vararg args: Any): Int {
    val statement = connection.w0(sql)
    try {
        args.forEachIndexed { i, value ->
            if (value is String) statement.G(i + 1, value) else statement.f(i + 1, (value as Number).toLong())
        }
        statement.r0()
    } finally {
        statement.close()
    }
    return changes(connection)
}

/** The artifact row [artifactId] while it is still being prepared (not committed), or null. */
suspend fun CodecTriple.getPendingById(artifactId: String): AgentArtifactEntity? = run(true) { connection ->
    val statement = connection.w0("SELECT $ARTIFACT_COLUMNS FROM agent_artifacts WHERE artifactId = ? AND commitState = ? LIMIT 1")
    try {
        statement.G(1, artifactId)
        statement.G(2, ArtifactStatus.PREPARING.name)
        if (statement.r0()) readArtifact(statement) else null
    } finally {
        statement.close()
    }
} as AgentArtifactEntity?

/** The latest committed artifact at [relativePath] of [taskId], or null. */
suspend fun CodecTriple.getCommittedByPath(taskId: String, relativePath: String): AgentArtifactEntity? =
    (run(true) { StoreAction(0, taskId, relativePath).c(it) } as AgentArtifactEntity?)
        ?.takeIf { it.commitState == ArtifactStatus.COMMITTED.name }

/** Removes the not yet committed row [artifactId]; the number of rows removed. */
suspend fun CodecTriple.purgeById(artifactId: String): Int = run(false) { connection ->
    execute(connection, "DELETE FROM agent_artifacts WHERE artifactId = ? AND commitState != ?", artifactId, ArtifactStatus.COMMITTED.name)
} as Int

/** The highest version at the path over every other row, pending ones included (0 when none). */
suspend fun CodecTriple.maxVersionIncludingPendingByPath(taskId: String, relativePath: String, artifactId: String): Long =
    (run(true) { ArtifactSqlFunction(1, taskId, relativePath, artifactId).c(it) } as Number).toLong()

/** Removes the path's other rows that are still being prepared; the number removed. */
suspend fun CodecTriple.purgePendingByPath(taskId: String, relativePath: String, artifactId: String): Int = run(false) { connection ->
    execute(
        connection,
        "DELETE FROM agent_artifacts WHERE taskId = ? AND relativePath = ? AND artifactId != ? AND commitState != ?",
        taskId, relativePath, artifactId, ArtifactStatus.COMMITTED.name,
    )
} as Int

/**
 * Marks [artifactId] COMMITTED as the path's latest version (latest key = the path, commit id =
 * the invocation) after demoting the path's other rows; the rows changed (1 when it exists).
 */
suspend fun CodecTriple.markCommitted(
    sizeBytes: Long,
    version: Long,
    sha256: String,
    storageRef: String,
    mediaType: String,
    relativePath: String,
    invocationId: String,
    artifactId: String,
): Int = run(false) { connection ->
    val taskId = connection.w0("SELECT taskId FROM agent_artifacts WHERE artifactId = ?").let { statement ->
        try {
            statement.G(1, artifactId)
            if (statement.r0()) statement.a0(0) else null
        } finally {
            statement.close()
        }
    }
    if (taskId == null) {
        0
    } else {
        ArtifactSqlFunction(0, taskId, relativePath, artifactId).c(connection)
        (ArtifactCommit(sizeBytes, version, sha256, storageRef, mediaType, relativePath, invocationId, artifactId).c(connection) as Number).toInt()
    }
} as Int

/** Moves a RUNNING invocation to SUCCEEDED at [now]; the rows changed (0 when it was not RUNNING). */
suspend fun ValueRepository.updateStatusFromRunning(invocationId: String, now: Long): Int =
    (ModelUtils.runInTransaction(database, false, true, { connection: Any? ->
        execute(
            connection as n6.a_2,
            "UPDATE agent_invocations SET status = ?, updatedAt = ? WHERE invocationId = ? AND status = ?",
            agent.InvocationStatus.SUCCEEDED.name, now, invocationId, agent.InvocationStatus.RUNNING.name,
        )
    }) as Number).toInt()

/** The staged record once committed: the recorded artifact with its invocation, state and version. */
fun AgentStoredArtifact.copy(
    artifact: AgentArtifact = this.artifact,
    version: Long = this.version,
    committed: Boolean = isLatest,
    invocationId: String? = artifact.invocationId,
): AgentStoredArtifact {
    val state = if (committed) ArtifactStatus.COMMITTED else artifact.commitState
    val updated = AgentArtifact(
        artifact.artifactId, artifact.taskId, invocationId, artifact.relativePath, artifact.mediaType,
        artifact.sizeBytes, artifact.sha256, state, artifact.createdAtMillis, artifact.schemaVersion,
    )
    return AgentStoredArtifact(updated, storageRef, version, committed, commitId)
}
