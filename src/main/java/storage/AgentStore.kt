/*
 * The agent store as app.agent.admin.DispatchHolder uses it (findGrant / recordGrant / saveGrant,
 * findLatestArtifact / findCommittedArtifact / listArtifacts / nextSequence / commitArtifactVersion /
 * commitArtifact, markDelivered / recordApplied): the DAOs, their rows (the agent_grants,
 * agent_artifacts, agent_runs and agent_events columns), the record mapper and the transaction
 * blocks the holder hands to its Transactor.
 */
package storage

import androidx.room.RoomDatabase
import app.agent.admin.DispatchHolder
import app.agent2.InvalidAgentStateException
import domain.ArtifactState
import domain.PermissionGrant
import records.AppliedCommand

/**
 * The agent store's DAOs. The store over the journal tables ([over]) sets no grantDao: the journal schema has no
 * table for the holder's permission grants (agent_grants holds the egress grants).
 */
class AgentStore(
    @JvmField val artifactDao: ArtifactDao,
    @JvmField val runDao: RunDao,
    @JvmField val invocationDao: InvocationDao,
    @JvmField val eventDao: EventDao,
) {
    lateinit var grantDao: GrantDao

    companion object {
        /** The store over [database]'s agent_artifacts, agent_runs, agent_invocations and agent_events. */
        @JvmStatic
        fun over(database: RoomDatabase): AgentStore {
            suspend fun <T> one(sql: String, vararg args: Any?, read: (androidx.sqlite.SQLiteStatement) -> T): T? =
                core.DbCalls.performSuspending(database, true, false, { c: Any? -> AgentSql.query(c, sql, *args, read = read).firstOrNull() }) as T?
            val tables = object : ArtifactDao, EventDao {
                override val db: RoomDatabase get() = database

                override suspend fun insert(row: ArtifactRow): Long = (core.DbCalls.performSuspending(database, false, true, { c: Any? ->
                    AgentSql.execute(
                        c, "INSERT INTO agent_artifacts (${ArtifactRow.COLUMNS}, schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)",
                        row.artifactId, row.taskId, row.invocationId, row.relativePath, row.mediaType, row.sizeBytes, row.sha256,
                        row.commitState, row.storageRef, row.version, row.isLatest, row.latestKey, row.versionId, row.createdAt,
                    )
                }) as Int).toLong()
            }
            val runs = object : RunDao {
                override val db: RoomDatabase get() = database

                // The last event sequence is the timeline's highest (AgentRecordStore.appendEvent appends after it).
                override suspend fun findById(runId: String): Any? = one(
                    "SELECT runId, MAX(lastSequence, COALESCE((SELECT MAX(sequence) FROM agent_events WHERE runId = ?), 0)), revision " +
                        "FROM agent_runs WHERE runId = ?",
                    runId, runId,
                ) { RunRow(it.getText(0), it.getLong(1), it.getLong(2)) }
            }
            val invocations = object : InvocationDao {
                override suspend fun findById(invocationId: String): Any? =
                    one("SELECT invocationId, runId, status FROM agent_invocations WHERE invocationId = ?", invocationId) {
                        InvocationRow(it.getText(0), it.getText(1), it.getText(2))
                    }
            }
            return AgentStore(tables, runs, invocations, tables)
        }
    }
}

interface GrantDao {
    /** Inserts a grant for [runId]; answers the number of rows inserted. */
    suspend fun insertGrant(runId: String, decision: String, expiresAt: Long, scopes: List<String>): Any

    /** The GrantRow of [grantId], or null. */
    suspend fun findGrant(grantId: String): Any?

    suspend fun insert(row: GrantRow): Long
}

interface ArtifactDao {
    val db: RoomDatabase

    suspend fun insert(row: ArtifactRow): Long
}

interface RunDao {
    val db: RoomDatabase

    /** The RunRow of [runId], or null. */
    suspend fun findById(runId: String): Any?
}

interface InvocationDao {
    /** The InvocationRow of [invocationId], or null. */
    suspend fun findById(invocationId: String): Any?
}

interface EventDao {
    val db: RoomDatabase
}

/** The command log's DAO: applied commands (agent_command_results) and delivery marks. */
interface CommandDao {
    suspend fun insertApplied(record: AppliedCommand): Long

    /** Marks [commandId] delivered at [deliveredAt]; answers the rows changed. */
    suspend fun markDelivered(commandId: String, deliveredAt: Long): Int

    /** The applied record of [commandId], or null when it was never applied (AgentRuntimeSupport's idempotent replay). */
    fun findApplied(commandId: String): AppliedCommand?
}

