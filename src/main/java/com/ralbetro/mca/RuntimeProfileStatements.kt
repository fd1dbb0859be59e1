package com.ralbetro.mca

import app.agent2.EntityInsertBinder
import kotlin.coroutines.Continuation

/*
 * The statement blocks RuntimeProfileService runs through performSuspending (each gets the
 * connection) and its predicates, worked out from its own calls and comments. Rows are written
 * with EntityInsertBinder by table (its kinds: 20 chat_sessions insert, 21 knowledge_documents,
 * 22 knowledge_chunks, 23 chat_knowledge_base_bindings, 24 memories, 25 assistant_memory_turns
 * (or ignore), 26 chat_messages, 27 image_assets, 28 file_assets, any other kind assistants).
 */

/** Which EntityInsertBinder kind writes a row of this type; null for a type no table keeps. */
internal fun insertKindOf(row: Any?): Int? =
    when (row) {
        is ChatSessionEntity -> 20
        is KnowledgeDocumentEntity -> 21
        is KnowledgeChunk -> 22
        is WorkflowRunApi -> 23
        is MemoryEntity -> 24
        is AssistantMemoryTurnEntity -> 25
        is ChatMessageEntity -> 26
        is ImageAssetEntity -> 27
        is FileAssetEntity -> 28
        is AssistantEntity -> 29
        else -> null
    }

/** Inserts rows of any kept type, each with its table's insert statement. */
internal fun insertRows(
    connection: n6.a_2,
    rows: Iterable<*>,
) {
    for (row in rows) {
        val kind = insertKindOf(row) ?: throw IllegalArgumentException("No table keeps rows of " + row?.javaClass?.name)
        EntityInsertBinder(kind).insert(connection, row)
    }
}

/** Inserts a list of rows on a connection, each into its type's table (insertRows). */
internal class RowInserter {
    fun insertAll(connection: n6.a_2, rows: Iterable<*>) {
        insertRows(connection, rows)
    }
}

/**
 * A write of rows on a connection: 0 sessions (upserted: a session row is updated in place, never
 * replaced, so its messages stay), 1 messages, 2 image assets, 3 summary memories, 4 a knowledge
 * document, 6 its chunks.
 */
internal class BatchWrite(
    private val dao: RuntimeProfileService,
    private val rows: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val target = connection as n6.a_2
        when (kind) {
            0 -> dao.sessionUpsertAdapter.upsert(target, rows)
            1 -> EntityInsertBinder(26).insert(target, rows)
            2 -> EntityInsertBinder(27).insert(target, rows)
            3 -> EntityInsertBinder(24).insert(target, rows)
            4 -> EntityInsertBinder(21).insert(target, rows)
            6 -> EntityInsertBinder(22).insert(target, rows)
            else -> insertRows(target, rows)
        }
        return Unit
    }
}

/** An insert of rows on a connection: 0 assistants, 1 session-to-knowledge-base links, 2 notes (file assets). */
internal class BatchInsert(
    private val dao: RuntimeProfileService,
    private val rows: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val target = connection as n6.a_2
        EntityInsertBinder(
            when (kind) {
                0 -> 29
                1 -> 23
                else -> 28
            },
        ).insert(target, rows)
        return Unit
    }
}

/**
 * Two-value blocks: 8 keeps a message search match whose session is stored and whose text holds the
 * query (ignoring case); 9 inserts a memory turn (insert or ignore) and gives its row id, -1 when no
 * row was added; 11 keeps a session id that is stored and not among the incoming sessions.
 */
internal class PairBlock(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind) {
            8 -> {
                val sessions = first as Map<*, *>
                val query = (second as String).trim()
                val (sessionId, text) =
                    when (value) {
                        is ChatMessageEntity -> value.sessionId to value.content
                        is AssistantMemoryTurnEntity -> value.sessionId to (value.userText + "\n" + value.assistantText)
                        else -> null to null
                    }
                sessionId != null && sessions.containsKey(sessionId) && text != null && text.contains(query, ignoreCase = true)
            }
            9 -> EntityInsertBinder(25).insertAndReturnId(value as n6.a_2, second)
            else -> (value as String) in (first as Set<*>) && value !in (second as Set<*>)
        }
}

/** Whether a value is in the set (kind 0: an imported session id). */
internal class SetPredicate(
    private val values: Set<*>,
    private val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value in values
}

/**
 * One page of knowledge chunks: the knowledge base ids, then the keyset cursor bound to its eleven
 * placeholders in the query's order, then the limit.
 */
internal class ChunkPageQuery(
    private val sql: String,
    private val knowledgeBaseIds: List<String>,
    private val idCount: Int,
    private val afterKnowledgeBaseId: String?,
    private val afterDocumentId: String?,
    private val afterPosition: Int?,
    private val afterChunkId: String?,
    private val limit: Int,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        val statement = (connection as n6.a_2).w0(sql)
        try {
            var index = 1
            for (id in knowledgeBaseIds.take(idCount)) {
                statement.G(index++, id)
            }
            fun text(value: String?) {
                if (value == null) statement.h(index++) else statement.G(index++, value)
            }
            fun number(value: Int?) {
                if (value == null) statement.h(index++) else statement.f(index++, value.toLong())
            }
            text(afterKnowledgeBaseId)
            text(afterKnowledgeBaseId)
            text(afterKnowledgeBaseId)
            text(afterDocumentId)
            text(afterKnowledgeBaseId)
            text(afterDocumentId)
            number(afterPosition)
            text(afterKnowledgeBaseId)
            text(afterDocumentId)
            number(afterPosition)
            text(afterChunkId)
            statement.f(index, limit.toLong())
            val columns = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
            val chunks = ArrayList<KnowledgeChunk>()
            while (statement.step()) {
                chunks.add(
                    KnowledgeChunk(
                        statement.getText(columns.getValue("id")),
                        statement.getText(columns.getValue("knowledgeBaseId")),
                        statement.getText(columns.getValue("documentId")),
                        statement.getLong(columns.getValue("position")).toInt(),
                        statement.getText(columns.getValue("content")),
                        statement.getText(columns.getValue("contentHash")),
                        statement.getLong(columns.getValue("estimatedTokens")).toInt(),
                    ),
                )
            }
            return chunks
        } finally {
            statement.close()
        }
    }
}

/** A list of rows of any kept type inserted in one transaction (RuntimeProfileService.runListTransaction). */
internal class ListTransaction(
    private val dao: RuntimeProfileService,
    private val rows: List<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        androidx.room.util.performSuspending(dao.dataSource, false, false, RowsInsert(rows))
}

/** The rows inserted on the connection it is given. */
internal class RowsInsert(
    private val rows: List<*>,
) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        insertRows(connection as n6.a_2, rows)
        return Unit
    }
}

/**
 * Record-to-row mappers of the chat tables. A summary memory is stored as its memories row; sessions
 * and messages as their rows with the JSON columns of ChatRowCodecs.kt.
 */
internal object ChatMappers {
    fun toSummaryEntity(summary: MemoryRecord): MemoryEntity =
        MemoryEntity(summary.createdAt, summary.id, summary.assistantId, summary.scope, summary.content, summary.source)

    fun toSessionEntity(session: ChatSessionRecord): ChatSessionEntity = chatSessionToEntity(session)

    fun toMessageEntity(message: Any?, sessionId: String, position: Int): ChatMessageEntity =
        chatMessageToEntity(message as app.inference.ChatMessage2, sessionId, position)

    fun toMessage(row: ChatMessageEntity): app.inference.ChatMessage2 = chatEntityToMessage(row)
}
