package workflow

import agent.AgentArtifactCommit
import agent.AgentModelAttempt
import agent.AttemptTerminal
import agent.SessionRecord
import app.agent2.AgentModelAttemptEntity
import app.agent2.ArtifactCommitEntity
import mapping.decodeLabels
import mapping.decodeMetadata
import persistence.PersistedValueException
import queries.RowQuery
import storage.performSuspending

class SessionRepository(
    val graph: AgentComponents,
) {
    /**
     * Null when no row exists for the key.
     */
    suspend fun findValue(key: String) = graph.database.valueDao.find(key)?.value

    suspend fun findArtifactCommit(id: String): AgentArtifactCommit? {
        val dao = graph.database.artifactCommitDao
        // An empty result yields null. A result that is not a list fails the cast with
        // ClassCastException.
        val rows = performSuspending(dao.db, true, false, RowQuery(id, 10)) as List<*>
        val row = rows.firstOrNull() as ArtifactCommitEntity?
        if (row != null) {
            return AgentArtifactCommit(
                row.id,
                row.sessionId,
                row.taskId,
                row.path,
                row.digest,
                row.mediaType,
                row.sizeBytes,
                row.committedAt,
                decodeMetadata(row.metadata),
                row.invocationId,
                row.message,
            )
        }
        return null
    }

    suspend fun findSession(id: String): SessionRecord? {
        val row = graph.database.sessionDao.find(id)
        if (row != null) {
            return SessionRecord(
                row.id,
                row.ownerId,
                row.title,
                row.status,
                row.mode,
                row.model,
                row.createdAt,
                row.updatedAt,
                row.startedAt,
                row.endedAt,
                decodeLabels(row.labels),
                row.note,
                row.priority,
                row.parentId,
                row.origin,
                row.revision,
            )
        }
        return null
    }

    suspend fun findModelAttempt(id: String): AgentModelAttempt? {
        val dao = graph.database.modelAttemptDao
        val rows = performSuspending(dao.db, true, false, RowQuery(id, 29)) as List<*>
        // The last matching row is used here, whereas findArtifactCommit takes the first.
        val row = rows.lastOrNull() as AgentModelAttemptEntity?
        if (row != null) {
            val raw = row.terminal
            // Names must match enum entries exactly, including case. An unknown value throws
            // instead of returning null, so one bad row fails the whole lookup.
            val terminal = AttemptTerminal.entries.firstOrNull { it.name == raw }
                ?: throw PersistedValueException("model_attempt.terminal has an unknown persisted value: '$raw'")
            return AgentModelAttempt(
                row.id,
                row.taskId,
                row.attempt,
                row.maxAttempts,
                row.provider,
                row.model,
                row.requestId,
                row.startedAt,
                terminal,
                row.finishedAt,
                row.detail,
                row.outputTokens,
            )
        }
        return null
    }
}
