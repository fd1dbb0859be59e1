/*
 * The memory store's data access as MemoryRepository calls it on its support (McaAgentSupport:
 * the database in the first slot), worked out from MemoryRepository (which reads, what each answer
 * is checked for) over the agent_memory_spaces / agent_memory_items / agent_memory_chunks tables of
 * agent.memory2.MemorySchema. Reads run on the IO dispatcher; insertItem / insertChunks run on the
 * caller's thread, inside the repository's transaction.
 */
package agent.memory

import agent.lease.McaAgentSupport
import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val ITEM_COLUMNS =
    "memoryId, spaceId, title, text, contentHash, sourceKind, sourceRef, tokenCount, chunkCount, createdAt, updatedAt, revoked, revokedAt, revision"

/** The memory store's database (the support's first slot). */
val McaAgentSupport.memoryDatabase: RoomDatabase get() = first as RoomDatabase

private val McaAgentSupport.sql: SupportSQLiteDatabase get() = memoryDatabase.openHelper.writableDatabase

private suspend fun <T> McaAgentSupport.read(block: SupportSQLiteDatabase.() -> T): T =
    withContext(Dispatchers.IO) { sql.block() }

private fun Cursor.toItemRecord(): AgentMemoryItemRecord = AgentMemoryItemRecord(
    getString(0),
    getString(1),
    getString(2),
    getString(3),
    getString(4),
    MemorySourceKind.valueOf(getString(5)),
    if (isNull(6)) null else getString(6),
    getInt(7),
    getInt(8),
    getLong(9),
    getLong(10),
    getInt(11) != 0,
    if (isNull(12)) null else getLong(12),
    getLong(13),
)

private fun SupportSQLiteDatabase.items(query: String, args: Array<Any?>): List<AgentMemoryItemRecord> =
    query(query, args).use { cursor ->
        val rows = ArrayList<AgentMemoryItemRecord>()
        while (cursor.moveToNext()) rows += cursor.toItemRecord()
        rows
    }

private fun SupportSQLiteDatabase.count(query: String, args: Array<Any?>): Int =
    query(query, args).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

/** The item of [spaceId] whose id or content hash is [key] (revoked ones too), or null. */
suspend fun McaAgentSupport.findRecordById(spaceId: String, key: String): AgentMemoryItemRecord? = read {
    items("SELECT $ITEM_COLUMNS FROM agent_memory_items WHERE spaceId = ? AND (memoryId = ? OR contentHash = ?) LIMIT 1", arrayOf(spaceId, key, key)).firstOrNull()
}

/** The ids of [spaceIds] that exist as memory spaces. */
suspend fun McaAgentSupport.findExistingSpaces(spaceIds: Set<String>): Set<String> {
    if (spaceIds.isEmpty()) return emptySet()
    return read {
        val marks = spaceIds.joinToString(",") { "?" }
        query("SELECT spaceId FROM agent_memory_spaces WHERE spaceId IN ($marks)", spaceIds.toTypedArray<Any?>()).use { cursor ->
            val found = LinkedHashSet<String>()
            while (cursor.moveToNext()) found += cursor.getString(0)
            found
        }
    }
}

/** The item [memoryId] in whatever space it is (revoked ones too), or null. */
suspend fun McaAgentSupport.loadFirstChunkRecord(memoryId: String): AgentMemoryItemRecord? = read {
    items("SELECT $ITEM_COLUMNS FROM agent_memory_items WHERE memoryId = ? LIMIT 1", arrayOf(memoryId)).firstOrNull()
}

/** The space [spaceId], or null. */
suspend fun McaAgentSupport.findSpace(spaceId: String): AgentMemorySpaceRecord? = read {
    query("SELECT spaceId, displayName, createdAt, updatedAt, revision FROM agent_memory_spaces WHERE spaceId = ? LIMIT 1", arrayOf<Any?>(spaceId)).use { cursor ->
        if (!cursor.moveToFirst()) null
        else AgentMemorySpaceRecord(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4))
    }
}

/** The number of items of [spaceId] that are not revoked. */
suspend fun McaAgentSupport.countLiveItems(spaceId: String): Int = read {
    count("SELECT COUNT(*) FROM agent_memory_items WHERE spaceId = ? AND revoked = 0", arrayOf(spaceId))
}

