/*
 * Stores and loads chat sessions and their messages, memory turns and summaries, assistant
 * profiles, notes, index jobs, knowledge bases, documents and chunks in a Room database. Each
 * operation hands a statement object to Room's performSuspending, either as a read-only query or
 * as a write inside its own transaction, or hands a multi-step block to
 * performInTransactionSuspending. A numeric kind on each statement object selects what it runs.
 * The companion functions take the service as dao and share only its dataSource, so each call
 * stands alone unless the caller wraps it. Text columns for assistants, notes, memory and sessions
 * pass through FieldCipher on load, and assistant and note writes encrypt when the cipher is
 * enabled.
 */
package com.ralbetro.mca

import android.util.Log
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.importer.DatabaseQueryBlock as ScopedListStatement
import app.agent2.EntityInsertBinder
import app.agent2.ChatStoreOperation as KeyedStatement
import app.agent2.StoreAction as PairStatement
import app.agent2.AgentTransaction as TimestampStatement
import statements.TransactionBlock
import statements.UpdateAdapter
import transactions.BatchTransaction
import com.ralbetro.mca.DatabaseQueryFunction as ListArgStatement
import com.ralbetro.mca.ErrorBlock as PlainStatement
import com.ralbetro.mca.StoreOperation as IdStatement
import com.ralbetro.mca.AssistantEntity as AssistantProfileEntity
import com.ralbetro.mca.FileAssetEntity as NoteEntity
import com.ralbetro.mca.FileAssetRecord as NoteRecord
import com.ralbetro.mca.ImageAssetEntity as IndexJobEntity
import com.ralbetro.mca.ImageAssetRecord as IndexJobRecord
import com.ralbetro.mca.AssistantMemoryTurnEntity as AssistantTurnEntity
import com.ralbetro.mca.KnowledgeChunk as KnowledgeChunkEntity
import com.ralbetro.mca.KnowledgeBaseIndexState as IndexState
import com.ralbetro.mca.WorkflowRunApi as SessionKnowledgeBase
import com.ralbetro.mca.Attachment2 as ModelParameters

