/*
 * The artifact writer's ledger over the journal DAOs (worked out from writeArtifact2Coroutine):
 * the committed artifact at a path, the next version, the staging journal row and pending artifact
 * row of a commit, its finalization (runArtifactCommit: the journal and the artifact row keyed by
 * the commit id) and marking a commit failed.
 */
package app.agent2

import agent.AgentArtifact
import agent.StagingEntry
import agent.StagingPhase
import app.importer.AgentStoreCallback
import app.inference.ModelUtils

/** The committed event of a write: AgentArtifactCommitEvent (eventId, summary, createdAtMillis). */
typealias ActivityEvent = AgentArtifactCommitEvent

/** A version of an artifact: the artifact, its immutable blob path, its version number, whether it is the latest, its commit. */
data class ArtifactVersion(
    val artifact: AgentArtifact,
    val versionPath: String,
    val revision: Long,
    val latest: Boolean,
    val commitId: String,
)

/** How finalizing a commit ended. */
sealed interface WriteCommitOutcome

data class CommitCommitted(val version: ArtifactVersion) : WriteCommitOutcome

/** The path's committed content is no longer what the write expected. */
data class CommitRejected(val message: String) : WriteCommitOutcome

/** The commit journal and the artifact rows disagree. */
data class CommitFailed(val message: String) : WriteCommitOutcome

/**
 * A refused write as the writer names it: a category (the error code), a message, and whether a
 * retry may help. agent.Failure carries no retry flag; a refused write has no side effects (nothing
 * was committed), so possibleSideEffects is false.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Failure(category: String, message: String, retryable: Boolean): agent.Failure = agent.Failure(category, message, false)

/** The artifact's content hash under the writer's name. */
internal val AgentArtifact.contentHash: String get() = sha256

class ArtifactLedger(private val repository: AgentRepository) {
    private val daos: JournalDaos get() = repository.journalDaos!!

    /** The committed artifact at [path] of task [taskId], or null. */
    suspend fun loadCommittedRun(taskId: String, path: String): AgentArtifactEntity? = daos.artifact.getCommittedByPath(taskId, path)

    /** One past the highest version any row at the path has. */
    suspend fun nextRevision(taskId: String, path: String): Long = daos.artifact.maxVersionIncludingPendingByPath(taskId, path, "") + 1L

    /**
     * Records the pending artifact row and the staging journal row (PREPARING) that refers to it; false when the
     * commit id is taken.
     */
    fun insertStaging(staging: StagingEntry, version: ArtifactVersion): Boolean {
        val artifact = version.artifact
        return ModelUtils.runInTransaction(daos.task.database, false, true, { connection: Any? ->
            val conn = connection as n6.a_2
            val taken = conn.w0("SELECT COUNT(*) FROM agent_artifact_commits WHERE commitId = ?").let { statement ->
                try {
                    statement.G(1, staging.commitId)
                    statement.r0()
                    statement.getLong(0) != 0L
                } finally {
                    statement.close()
                }
            }
            if (taken) {
                false
            } else {
                val row = conn.w0(
                    "INSERT INTO agent_artifacts (artifactId, taskId, invocationId, relativePath, mediaType, sizeBytes, sha256, " +
                        "commitState, storageRef, version, isLatest, latestKey, commitId, createdAt, schemaVersion) " +
                        "VALUES (?,?,?,?,?,?,?,?,?,?,0,NULL,?,?,1)",
                )
                try {
                    row.G(1, artifact.artifactId)
                    row.G(2, artifact.taskId)
                    if (artifact.invocationId == null) row.h(3) else row.G(3, artifact.invocationId)
                    row.G(4, artifact.relativePath)
                    row.G(5, artifact.mediaType)
                    row.f(6, artifact.sizeBytes)
                    row.G(7, artifact.sha256)
                    row.G(8, agent.ArtifactStatus.PREPARING.name)
                    row.G(9, version.versionPath)
                    row.f(10, version.revision)
                    row.G(11, version.commitId)
                    row.f(12, artifact.createdAtMillis)
                    row.r0()
                } finally {
                    row.close()
                }
                val insert = conn.w0(
                    "INSERT INTO agent_artifact_commits (commitId, invocationId, artifactId, stagingRef, targetLogicalPath, " +
                        "expectedOldHash, newHash, newSizeBytes, phase, createdAt, updatedAt, schemaVersion) VALUES (?,?,?,?,?,?,?,?,?,?,?,1)",
                )
                try {
                    insert.G(1, staging.commitId)
                    insert.G(2, staging.invocationId)
                    insert.G(3, staging.artifactId)
                    insert.G(4, staging.stagingPath)
                    insert.G(5, staging.targetLogicalPath)
                    if (staging.expectedOldHash == null) insert.h(6) else insert.G(6, staging.expectedOldHash)
                    insert.G(7, staging.newHash)
                    insert.f(8, staging.newSizeBytes.toLong())
                    insert.G(9, StagingPhase.PREPARING.name)
                    insert.f(10, staging.createdAt)
                    insert.f(11, staging.createdAt)
                    insert.r0()
                } finally {
                    insert.close()
                }
                true
            }
        }) as Boolean
    }

    /** Commits the staged version (runArtifactCommit keyed by the commit id) and appends [event]. */
    suspend fun finalizeCommit(commitId: String, version: ArtifactVersion, createdAt: Long, event: ActivityEvent): WriteCommitOutcome {
        val staged = AgentStoredArtifact(version.artifact, version.versionPath, version.revision, version.latest, version.commitId)
        return when (val outcome = repository.runArtifactCommit(commitId, staged, createdAt, event)) {
            is AgentArtifactCommitOutcome.Committed -> {
                val stored = outcome.artifact
                CommitCommitted(ArtifactVersion(stored.artifact, stored.storageRef, stored.version, stored.isLatest, stored.commitId ?: commitId))
            }
            is AgentArtifactCommitOutcome.PreconditionFailure -> CommitRejected(outcome.message)
            is AgentArtifactCommitOutcome.ConflictFailure -> CommitFailed(outcome.message)
        }
    }

    /** Marks the commit FAILED (unless it already committed) and its pending artifact row FAILED. */
    suspend fun markFailed(commitId: String, now: Long) {
        val commit = daos.artifactCommit.readCommit(commitId) ?: return
        daos.artifactCommit.updatePhases(
            commitId,
            StagingPhase.FAILED.name,
            now,
            listOf(StagingPhase.PREPARING.name, StagingPhase.STAGED.name, StagingPhase.RENAMED.name),
        )
        ModelUtils.runInTransaction(daos.artifact.codec, false, true, AgentStoreCallback(commit.artifactId, 12))
    }
}
