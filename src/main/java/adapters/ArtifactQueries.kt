/*
 * Queries DispatchHolder runs through core.DbCalls (findLatestArtifact, commitArtifact):
 * the latest version of an artifact, and the store's event-row insert (StoreCalls kind 19).
 */
package adapters

import storage.AgentSql
import storage.ArtifactRow
import storage.EventRow

/** The latest ArtifactRow of [artifactId], or null. */
class LatestArtifactQuery(
    @JvmField val artifactId: String,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = AgentSql.query(
        connection,
        "SELECT ${ArtifactRow.COLUMNS} FROM agent_artifacts WHERE artifactId = ? AND isLatest = 1 ORDER BY version DESC LIMIT 1",
        artifactId,
    ) { ArtifactRow.read(it) }.firstOrNull()
}

/** Kind 19: inserts the event rows into agent_events; answers how many were inserted. */
class StoreCalls(
    @JvmField val kind: Int,
    @JvmField val dao: Any?,
    @JvmField val rows: List<EventRow>,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        var inserted = 0
        for (row in rows) {
            inserted += AgentSql.execute(
                connection,
                "INSERT INTO agent_events (eventId, runId, sequence, type, version, createdAt, commandId, causationId, " +
                    "redactedPayloadRef, summary, schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                row.eventId, row.runId, row.sequence, row.type, row.version, row.createdAt, row.commandId,
                row.causationId, row.redactedPayloadRef, row.summary, row.schemaVersion,
            )
        }
        return inserted
    }
}