/** An agent_grants row as the grant DAO reads it; scopes in their ScopeCodec form. */
data class GrantRow(
    @JvmField val id: String,
    @JvmField val requestId: String,
    @JvmField val runId: String,
    @JvmField val toolName: String,
    @JvmField val decision: String,
    @JvmField val createdAt: Long,
    @JvmField val expiresAt: Long,
    @JvmField val resolvedAt: Long?,
    @JvmField val scopes: String,
    @JvmField val status: String,
    @JvmField val revision: Long,
) {
    companion object {
        @JvmStatic
        fun of(grant: PermissionGrant): GrantRow = GrantRow(
            grant.id, grant.requestId, grant.runId, grant.toolName, grant.decision, grant.createdAt,
            grant.expiresAt, grant.resolvedAt, codec.ScopeCodec.encode(grant.scopes), grant.status, grant.revision,
        )
    }
}

/** One agent_artifacts row; versionId is its commitId and version its sequence. */
data class ArtifactRow(
    @JvmField val artifactId: String,
    @JvmField val taskId: String,
    @JvmField val invocationId: String?,
    @JvmField val relativePath: String,
    @JvmField val mediaType: String,
    @JvmField val sizeBytes: Long,
    @JvmField val sha256: String,
    @JvmField val commitState: String,
    @JvmField val storageRef: String,
    @JvmField val version: Long,
    @JvmField val isLatest: Boolean,
    @JvmField val latestKey: String?,
    @JvmField val versionId: String?,
    @JvmField val createdAt: Long,
) {
    companion object {
        /** The columns in the order [read] takes them. */
        const val COLUMNS = "artifactId, taskId, invocationId, relativePath, mediaType, sizeBytes, sha256, " +
            "commitState, storageRef, version, isLatest, latestKey, commitId, createdAt"

        @JvmStatic
        fun read(statement: androidx.sqlite.SQLiteStatement): ArtifactRow = ArtifactRow(
            statement.getText(0), statement.getText(1), if (statement.isNull(2)) null else statement.getText(2),
            statement.getText(3), statement.getText(4), statement.getLong(5), statement.getText(6),
            statement.getText(7), statement.getText(8), statement.getLong(9), statement.getLong(10) != 0L,
            if (statement.isNull(11)) null else statement.getText(11),
            if (statement.isNull(12)) null else statement.getText(12), statement.getLong(13),
        )

        @JvmStatic
        fun of(record: ArtifactRecord): ArtifactRow {
            val artifact = record.artifact
            return ArtifactRow(
                artifact.artifactId, artifact.taskId, artifact.invocationId, artifact.relativePath, artifact.mediaType,
                artifact.sizeBytes, artifact.sha256, artifact.commitState.name, record.storageRef, record.version,
                record.isLatest, null, record.commitId, artifact.createdAtMillis,
            )
        }
    }
}

/** An artifact version as the store keeps it: the artifact, its storage ref, version, latest flag and commit id. */
typealias ArtifactRecord = app.agent2.AgentStoredArtifact

object ArtifactMapper {
    /** The record of a row; a commit state that is no ArtifactStatus name is storage corruption. */
    @JvmStatic
    fun toRecord(row: ArtifactRow): ArtifactRecord {
        val state = ArtifactState.values().firstOrNull { it.name == row.commitState }
            ?: throw InvalidAgentStateException("STORAGE_CORRUPTION", "unknown artifact state ${row.commitState}")
        val artifact = agent.AgentArtifact(
            row.artifactId, row.taskId, row.invocationId, row.relativePath, row.mediaType, row.sizeBytes, row.sha256,
            state, row.createdAt, 1,
        )
        return ArtifactRecord(artifact, row.storageRef, row.version, row.isLatest, row.versionId)
    }
}

/** The event an artifact commit appends to its run: its id, summary (at most 4 KiB) and time. */
typealias ArtifactCommit = app.agent2.AgentArtifactCommitEvent

/** An agent_invocations row as the commit reads it. */
data class InvocationRow(
    @JvmField val invocationId: String,
    @JvmField val runId: String,
    @JvmField val status: String,
)

/** An agent_runs row as the commit reads it: the last event sequence and the row version (revision). */
data class RunRow(
    @JvmField val id: String,
    @JvmField val lastEventSequence: Long,
    @JvmField val version: Long,
)

/** An agent_events row. */
data class EventRow(
    @JvmField val version: Int,
    @JvmField val schemaVersion: Int,
    @JvmField val sequence: Long,
    @JvmField val createdAt: Long,
    @JvmField val eventId: String,
    @JvmField val runId: String,
    @JvmField val type: String,
    @JvmField val commandId: String?,
    @JvmField val causationId: String?,
    @JvmField val redactedPayloadRef: String?,
    @JvmField val summary: String?,
)

/** SQL run over the connection a DbCalls block is given. */
object AgentSql {
    fun bind(statement: androidx.sqlite.SQLiteStatement, args: Array<out Any?>) {
        args.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindText(i + 1, value)
                is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                is Number -> statement.bindLong(i + 1, value.toLong())
                else -> statement.bindText(i + 1, value.toString())
            }
        }
    }

    fun <T> query(connection: Any?, sql: String, vararg args: Any?, read: (androidx.sqlite.SQLiteStatement) -> T): List<T> {
        val statement = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
        try {
            bind(statement, args)
            val rows = ArrayList<T>()
            while (statement.r0()) {
                rows.add(read(statement))
            }
            return rows
        } finally {
            statement.close()
        }
    }

    /** Runs [sql] and answers the number of rows it changed. */
    fun execute(connection: Any?, sql: String, vararg args: Any?): Int {
        val statement = (connection as androidx.sqlite.SQLiteConnection).prepare(sql)
        try {
            bind(statement, args)
            statement.r0()
        } finally {
            statement.close()
        }
        return query(connection, "SELECT changes()") { it.getLong(0) }.first().toInt()
    }
}