// Room data access for chat sessions, assistants, memory and knowledge bases.
internal class RuntimeProfileService(
    val dataSource: RoomDatabase,
) {
    /**
     * Each binder is created once per service instance with its own kind, 21 through 29, and lives
     * as long as the service.
     */
    val sessionInsertAdapter = EntityInsertBinder(21)
    val messageInsertAdapter = EntityInsertBinder(22)
    val turnInsertAdapter = EntityInsertBinder(23)
    val summaryInsertAdapter = EntityInsertBinder(24)
    val assistantInsertAdapter = EntityInsertBinder(25)
    val noteInsertAdapter = EntityInsertBinder(26)
    val knowledgeBaseInsertAdapter = EntityInsertBinder(27)
    val documentInsertAdapter = EntityInsertBinder(28)
    val chunkInsertAdapter = EntityInsertBinder(29)

    /**
     * The three DAOs ConnectionHandler inserts a row list through (kind 0 memoryDao, 1 summaryDao, other
     * jobDao), each insertAll(connection, rows). This DAO keeps no separate memory, summary or job DAO: in
     * this code a row's type picks its table (insertRows: EntityInsertBinder by row type), so all three
     * write the same way.
     */
    @JvmField val memoryDao = RowInserter()

    /**
     * This is the same instance as memoryDao, so reference comparisons among memoryDao, summaryDao
     * and jobDao are equal, and any state the RowInserter holds is shared by all three.
     */
    @JvmField val summaryDao = memoryDao

    @JvmField val jobDao = memoryDao
    /**
     * Room's EntityUpsertAdapter inserts with the given binder. When the insert hits a unique-key
     * conflict it updates through the UpdateAdapter instead, so one call both adds new rows and
     * refreshes existing ones.
     */
    val sessionUpsertAdapter = EntityUpsertAdapter(EntityInsertBinder(20), UpdateAdapter(8))
    val messageUpsertAdapter = EntityUpsertAdapter(EntityInsertBinder(26), UpdateAdapter(9))

    /**
     * Runs as a write inside its own transaction (read-only false, in-transaction true).
     * attachKnowledgeBases calls it before inserting the new link set, and syncSessions calls it
     * for each removed session.
     */
    suspend fun deleteSessionKnowledgeBases(sessionId: String) {
        performSuspending(dataSource, false, true, KeyedStatement(sessionId, 25))
    }

    /**
     * One placeholder is appended per id and the ids are passed alongside, so three ids give "...
     * IN (?,?,?)" with three bound values. The result is whatever the statement object returns,
     * untyped.
     */
    suspend fun deleteSessionTurns(sessionIds: List<String>): Any? {
        val builder = StringBuilder("DELETE FROM assistant_memory_turns WHERE sessionId IN (")
        appendPlaceholders(builder, sessionIds.size)
        val query = builder.append(")").toString()
        return performSuspending(dataSource, false, true, ListArgStatement(query, sessionIds, 2))
    }

    /**
     * syncSessions calls this before reinserting a session's rows. If it throws, the exception
     * propagates and the insert that follows does not run.
     */
    suspend fun deleteSessionMessages(sessionId: String) {
        performSuspending(dataSource, false, true, KeyedStatement(sessionId, 22))
    }

    /**
     * The block runs inside one Room transaction, so its writes commit together, or roll back
     * together if it throws.
     */
    suspend fun runBatchTransaction(rows: ArrayList<*>) {
        performInTransactionSuspending(dataSource, BatchTransaction(this, rows, null, 7))
    }

    /**
     * Uses the same transaction wrapping as runBatchTransaction, applied to a List through a
     * ListTransaction block.
     */
    suspend fun runListTransaction(rows: List<*>) {
        performInTransactionSuspending(dataSource, ListTransaction(this, rows, null, 0))
    }

    /**
     * A read-only query whose result is cast unchecked to a list of session entities.
     * searchMessages, loadSessionHistories, syncSessions and repairSessions all start from it.
     */
    suspend fun loadAllSessionEntities(): List<ChatSessionEntity> =
        performSuspending(dataSource, true, false, PlainStatement(11)) as List<ChatSessionEntity>

    companion object {
        /**
         * Re-entry of loadChunkRecords, which ServiceStopContinuation (its saved frame) calls on resumption. The
         * first commit holds only that frame, not loadChunkRecords' body, so no call ever starts it.
         */
        @JvmStatic
        fun loadChunkRecords(dao: RuntimeProfileService, arg: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
            throw IllegalStateException("loadChunkRecords was resumed without having been started")

        /**
         * Re-entry of the one-argument loadDocumentRecords (the first commit's ImageJobContinuation kind 1, now
         * loadNotes), which ServiceProbeContinuation (its saved frame) calls on resumption. No call builds that
         * frame, so a resume through it means it was never started.
         */
        @JvmStatic
        fun loadDocumentRecords(dao: RuntimeProfileService, frame: kotlin.coroutines.Continuation<*>): Any? =
            throw IllegalStateException("loadDocumentRecords was resumed without having been started")

        // Loads every session keyed by id and runs the match query with the raw query text. It
        // then filters the matches lazily with a PairBlock built from the session map and the
        // query. The limit is clamped to 0..100 before take, so limit 500 returns at most 100
        // items and limit -5 returns an empty list. Because the sequence is lazy, filtering stops
        // once the limit is reached.
        @JvmStatic
        suspend fun searchMessages(
            dao: RuntimeProfileService,
            query: String,
            limit: Int,
        ): List<Any?> {
            // associateBy keeps the last entity when an id appears more than once.
            val sessionsById = dao.loadAllSessionEntities().associateBy { it.id }
            val matches = performSuspending(
                dao.dataSource,
                true,
                false,
                KeyedStatement(query, 29),
            ) as Iterable<Any?>
            return matches.asSequence()
                .filter(PairBlock(8, sessionsById, query) as (Any?) -> Boolean)
                .take(limit.coerceIn(0, 100))
                .toList()
        }

        // Looks up a stored summary with the same id. It returns false without writing when that
        // row belongs to another assistant or the source rule below rejects it. In every other
        // case, including when no row is stored, it writes the summary and returns true, so true
        // means the summary was written.
        @JvmStatic
        suspend fun isSummaryDue(dao: RuntimeProfileService, summary: MemoryRecord): Boolean {
            val existing = performSuspending(
                dao.dataSource,
                true,
                false,
                IdStatement(summary.id, 5),
            ) as MemoryEntity?
            if (existing != null && existing.assistantId != summary.assistantId) return false
            // A manually written summary is never replaced by an automatic one.
            if (existing?.source == "manual" && summary.source == "automatic") return false
            // Written through the same BatchWrite kind 3 path that commitSummaries uses for its
            // final summary row.
            val rows = listOf(ChatMappers.toSummaryEntity(summary))
            performSuspending(dao.dataSource, false, true, BatchWrite(dao, rows, 3))
            return true
        }

        // Returns false when the turn's session is missing or fails the binding check. Otherwise
        // it asks a read-only PairStatement, keyed by session and turn id, whether to proceed.
        // Only when that answers true is the turn written, and the insert's row id then decides
        // the result.
        @JvmStatic
        suspend fun tryClaimSummary(dao: RuntimeProfileService, turn: AssistantTurnEntity): Boolean {
            val snapshot = performSuspending(
                dao.dataSource,
                true,
                false,
                IdStatement(turn.sessionId, 0),
            ) as ChatSessionEntity? ?: return false
            val assistantId = turn.assistantId
            // The session must be unlocked and still bound to the same assistant.
            val snapshotJson = snapshot.assistantSnapshotJson
            // All four conditions must hold, and they short-circuit, so a null snapshot is not
            // decrypted. Example: session assistantId "a1", mixed history false and a snapshot
            // decrypting to a profile with id "a1" give true; a snapshot whose id is "a2" gives
            // false.
            val matches = !snapshot.mixedAssistantHistory &&
                snapshot.assistantId == assistantId &&
                snapshotJson != null &&
                parseAssistantSnapshot(FieldCipher.decrypt(snapshotJson))?.id == assistantId
            if (!matches) return false
            // The read check here and the insert below run as two separate Room calls, each with
            // its own transaction.
            val accepted = performSuspending(
                dao.dataSource,
                true,
                false,
                PairStatement(7, turn.sessionId, turn.id),
            ) as Boolean
            if (accepted) {
                val rowId = performSuspending(
                    dao.dataSource,
                    false,
                    true,
                    PairBlock(9, dao, turn),
                ) as Number
                // A returned row id of -1 is treated as not inserted and yields false; any other
                // id yields true.
                return rowId.toLong() != -1L
            }
            return false
        }

        // Maps each stored assistant to a record, decrypting the prompt, parameters, character
        // card and appearance. A missing prompt or parameters value becomes "", while the
        // character card stays nullable. An unparsable appearance falls back to a default
        // ModelParameters. The summary interval is clamped to 2..100, so a stored 0 reads as 2 and
        // a stored 250 as 100.
        @JvmStatic
        suspend fun loadAssistants(dao: RuntimeProfileService): List<AssistantProfileRecord> {
            val rows = performSuspending(
                dao.dataSource,
                true,
                false,
                PlainStatement(12),
            ) as Iterable<AssistantProfileEntity>
            return rows.map { row ->
                AssistantProfileRecord(
                    row.id,
                    row.name,
                    row.avatar,
                    row.tag,
                    FieldCipher.decrypt(row.systemPrompt) ?: "",
                    row.defaultModelMode,
                    row.defaultModelId,
                    FieldCipher.decrypt(row.paramsJson) ?: "",
                    FieldCipher.decrypt(row.characterCardJson),
                    row.memoryEnabled,
                    row.memorySummaryInterval.coerceIn(2, 100),
                    row.webSearchEnabled,
                    row.fileContextEnabled,
                    ModelParameterParser.parse(FieldCipher.decrypt(row.appearanceJson)) ?: ModelParameters(),
                    row.createdAt,
                    row.updatedAt,
                )
            }
        }

        // Turns a batch of pending memory turns into one automatic summary. It validates the
        // arguments and confirms that every turn is still pending for this assistant and bound to
        // a matching session. It then deletes those turns, runs two assistant-keyed writes and
        // stores the summary. Any failed check before the delete returns false with nothing
        // written.
        @JvmStatic
        suspend fun commitSummaries(
            dao: RuntimeProfileService,
            assistantId: String,
            turnIds: ArrayList<String>,
            summary: MemoryRecord,
        ): Boolean {
            val ids = turnIds.distinct()
            // Rejects duplicate and oversized batches. ["t1","t1"] has 1 distinct id against 2
            // given, so it fails, and 101 distinct ids also fail. An empty list, a blank assistant
            // id, a summary for another assistant or a non-automatic summary fail as well.
            if (assistantId.isBlank() ||
                summary.assistantId != assistantId ||
                summary.source != "automatic" ||
                ids.isEmpty() ||
                ids.size != turnIds.size ||
                ids.size > 100
            ) {
                return false
            }
            // The query returns only rows that match this assistant, are not yet summarized and
            // are in the id list; the statement object receives the SQL, assistantId and ids
            // together.
            val selectBuilder = StringBuilder(
                "SELECT * FROM assistant_memory_turns WHERE assistantId = ? AND isSummarized = 0 AND id IN (",
            )
            appendPlaceholders(selectBuilder, ids.size)
            val selectSql = selectBuilder.append(")").toString()
            val stored = performSuspending(
                dao.dataSource,
                true,
                false,
                ScopedListStatement(selectSql, assistantId, ids, 1),
            ) as List<AssistantTurnEntity>
            val storedIds = HashSet<String>()
            for (turn in stored) storedIds.add(turn.id)
            // The query leaves out any requested id that is missing, already summarized or owned
            // by another assistant, so the sets then differ. For example, ids {t1,t2} with only t1
            // pending return false.
            if (storedIds != ids.toSet()) return false
            // Every stored turn must pass the same session binding check as tryClaimSummary and be
            // accepted by PairStatement kind 7. The first failure returns false before any write.
            for (turn in stored) {
                val session = performSuspending(
                    dao.dataSource,
                    true,
                    false,
                    IdStatement(turn.sessionId, 0),
                ) as ChatSessionEntity? ?: return false
                val snapshotJson = session.assistantSnapshotJson
                val matches = !session.mixedAssistantHistory &&
                    session.assistantId == assistantId &&
                    snapshotJson != null &&
                    parseAssistantSnapshot(FieldCipher.decrypt(snapshotJson))?.id == assistantId
                if (!matches) return false
                val accepted = performSuspending(
                    dao.dataSource,
                    true,
                    false,
                    PairStatement(7, turn.sessionId, turn.id),
                ) as Boolean
                if (!accepted) return false
            }
            // An existing row with this summary id may be replaced only when it is automatic and
            // belongs to the same assistant.
            val existing = performSuspending(
                dao.dataSource,
                true,
                false,
                IdStatement(summary.id, 5),
            ) as MemoryEntity?
            if (existing != null && (existing.assistantId != assistantId || existing.source != "automatic")) {
                return false
            }
            // The delete repeats the select's filters, so only rows that are still pending for
            // this assistant are removed.
            val deleteBuilder = StringBuilder()
            deleteBuilder.append(
                "DELETE FROM assistant_memory_turns WHERE assistantId = ? AND isSummarized = 0 AND id IN (",
            )
            appendPlaceholders(deleteBuilder, ids.size)
            val deleteSql = deleteBuilder.append(")").toString()
            val deleted = performSuspending(
                dao.dataSource,
                false,
                true,
                ScopedListStatement(deleteSql, assistantId, ids, 2),
            ) as Number
            // If another writer summarized or removed one of these turns after the select, fewer
            // rows are deleted and check throws IllegalStateException instead of storing the
            // summary. For example, 3 ids with only 2 rows deleted throws.
            check(deleted.toInt() == ids.size) {
                "Pending memory turns changed during summary commit."
            }
            // Two further writes keyed by assistantId run in this order, after the turns are
            // deleted and before the summary is stored.
            performSuspending(dao.dataSource, false, true, IdStatement(assistantId, 3))
            performSuspending(dao.dataSource, false, true, IdStatement(assistantId, 6))
            // Stored through BatchWrite kind 3, the same path isSummaryDue uses.
            val rows = listOf(ChatMappers.toSummaryEntity(summary))
            performSuspending(dao.dataSource, false, true, BatchWrite(dao, rows, 3))
            return true
        }

        // Two writes keyed by the session id run, kind 2 then kind 1, each in its own transaction.
        // If the first throws, the second does not run.
        @JvmStatic
        suspend fun resetSummaryState(dao: RuntimeProfileService, sessionId: String) {
            performSuspending(dao.dataSource, false, true, IdStatement(sessionId, 2))
            performSuspending(dao.dataSource, false, true, IdStatement(sessionId, 1))
        }

        // Four writes keyed by the assistant id run in order, kinds 9 to 12, each in its own
        // transaction. An exception stops the remaining ones.
        @JvmStatic
        suspend fun deleteAssistantData(dao: RuntimeProfileService, assistantId: String) {
            performSuspending(dao.dataSource, false, true, IdStatement(assistantId, 9))
            performSuspending(dao.dataSource, false, true, IdStatement(assistantId, 10))
            performSuspending(dao.dataSource, false, true, IdStatement(assistantId, 11))
            performSuspending(dao.dataSource, false, true, IdStatement(assistantId, 12))
        }

        // Maps each knowledge base to a record. Enum valueOf matches the stored state name
        // exactly, so a name stored in a different case also reads as LEXICAL_READY.
        @JvmStatic
        suspend fun loadKnowledgeBaseRecords(dao: RuntimeProfileService): List<KnowledgeBaseRecord> {
            val knowledgeBases = performSuspending(
                dao.dataSource,
                true,
                false,
                PlainStatement(10),
            ) as Iterable<KnowledgeBaseEntity>
            return knowledgeBases.map {
                // Unknown stored states fall back to LEXICAL_READY.
                val indexState = runCatching { IndexState.valueOf(it.indexState) }
                    .getOrDefault(IndexState.LEXICAL_READY)
                KnowledgeBaseRecord(
                    it.id,
                    it.name,
                    it.description,
                    it.embeddingModelFingerprint,
                    indexState,
                    it.createdAt,
                    it.updatedAt,
                )
            }
        }

        // Returns one page of chunks strictly after the cursor (knowledge base id, document id,
        // position, chunk id), in that sort order. Passing the last row's four values continues
        // after it. Ids are filtered by the PlainStatement kind 17 predicate, deduplicated and cut
        // to 32 before sorting, so with 40 distinct ids the first 32 in input order are kept. No
        // query runs when no ids remain or limit is 0 or less, and limit is capped at 256.
        @JvmStatic
        suspend fun searchKnowledgeChunks(
            dao: RuntimeProfileService,
            knowledgeBaseIds: List<String>,
            afterKnowledgeBaseId: String?,
            afterDocumentId: String?,
            afterPosition: Int?,
            afterChunkId: String?,
            limit: Int,
        ): List<KnowledgeChunkRecord> {
            val distinctKnowledgeBaseIds = knowledgeBaseIds.asSequence()
                .filter(PlainStatement(17) as (String) -> Boolean)
                .distinct()
                .take(32)
                .sorted()
                .toList()
            if (distinctKnowledgeBaseIds.isEmpty() || limit <= 0) return emptyList()
            val boundedLimit = limit.coerceAtMost(256)
            // Keyset pagination ordered by knowledge base, document, position and chunk id.
            val builder = StringBuilder(
                "\n        SELECT knowledge_chunks.* FROM knowledge_chunks" +
                    "\n        INNER JOIN knowledge_bases ON knowledge_bases.id = knowledge_chunks.knowledgeBaseId" +
                    "\n        INNER JOIN knowledge_documents" +
                    "\n            ON knowledge_documents.id = knowledge_chunks.documentId" +
                    "\n            AND knowledge_documents.knowledgeBaseId = knowledge_chunks.knowledgeBaseId" +
                    "\n        WHERE knowledge_chunks.knowledgeBaseId IN (",
            )
            val idCount = distinctKnowledgeBaseIds.size
            // The id-list placeholders come first in the SQL, then the cursor conditions, then
            // LIMIT. ChunkPageQuery receives idCount together with the list and the cursor values.
            appendPlaceholders(builder, idCount)
            builder.append(")")
            builder.append("\n")
            builder.append("            AND (")
            // The leading IS NULL test lets a null cursor value select every chunk of the chosen
            // bases, which gives the first page. Each OR branch then matches rows after the cursor
            // on one more column. Cursor (kb2, d5, 3, c9) admits any chunk in a base after kb2,
            // any later document in kb2, any later position in kb2/d5, and at position 3 only ids
            // after c9.
            builder.append("\n                ? IS NULL")
            builder.append("\n                OR knowledge_chunks.knowledgeBaseId > ?\n")
            builder.append("                OR (\n                    knowledge_chunks.knowledgeBaseId = ?")
            builder.append("\n                    AND knowledge_chunks.documentId > ?\n")
            builder.append("                )\n                OR (\n")
            builder.append("                    knowledge_chunks.knowledgeBaseId = ?\n                    AND knowledge_chunks.documentId = ")
            builder.append("?\n                    AND knowledge_chunks.position > ?")
            builder.append("\n                )\n                OR (")
            builder.append("\n                    knowledge_chunks.knowledgeBaseId = ?\n")
            builder.append("                    AND knowledge_chunks.documentId = ?\n                    AND knowledge_chunks.position = ")
            builder.append("?\n                    AND knowledge_chunks.id > ?")
            builder.append("\n                )\n            )")
            // The ORDER BY lists the same four columns in the same order as the cursor
            // comparisons, so consecutive pages neither overlap nor skip rows.
            builder.append("\n        ORDER BY\n            knowledge_chunks.knowledgeBaseId ASC,")
            builder.append("\n            knowledge_chunks.documentId ASC,\n            knowledge_chunks.position ASC,")
            builder.append("\n            knowledge_chunks.id ASC\n        LIMIT ")
            // LIMIT is also a placeholder, and boundedLimit is passed for it; the trailing newline
            // and spaces only pad the SQL.
            val sql = builder.append("?").append("\n").append("        ").toString()
            val results = performSuspending(
                dao.dataSource,
                true,
                false,
                ChunkPageQuery(
                    sql,
                    distinctKnowledgeBaseIds,
                    idCount,
                    afterKnowledgeBaseId,
                    afterDocumentId,
                    afterPosition,
                    afterChunkId,
                    boundedLimit,
                ),
            ) as Iterable<KnowledgeChunkEntity>
            // Entity fields are copied straight into the record; chunk content does not pass
            // through FieldCipher here.
            return results.map {
                KnowledgeChunkRecord(
                    it.chunkId,
                    it.knowledgeBaseId,
                    it.documentId,
                    it.position,
                    it.content,
                    it.contentHash,
                    it.estimatedTokens,
                )
            }
        }

        // Reads the documents of one knowledge base. The record constructor takes the numeric and
        // time fields first, so the arguments below follow that order.
        @JvmStatic
        suspend fun loadDocuments(
            dao: RuntimeProfileService,
            knowledgeBaseId: String,
        ): List<KnowledgeDocumentRecord> {
            val documents = performSuspending(
                dao.dataSource,
                true,
                false,
                KeyedStatement(knowledgeBaseId, 23),
            ) as Iterable<KnowledgeDocumentEntity>
            return documents.map {
                KnowledgeDocumentRecord(
                    it.contentLength,
                    it.chunkCount,
                    it.createdAt,
                    it.updatedAt,
                    it.id,
                    it.knowledgeBaseId,
                    it.title,
                    it.source,
                    it.contentHash,
                )
            }
        }

        // Notes come back with text and preview decrypted, and each null result is replaced by "";
        // other fields are copied as stored.
        @JvmStatic
        suspend fun loadNotes(dao: RuntimeProfileService): List<NoteRecord> {
            val rows = performSuspending(
                dao.dataSource,
                true,
                false,
                PlainStatement(7),
            ) as Iterable<NoteEntity>
            return rows.map { row ->
                NoteRecord(
                    row.id,
                    row.name,
                    row.mimeType,
                    FieldCipher.decrypt(row.text) ?: "",
                    FieldCipher.decrypt(row.preview) ?: "",
                    row.truncated,
                    row.source,
                    row.createdAt,
                    row.sizeBytes,
                    row.chatSessionId,
                    row.projectId,
                )
            }
        }

        // Index job rows are copied field by field, with no decryption.
        @JvmStatic
        suspend fun loadIndexJobs(dao: RuntimeProfileService): List<IndexJobRecord> {
            val rows = performSuspending(
                dao.dataSource,
                true,
                false,
                PlainStatement(13),
            ) as Iterable<IndexJobEntity>
            return rows.map { row ->
                IndexJobRecord(
                    row.id,
                    row.name,
                    row.uriString,
                    row.source,
                    row.prompt,
                    row.createdAt,
                    row.sizeBytes,
                    row.width,
                    row.height,
                    row.generationMetadataJson,
                    row.favorite,
                    row.chatSessionId,
                    row.projectId,
                )
            }
        }

        // Builds a record for each stored session, with its messages, decrypted assistant
        // snapshot, appearance and context summaries. runCatching wraps each session, so a bad row
        // or a decrypt failure loses only that session. The returned list keeps the order of
        // loadAllSessionEntities.
        @JvmStatic
        suspend fun loadSessionHistories(dao: RuntimeProfileService): List<ChatSessionRecord> {
            val sessions = ArrayList<ChatSessionRecord>()
            for (entity in dao.loadAllSessionEntities()) {
                // A session that fails to load is logged and skipped.
                val result = runCatching {
                    val id = entity.id
                    val title = entity.title
                    val rows = performSuspending(
                        dao.dataSource,
                        true,
                        false,
                        KeyedStatement(id, 27),
                    ) as Iterable<ChatMessageEntity>
                    val messages = rows.map { ChatMappers.toMessage(it) }
                    ChatSessionRecord(
                        id,
                        title,
                        messages,
                        entity.pinned,
                        entity.manualTitle,
                        entity.updatedAt,
                        entity.projectId,
                        entity.assistantId,
                        parseAssistantSnapshot(FieldCipher.decrypt(entity.assistantSnapshotJson)),
                        entity.mixedAssistantHistory,
                        entity.modelMode,
                        entity.modelId,
                        ModelParameterParser.parse(FieldCipher.decrypt(entity.appearanceJson)),
                        JsonLists.decode(FieldCipher.decrypt(entity.contextSummariesJson)),
                    )
                }
                // The failure is logged with the session id under the MCA-ChatHistory tag;
                // getOrNull then gives null, and the session is left out.
                val failure = result.exceptionOrNull()
                if (failure != null) {
                    Log.e("MCA-ChatHistory", "session_load_failed id=${entity.id}", failure)
                }
                val session = result.getOrNull()
                if (session != null) {
                    sessions.add(session)
                }
            }
            return sessions
        }

        // Loads memory items for one assistant, with content decrypted and a null result read as
        // "".
        @JvmStatic
        suspend fun loadMemoryRecords(dao: RuntimeProfileService, assistantId: String): List<MemoryRecord> {
            val items = performSuspending(
                dao.dataSource,
                true,
                false,
                KeyedStatement(assistantId, 26),
            ) as Iterable<MemoryEntity>
            return items.map {
                MemoryRecord(
                    it.createdAt,
                    it.id,
                    it.assistantId,
                    it.scope,
                    FieldCipher.decrypt(it.content) ?: "",
                    it.source,
                )
            }
        }

        // Writes the given sessions and their messages, then deletes removed sessions. Each
        // session is merged with its stored row and written only when the merged row differs. Its
        // messages are replaced only when the target rows differ. With no incoming sessions and
        // nothing to remove, it returns after the initial reads.
        @JvmStatic
        suspend fun syncSessions(
            dao: RuntimeProfileService,
            sessions: List<ChatSessionRecord>,
            explicitlyDeletedSessionIds: Set<String>,
        ) {
            val stored = dao.loadAllSessionEntities()
            val storedIds = HashSet<String>()
            for (entity in stored) storedIds.add(entity.id)
            val incomingIds = HashSet<String>()
            for (session in sessions) incomingIds.add(session.id)
            // Only ids listed in explicitlyDeletedSessionIds can be removed; a PairBlock built
            // over both the stored and the incoming id sets chooses among them.
            val removedIds = explicitlyDeletedSessionIds.asSequence()
                .filter(PairBlock(11, storedIds, incomingIds) as (String) -> Boolean)
                .toSet()
            if (sessions.isNotEmpty()) {
                val incomingEntities = sessions.map { ChatMappers.toSessionEntity(it) }
                val storedById = stored.associateBy { it.id }
                val incomingIdList = incomingIds.toList()
                val selectBuilder = StringBuilder()
                // The stored messages of all incoming sessions are read in one query, ordered by
                // session and then position, so each group below stays in position order, like the
                // freshly built rows.
                selectBuilder.append("SELECT * FROM chat_messages WHERE sessionId IN (")
                appendPlaceholders(selectBuilder, incomingIdList.size)
                val selectSql = selectBuilder.append(") ORDER BY sessionId ASC, position ASC").toString()
                val storedRows = performSuspending(
                    dao.dataSource,
                    true,
                    false,
                    ListArgStatement(selectSql, incomingIdList, 3),
                ) as Iterable<ChatMessageEntity>
                // Sessions with no stored messages are absent from this map and get an empty list
                // below.
                val storedMessages = storedRows.groupBy { it.sessionId }
                // Each incoming session is merged with its stored row (null for a new session),
                // its mapped entity and its freshly indexed message rows. merged keeps the same
                // index order as sessions.
                val merged = sessions.mapIndexed { index, session ->
                    val messageRows = session.messages.mapIndexed { position, message ->
                        ChatMappers.toMessageEntity(message, session.id, position)
                    }
                    SessionMerger.merge(storedById[session.id], incomingEntities[index], messageRows)
                }
                // Rows are compared with equals, and a new session has no stored row, so null !=
                // entity and the session is written. For example, two incoming sessions, one
                // unchanged and one new, yield one row in changedSessions.
                val changedSessions = merged.map { it.session }.filter { storedById[it.id] != it }
                if (changedSessions.isNotEmpty()) {
                    performSuspending(dao.dataSource, false, true, BatchWrite(dao, changedSessions, 0))
                }
                // Message rows are built again here, with the same positions as in the merge step.
                for ((index, session) in sessions.withIndex()) {
                    val messageRows: List<ChatMessageEntity> = session.messages.mapIndexed { position, message ->
                        ChatMappers.toMessageEntity(message, session.id, position)
                    }
                    val existingRows = storedMessages[session.id] ?: emptyList()
                    // When the merge keeps the stored messages, target equals existing and nothing
                    // is rewritten. Example: stored [m0, m1], incoming [m0, m1, m2] and
                    // keepStoredMessages false make the lists differ, so both stored rows are
                    // deleted and all three are inserted.
                    val targetRows = if (merged[index].keepStoredMessages) existingRows else messageRows
                    // Messages are only rewritten when they actually differ.
                    if (existingRows != targetRows) {
                        dao.deleteSessionMessages(session.id)
                        // An empty target list leaves the session with no messages after the
                        // delete.
                        if (targetRows.isNotEmpty()) {
                            performSuspending(dao.dataSource, false, true, BatchWrite(dao, targetRows, 1))
                        }
                    }
                }
            } else if (removedIds.isEmpty()) {
                return
            }
            // For each removed id, its messages, knowledge-base links and session row are deleted
            // in that order, as separate calls.
            for (sessionId in removedIds) {
                dao.deleteSessionMessages(sessionId)
                dao.deleteSessionKnowledgeBases(sessionId)
                performSuspending(dao.dataSource, false, true, KeyedStatement(sessionId, 21))
            }
            // The turns of all removed sessions are deleted in one IN query, and one
            // PlainStatement kind 9 write then ends the sync.
            dao.deleteSessionTurns(removedIds.toList())
            performSuspending(dao.dataSource, false, true, PlainStatement(9))
        }

        // Saves sessions through a TransactionBlock of kind 4 with an empty deletion set;
        // importSessions uses the same block kind with its deletions. The extra rows are written
        // afterwards through BatchWrite kind 2, outside that transaction.
        @JvmStatic
        suspend fun saveSessions(
            dao: RuntimeProfileService,
            sessions: ArrayList<ChatSessionRecord>,
            rows: ArrayList<*>,
        ) {
            performInTransactionSuspending(
                dao.dataSource,
                TransactionBlock(dao, sessions, emptySet<String>(), null, 4),
            )
            if (rows.isNotEmpty()) {
                performSuspending(dao.dataSource, false, true, BatchWrite(dao, rows, 2))
            }
        }

        // Rebuilds each stored session by merging it with itself and its stored messages, and
        // writes it back only when the merge changes it. Returns whether at least one session was
        // written; three sessions of which one changes give one write and true.
        @JvmStatic
        suspend fun repairSessions(dao: RuntimeProfileService): Boolean {
            var changed = false
            for (session in dao.loadAllSessionEntities()) {
                val messages = performSuspending(
                    dao.dataSource,
                    true,
                    false,
                    KeyedStatement(session.id, 27),
                ) as List<ChatMessageEntity>
                val repaired = SessionMerger.merge(session, session, messages).session
                if (repaired != session) {
                    performSuspending(dao.dataSource, false, true, BatchWrite(dao, listOf(repaired), 0))
                    changed = true
                }
            }
            return changed
        }

        // Normalizes the sessions and saves them, together with the deletions, in one kind 4
        // transaction. Linked session ids that pass SetPredicate over the imported ids then each
        // get one kind 6 transaction with that session's knowledge-base ids. distinct gives a
        // session id listed twice only one link transaction, and a session with no link entries
        // gets an empty list.
        @JvmStatic
        suspend fun importSessions(
            dao: RuntimeProfileService,
            sessions: ArrayList<ChatSessionRecord>,
            linkedSessionIds: List<String>,
            links: ArrayList<SessionKnowledgeBase>,
            deletedSessionIds: List<String>,
        ) {
            val normalized = SessionMerger.normalize(sessions)
            val deleted = deletedSessionIds.toSet()
            performInTransactionSuspending(
                dao.dataSource,
                TransactionBlock(dao, normalized, deleted, null, 4),
            )
            val importedIds = HashSet<String>()
            for (session in normalized) importedIds.add(session.id)
            // When nothing was imported or no linked ids were given, the link step is skipped
            // after the save.
            if (normalized.isEmpty() || linkedSessionIds.isEmpty()) return
            val linksBySession = links.groupBy { it.sessionId }
            val sessionIds = linkedSessionIds.asSequence()
                .filter(SetPredicate(importedIds, 0) as (String) -> Boolean)
                .distinct()
            for (sessionId in sessionIds) {
                val knowledgeBaseIds = (linksBySession[sessionId] ?: emptyList()).map { it.knowledgeBaseId }
                performInTransactionSuspending(
                    dao.dataSource,
                    TransactionBlock(dao, sessionId, knowledgeBaseIds, null, 6),
                )
            }
        }

        // Runs PlainStatement kind 8 first, then inserts every profile with BatchInsert kind 0; an
        // empty list runs only that first statement. The memory interval is clamped to 2..100, and
        // empty parameters are stored as null JSON.
        @JvmStatic
        suspend fun replaceAssistants(dao: RuntimeProfileService, assistants: List<AssistantProfileRecord>) {
            performSuspending(dao.dataSource, false, true, PlainStatement(8))
            if (assistants.isNotEmpty()) {
                val rows = assistants.map { profile ->
                    val id = profile.id
                    val memoryWindow = profile.memorySummaryInterval.coerceIn(2, 100)
                    val parameters = if (profile.parameters.isEmpty()) null else profile.parameters
                    val parametersJson = parameters?.toJson()?.toString()
                    var row = AssistantProfileEntity(
                        id,
                        profile.name,
                        profile.avatar,
                        profile.tag,
                        profile.systemPrompt,
                        profile.defaultModelMode,
                        profile.defaultModelId,
                        profile.optionsJson,
                        profile.characterJson,
                        profile.memoryEnabled,
                        memoryWindow,
                        profile.webSearchEnabled,
                        profile.fileContextEnabled,
                        parametersJson,
                        profile.createdAt,
                        profile.updatedAt,
                    )
                    // Sensitive fields are stored encrypted when encryption is enabled.
                    if (FieldCipher.isEnabled()) {
                        // FieldCipher.encrypt receives the profile id with the prompt, options,
                        // character and parameter JSON. Null results for the prompt or options
                        // become "", while character and parameters may stay null.
                        row = AssistantProfileEntity(
                            id,
                            profile.name,
                            profile.avatar,
                            profile.tag,
                            FieldCipher.encrypt(id, profile.systemPrompt) ?: "",
                            profile.defaultModelMode,
                            profile.defaultModelId,
                            FieldCipher.encrypt(id, profile.optionsJson) ?: "",
                            FieldCipher.encrypt(id, profile.characterJson),
                            profile.memoryEnabled,
                            memoryWindow,
                            profile.webSearchEnabled,
                            profile.fileContextEnabled,
                            FieldCipher.encrypt(id, parametersJson),
                            profile.createdAt,
                            profile.updatedAt,
                        )
                    }
                    // Yields the plain row when the cipher is disabled, and the encrypted copy
                    // otherwise.
                    row
                }
                performSuspending(dao.dataSource, false, true, BatchInsert(dao, rows, 0))
            }
        }

        // Runs PlainStatement kind 15 first, then inserts all notes with BatchInsert kind 2; an
        // empty list runs only the first statement.
        @JvmStatic
        suspend fun replaceNotes(dao: RuntimeProfileService, notes: List<NoteRecord>) {
            performSuspending(dao.dataSource, false, true, PlainStatement(15))
            if (notes.isNotEmpty()) {
                val rows = notes.map { note ->
                    val id = note.id
                    var row = NoteEntity(
                        id,
                        note.name,
                        note.mimeType,
                        note.text,
                        note.preview,
                        note.truncated,
                        note.source,
                        note.createdAt,
                        note.sizeBytes,
                        note.chatSessionId,
                        note.projectId,
                    )
                    if (FieldCipher.isEnabled()) {
                        // Text is encrypted with the note id and the preview with the id plus
                        // "-preview", so the two fields of one note get different first arguments;
                        // null results become "".
                        row = NoteEntity(
                            id,
                            note.name,
                            note.mimeType,
                            FieldCipher.encrypt(id, note.text) ?: "",
                            FieldCipher.encrypt(id + "-preview", note.preview) ?: "",
                            note.truncated,
                            note.source,
                            note.createdAt,
                            note.sizeBytes,
                            note.chatSessionId,
                            note.projectId,
                        )
                    }
                    row
                }
                performSuspending(dao.dataSource, false, true, BatchInsert(dao, rows, 2))
            }
        }

        // Replaces a session's knowledge-base links with the given ids after checking them. The
        // size and blank checks run on the raw list and throw IllegalArgumentException, so 33
        // entries fail even if removing duplicates would shrink them. A missing session or
        // knowledge base throws IllegalStateException before anything is deleted.
        @JvmStatic
        suspend fun attachKnowledgeBases(
            dao: RuntimeProfileService,
            sessionId: String,
            knowledgeBaseIds: ArrayList<String>,
        ) {
            require(knowledgeBaseIds.size <= 32) {
                "At most 32 knowledge bases can be selected."
            }
            require(knowledgeBaseIds.all(String::isNotBlank)) {
                "Knowledge base IDs must not be blank."
            }
            // Duplicates are removed and the ids sorted, so ["kb2","kb1","kb2"] becomes
            // ["kb1","kb2"], and links are built in that order.
            val uniqueKnowledgeBaseIds = knowledgeBaseIds.distinct().sorted()
            val sessionExists = performSuspending(
                dao.dataSource,
                true,
                false,
                KeyedStatement(sessionId, 28),
            ) as Boolean
            check(sessionExists) { "Chat session no longer exists." }
            if (uniqueKnowledgeBaseIds.isNotEmpty()) {
                val builder = StringBuilder()
                builder.append("SELECT id FROM knowledge_bases WHERE id IN (")
                appendPlaceholders(builder, uniqueKnowledgeBaseIds.size)
                val selectSql = builder.append(")").toString()
                val existingKnowledgeBaseIds = performSuspending(
                    dao.dataSource,
                    true,
                    false,
                    ListArgStatement(selectSql, uniqueKnowledgeBaseIds, 4),
                ) as Iterable<String>
                // Every requested id must come back from the select; a single missing id fails the
                // check.
                check(existingKnowledgeBaseIds.toSet() == uniqueKnowledgeBaseIds.toSet()) {
                    "One or more knowledge bases no longer exist."
                }
            }
            // Old links are deleted even when the new list is empty, so an empty list clears the
            // session's links.
            dao.deleteSessionKnowledgeBases(sessionId)
            if (uniqueKnowledgeBaseIds.isNotEmpty()) {
                val links = uniqueKnowledgeBaseIds.map { SessionKnowledgeBase(sessionId, it) }
                performSuspending(dao.dataSource, false, true, BatchInsert(dao, links, 1))
            }
        }

        // Replaces one document and all of its chunks. Every chunk must carry this document's id
        // and knowledge base id, else IllegalArgumentException is thrown; an empty chunk list
        // passes. The knowledge base must exist, else IllegalStateException is thrown. Two
        // document-keyed writes, the document write, the chunk write and a final write then run in
        // that order as separate calls.
        @JvmStatic
        suspend fun replaceChunks(
            dao: RuntimeProfileService,
            document: KnowledgeDocumentEntity,
            chunks: ArrayList<KnowledgeChunkEntity>,
        ) {
            require(
                chunks.all { record ->
                    record.knowledgeBaseId == document.knowledgeBaseId &&
                        record.documentId == document.id
                },
            ) {
                "Knowledge chunks must belong to the document and knowledge base being replaced."
            }
            val knowledgeBaseExists = performSuspending(
                dao.dataSource,
                true,
                false,
                IdStatement(document.knowledgeBaseId, 8),
            ) as Boolean
            check(knowledgeBaseExists) { "Knowledge base no longer exists." }
            performSuspending(dao.dataSource, false, true, IdStatement(document.id, 7))
            performSuspending(dao.dataSource, false, true, IdStatement(document.id, 4))
            performSuspending(dao.dataSource, false, true, BatchWrite(dao, listOf(document), 4))
            // With no chunks, the document is still written and the final write still runs.
            if (chunks.isNotEmpty()) {
                performSuspending(dao.dataSource, false, true, BatchWrite(dao, chunks, 6))
            }
            // The last step passes document.updatedAt together with the knowledge base id.
            performSuspending(
                dao.dataSource,
                false,
                true,
                TimestampStatement(document.updatedAt, document.knowledgeBaseId, 6),
            )
        }
    }
}