/** Inserts [record]; runs on the caller's thread (inside the repository's transaction). */
fun McaAgentSupport.insertItem(record: AgentMemoryItemRecord) {
    sql.execSQL(
        "INSERT INTO agent_memory_items (memoryId, spaceId, title, text, contentHash, sourceKind, sourceRef, tokenCount, chunkCount, createdAt, updatedAt, revision, revoked, revokedAt, schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)",
        arrayOf<Any?>(
            record.memoryId, record.spaceId, record.title, record.text, record.contentHash, record.sourceKind.name,
            record.sourceRef, record.tokenCount, record.chunkCount, record.createdAt, record.updatedAt, record.revision,
            if (record.revoked) 1 else 0, record.revokedAt,
        ),
    )
}

/** Inserts the chunks; runs on the caller's thread (inside the repository's transaction). */
fun McaAgentSupport.insertChunks(chunks: List<ChunkDraft>) {
    val database = sql
    for (chunk in chunks) {
        database.execSQL(
            "INSERT INTO agent_memory_chunks (chunkId, memoryId, spaceId, position, text, contentHash, estimatedTokens, createdAt, schemaVersion) VALUES (?, ?, ?, ?, ?, ?, ?, ?, 1)",
            arrayOf<Any?>(chunk.chunkId, chunk.memoryId, chunk.spaceId, chunk.position, chunk.text, chunk.contentHash, chunk.estimatedTokens, chunk.createdAt),
        )
    }
}

private const val ITEM_FILTER =
    "spaceId = ? AND (? = 1 OR revoked = 0) AND (? IS NULL OR title LIKE ? ESCAPE '\\' OR text LIKE ? ESCAPE '\\')"

private fun filterArgs(spaceId: String, includeRevoked: Boolean, pattern: String?): Array<Any?> {
    val like = pattern?.let { "%$it%" }
    return arrayOf(spaceId, if (includeRevoked) 1 else 0, like, like, like)
}

/** The number of items of [spaceId] matching [escapedKeyword] (already LIKE-escaped; null matches all). */
suspend fun McaAgentSupport.countMemoryItems(spaceId: String, includeRevoked: Boolean, escapedKeyword: String?): Int = read {
    count("SELECT COUNT(*) FROM agent_memory_items WHERE $ITEM_FILTER", filterArgs(spaceId, includeRevoked, escapedKeyword))
}

/** One page of the items of [spaceId] whose title or text contains [keyword], newest first. */
suspend fun McaAgentSupport.searchMemoryChunks(spaceId: String, keyword: String?, includeRevoked: Boolean, limit: Int, offset: Int): List<AgentMemoryItemRecord> = read {
    val args = filterArgs(spaceId, includeRevoked, keyword?.let(McaAgentSupport::escapeLikePattern))
    items("SELECT $ITEM_COLUMNS FROM agent_memory_items WHERE $ITEM_FILTER ORDER BY updatedAt DESC, memoryId ASC LIMIT ? OFFSET ?", arrayOf(*args, limit, offset))
}

/** The [limit] most recently updated live items of every space. */
suspend fun McaAgentSupport.listRecentItems(limit: Int): List<AgentMemoryItemRecord> = read {
    items("SELECT $ITEM_COLUMNS FROM agent_memory_items WHERE revoked = 0 ORDER BY updatedAt DESC, memoryId ASC LIMIT ?", arrayOf(limit))
}

/** One batch of the chunks of the live items of [spaceIds], in a stable order, each with its item's content hash. */
suspend fun McaAgentSupport.queryChunksBySpaces(spaceIds: List<String>, limit: Int, offset: Int): List<ChunkRecord> {
    if (spaceIds.isEmpty()) return emptyList()
    return read {
        val marks = spaceIds.joinToString(",") { "?" }
        val args = ArrayList<Any?>(spaceIds)
        args += limit
        args += offset
        query(
            "SELECT c.chunkId, c.memoryId, c.spaceId, c.position, c.text, c.contentHash, c.estimatedTokens, i.contentHash FROM agent_memory_chunks c JOIN agent_memory_items i ON i.memoryId = c.memoryId WHERE i.revoked = 0 AND c.spaceId IN ($marks) ORDER BY c.spaceId, c.memoryId, c.position LIMIT ? OFFSET ?",
            args.toTypedArray(),
        ).use { cursor ->
            val chunks = ArrayList<ChunkRecord>()
            while (cursor.moveToNext()) {
                chunks += ChunkRecord(cursor.getInt(3), cursor.getInt(6), cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(4), cursor.getString(5), cursor.getString(7))
            }
            chunks
        }
    }
}

/**
 * The guarded revoke flag change: the item must be in [spaceId] (BackgroundEditorState) at
 * [expectedRevision] and in the other revoked state (ScopeFactory); answers the new revision.
 */
