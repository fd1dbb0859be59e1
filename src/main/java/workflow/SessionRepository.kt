/*
 * Reads single persisted agent records through the graph's database and maps each row to its
 * domain type, returning null when nothing matches. Artifact commits and model attempts are
 * fetched by running a RowQuery through performSuspending on the DAO's database and picking one
 * row from the returned list. Sessions come from the session DAO's findCommandResult and values
 * from the value DAO's findOne mapped with toToolInvocation.
 */
package workflow

import agent.AgentArtifactCommit
import agent.AgentModelAttempt
import agent.AttemptTerminal
import agent.SessionRecord
import app.agent2.AgentModelAttemptEntity
import app.agent2.ArtifactCommitEntity
import mapping.toApprovalState
import app.agent2.parseStagingPhase
import app.agent2.findOne
import app.agent2.toToolInvocation
import persistence.PersistedValueException
import app.importer.AgentStoreCallback as RowQuery
import androidx.room.util.performSuspending

class SessionRepository(
    val graph: AgentComponents,
) {
    suspend fun findValue(key: String) = graph.database.valueDao.findOne(key)?.toToolInvocation()

    suspend fun findArtifactCommit(id: String): AgentArtifactCommit? {
        val dao = graph.database.artifactCommitDao
        val rows = performSuspending(dao.db, true, false, RowQuery(id, 10)) as List<*>
        // Only the first row is used, so an empty list gives null and extra rows are ignored.
        val row = rows.firstOrNull() as ArtifactCommitEntity?
        if (row != null) {
            return AgentArtifactCommit(
                row.commitId,
                row.invocationId,
                row.artifactId,
                row.stagingRef,
                row.targetLogicalPath,
                row.expectedOldHash,
                row.newHash,
                row.newSizeBytes,
                row.phase.parseStagingPhase(),
                row.updatedAt,
                row.schemaVersion,
            )
        }
        return null
    }

    suspend fun findSession(id: String): SessionRecord? {
        val row = graph.database.sessionDao.findCommandResult(id)
        if (row != null) {
            // The status column is converted with toApprovalState, and the remaining columns go to
            // the record in constructor order.
            return SessionRecord(
                row.approvalId,
                row.runId,
                row.invocationId,
                row.principal,
                row.argumentsHash,
                row.toolSchemaHash,
                row.resourceFingerprint,
                row.policyVersion,
                row.runEpoch,
                row.expiresAt,
                row.status.toApprovalState(),
                row.decision,
                row.createdAt,
                row.consumedAt,
                row.pendingInvocationKey,
                row.schemaVersion,
            )
        }
        return null
    }

    suspend fun findModelAttempt(id: String): AgentModelAttempt? {
        val dao = graph.database.modelAttemptDao
        val rows = performSuspending(dao.db, true, false, RowQuery(id, 29)) as List<*>
        // Unlike artifact commits, the last row of the list is taken, and an empty list gives
        // null.
        val row = rows.lastOrNull() as AgentModelAttemptEntity?
        if (row != null) {
            val raw = row.terminal
            // The stored terminal text must match an AttemptTerminal name exactly, case included;
            // any other value throws PersistedValueException, so a bad row fails the lookup
            // instead of reading as missing.
            val terminal = AttemptTerminal.entries.firstOrNull { it.name == raw }
                ?: throw PersistedValueException("model_attempt.terminal has an unknown persisted value: '$raw'")
            return AgentModelAttempt(
                row.attemptId,
                row.runId,
                row.stepIndex,
                row.ordinal,
                row.backendRequestId,
                row.backendIdentityRef,
                row.bindingFingerprint,
                row.startedAt,
                terminal,
                row.finishedAt,
                row.usageJson,
                row.schemaVersion,
            )
        }
        return null
    }
}