/** Kind 0: the ArtifactRow of one version (or null); kind 1: the sequence stored for that version (0 when none). */
class ArtifactLookupBlock(
    @JvmField val kind: Int,
    @JvmField val artifactId: String,
    @JvmField val versionId: String,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = when (kind) {
        0 -> AgentSql.query(
            connection,
            "SELECT ${ArtifactRow.COLUMNS} FROM agent_artifacts WHERE artifactId = ? AND commitId = ? LIMIT 1",
            artifactId, versionId,
        ) { ArtifactRow.read(it) }.firstOrNull()
        else -> AgentSql.query(
            connection,
            "SELECT COALESCE(MAX(version), 0) FROM agent_artifacts WHERE artifactId = ? AND commitId = ?",
            artifactId, versionId,
        ) { it.getLong(0) }.firstOrNull() ?: 0L
    }
}

/** The newest [limit] versions of an artifact, newest first. */
class ArtifactListBlock(
    @JvmField val artifactId: String,
    @JvmField val limit: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = AgentSql.query(
        connection,
        "SELECT ${ArtifactRow.COLUMNS} FROM agent_artifacts WHERE artifactId = ? ORDER BY version DESC LIMIT ?",
        artifactId, limit,
    ) { ArtifactRow.read(it) }
}

/**
 * Advances a run's last event sequence and version, compare-and-set on the version read before
 * ([expectedVersion]); answers the rows changed (1, or 0 when another writer got there first).
 */
class RunSequenceUpdate(
    @JvmField val sequence: Long,
    @JvmField val newVersion: Long,
    @JvmField val updatedAt: Long,
    @JvmField val runId: String,
    @JvmField val expectedVersion: Long,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? = AgentSql.execute(
        connection,
        "UPDATE agent_runs SET lastSequence = ?, revision = ?, updatedAt = ? WHERE runId = ? AND revision = ?",
        sequence, newVersion, updatedAt, runId, expectedVersion,
    )
}

/** Writes a grant and the artifact it covers in the holder's store (primary: AgentStore); answers the grant. */
class GrantWriteBlock(
    @JvmField val holder: DispatchHolder,
    @JvmField val grant: PermissionGrant,
    @JvmField val artifact: ArtifactRecord,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val store = holder.primary as AgentStore
        store.grantDao.insert(GrantRow.of(grant))
        store.artifactDao.insert(ArtifactRow.of(artifact))
        return grant
    }
}

/**
 * Commits an artifact version: marks the artifact's row COMMITTED and latest with this version,
 * then appends the artifact.committed event to the invocation's run (DispatchHolder.commitArtifact).
 */
class ArtifactCommitBlock(
    @JvmField val holder: DispatchHolder,
    @JvmField val artifactId: String,
    @JvmField val artifact: ArtifactRecord,
    @JvmField val committedAt: Long,
    @JvmField val commit: ArtifactCommit,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val store = holder.primary as AgentStore
        val version = artifact.artifact
        val invocationId = version.invocationId
            ?: throw InvalidAgentStateException("STORAGE_CORRUPTION", "artifact $artifactId has no invocation")
        val changed = core.DbCalls.performSuspending(store.artifactDao.db, false, true, { connection: Any? ->
            AgentSql.execute(
                connection,
                "UPDATE agent_artifacts SET commitState = ?, isLatest = 1, commitId = ?, version = ?, sizeBytes = ?, " +
                    "sha256 = ?, storageRef = ?, mediaType = ? WHERE artifactId = ?",
                ArtifactState.COMMITTED.name, artifact.commitId, artifact.version, version.sizeBytes, version.sha256,
                artifact.storageRef, version.mediaType, artifactId,
            )
        }) as Int
        if (changed != 1) {
            throw InvalidAgentStateException("STORAGE_CORRUPTION", "artifact disappeared")
        }
        DispatchHolder.commitArtifact(holder, invocationId, commit)
        return changed
    }
}

/** Marks a command delivered in the holder's command log (primary: CommandDao). */
class DeliveryMarkBlock(
    @JvmField val holder: DispatchHolder,
    @JvmField val commandId: String,
    @JvmField val deliveredAt: Long,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (holder.primary as CommandDao).markDelivered(commandId, deliveredAt)
}

/** Records an applied command in the holder's command log (primary: CommandDao). */
class AppliedCommandBlock(
    @JvmField val holder: DispatchHolder,
    @JvmField val record: AppliedCommand,
    @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = (holder.primary as CommandDao).insertApplied(record)
}