private suspend fun McaAgentSupport.setRevoked(spaceId: String, memoryId: String, expectedRevision: Long, now: Long, revoked: Boolean): ApprovalState =
    memoryDatabase.withTransaction {
        val database = sql
        val current = database.items("SELECT $ITEM_COLUMNS FROM agent_memory_items WHERE memoryId = ? LIMIT 1", arrayOf(memoryId)).firstOrNull()
        when {
            current == null || current.spaceId != spaceId -> BackgroundEditorState
            // Like agent.memory2.MemoryRevokeUpdate's guard: restoring a live item (or revoking a revoked
            // one) changes no row, which reads as a conflict.
            current.revision != expectedRevision || current.revoked == revoked -> ScopeFactory
            else -> {
                val next = expectedRevision + 1
                database.execSQL(
                    "UPDATE agent_memory_items SET revoked = ?, revokedAt = ?, updatedAt = ?, revision = ? WHERE spaceId = ? AND memoryId = ? AND revision = ? AND revoked = ?",
                    arrayOf<Any?>(if (revoked) 1 else 0, if (revoked) now else null, now, next, spaceId, memoryId, expectedRevision, if (revoked) 0 else 1),
                )
                UpdatedRevision(next)
            }
        }
    }

/** Restores (un-revokes) the item. */
suspend fun McaAgentSupport.updateItem(spaceId: String, memoryId: String, expectedRevision: Long, now: Long): ApprovalState =
    setRevoked(spaceId, memoryId, expectedRevision, now, revoked = false)

/** Revokes the item (kept as a row, hidden from live reads). */
suspend fun McaAgentSupport.deleteItem(spaceId: String, memoryId: String, expectedRevision: Long, now: Long): ApprovalState =
    setRevoked(spaceId, memoryId, expectedRevision, now, revoked = true)

/**
 * Replaces a live item's title and text and its chunks: missing, revoked or in another space ->
 * BackgroundEditorState; another revision -> ScopeFactory; another item of the space holds the
 * same content -> ModelStage; else the new revision.
 */
suspend fun McaAgentSupport.insertAgentRecord(
    spaceId: String,
    memoryId: String,
    expectedRevision: Long,
    title: String,
    text: String,
    contentHash: String,
    tokenCount: Int,
    chunkCount: Int,
    chunks: List<ChunkDraft>,
    now: Long,
): ApprovalState = memoryDatabase.withTransaction {
    val database = sql
    val current = database.items("SELECT $ITEM_COLUMNS FROM agent_memory_items WHERE memoryId = ? LIMIT 1", arrayOf(memoryId)).firstOrNull()
    when {
        current == null || current.revoked || current.spaceId != spaceId -> BackgroundEditorState
        current.revision != expectedRevision -> ScopeFactory
        database.count("SELECT COUNT(*) FROM agent_memory_items WHERE spaceId = ? AND contentHash = ? AND memoryId <> ?", arrayOf(spaceId, contentHash, memoryId)) > 0 -> ModelStage
        else -> {
            val next = expectedRevision + 1
            database.execSQL(
                "UPDATE agent_memory_items SET title = ?, text = ?, contentHash = ?, tokenCount = ?, chunkCount = ?, updatedAt = ?, revision = ? WHERE memoryId = ? AND revision = ?",
                arrayOf<Any?>(title, text, contentHash, tokenCount, chunkCount, now, next, memoryId, expectedRevision),
            )
            database.execSQL("DELETE FROM agent_memory_chunks WHERE memoryId = ?", arrayOf<Any?>(memoryId))
            insertChunks(chunks)
            UpdatedRevision(next)
        }
    }
}

/** Every memory space, oldest first, with the number of its live items. */
suspend fun McaAgentSupport.listSpacesWithCounts(): List<Pair<AgentMemorySpaceRecord, Int>> = read {
    query(
        "SELECT s.spaceId, s.displayName, s.createdAt, s.updatedAt, s.revision, (SELECT COUNT(*) FROM agent_memory_items i WHERE i.spaceId = s.spaceId AND i.revoked = 0) FROM agent_memory_spaces s ORDER BY s.createdAt ASC, s.spaceId ASC",
        arrayOf<Any?>(),
    ).use { cursor ->
        val spaces = ArrayList<Pair<AgentMemorySpaceRecord, Int>>()
        while (cursor.moveToNext()) {
            spaces += AgentMemorySpaceRecord(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4)) to cursor.getInt(5)
        }
        spaces
    }
}
