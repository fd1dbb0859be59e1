/*
 * Checks and carries out every read and write of agent memory items against the store, and turns
 * store outcomes and exceptions into typed results with fixed error codes. The four write methods
 * (writeItem, updateItem, deleteItem, createTitledItem) first check that the approval covers the
 * space, then validate text, title and limits before touching the store. Citation lookup and
 * recall resolve the task's selection to a list of spaces and confirm those spaces still exist
 * before reading chunks; recall scores chunks lexically and trims citations to a count and a token
 * budget. The injected clock and idGenerator supply every timestamp and new id, and catchingStore
 * lets coroutine cancellation escape while it wraps other store failures.
 */
package agent.memory

import agent.lease.McaAgentSupport
import androidx.room.withTransaction
import de.a_2 as ValueSupplier
import app.chat3.FallbackValueSupplier
import com.ralbetro.mca.ChatRuntimeHelpers
import com.ralbetro.mca.SettingsSerializer
import java.util.concurrent.CancellationException

/**
 * The clock and idGenerator are called as functions, so passing fixed suppliers makes timestamps
 * and new ids predictable.
 */
class MemoryRepository(
    val store: McaAgentSupport,
    val clock: ValueSupplier<Long> = CurrentTimeSource.CURRENT_TIME as ValueSupplier<Long>,
    val idGenerator: ValueSupplier<String> = FallbackValueSupplier(26) as ValueSupplier<String>
) {
    /** Java's form of the defaults (AppServiceFactory): bit 2 of [defaults] takes the default clock, bit 4 the default id generator. */
    constructor(store: McaAgentSupport, clock: ValueSupplier<Long>?, idGenerator: ValueSupplier<String>?, defaults: Int) : this(
        store,
        if (defaults and 2 != 0 || clock == null) CurrentTimeSource.CURRENT_TIME as ValueSupplier<Long> else clock,
        if (defaults and 4 != 0 || idGenerator == null) FallbackValueSupplier(26) as ValueSupplier<String> else idGenerator,
    )

    /**
     * A store failure and a missing record both come back as null, so callers cannot tell them
     * apart.
     */
    suspend fun getItem(spaceId: String, memoryId: String): AgentMemoryItemRecord? = catchingStore {
        store.findRecordById(spaceId, memoryId)
    }.getOrNull()

    /**
     * The checks run in a fixed order: revoked selection, space selection, space existence, item
     * lookup, item placement, then hash. With an empty selection and no memorySpaceId, both space
     * sets are empty and pass the size check, but the item's space is not in the empty list, so
     * the result is MEMORY_ITEM_NOT_FOUND.
     */
    suspend fun resolveCitation(
        selection: Assistant,
        memoryId: String,
        memorySpaceId: String?,
        expectedContentHash: String?
    ): MemoryResult<AgentMemoryItemRecord> {
        if (selection.revoked) return RejectedLookup(MemoryError("MEMORY_SELECTION_REVOKED", "The memory selection for this task was revoked."))
        // A null memorySpaceId searches the whole selection, while a given one must be covered by
        // the selection and then narrows the search to that single space.
        val effectiveSpaces = if (memorySpaceId == null) {
            selection.spaceIds
        } else {
            if (!selection.covers(listOf(memorySpaceId))) return RejectedLookup(MemoryError("MEMORY_SPACE_NOT_SELECTED", "The requested memory space is outside this task's selection."))
            listOf(memorySpaceId)
        }
        val validSpaces = if (effectiveSpaces.isNotEmpty()) {
            store.findExistingSpaces(effectiveSpaces.toSet())
        } else {
            emptySet()
        }
        // Passes only when the store reports as many existing spaces as were requested. This call
        // to findExistingSpaces is not wrapped, so its exceptions propagate to the caller.
        if (validSpaces.size != effectiveSpaces.size) return RejectedLookup(MemoryError("MEMORY_SPACE_NOT_FOUND", "A selected memory space no longer exists; update the task selection."))
        // The item is loaded by memoryId alone. A store failure maps to MEMORY_STORAGE_FAILED and
        // a null record to MEMORY_ITEM_NOT_FOUND.
        val item = catchingStore { store.loadFirstChunkRecord(memoryId) }.getOrElse { return RejectedLookup(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) } ?: return RejectedLookup(MemoryError("MEMORY_ITEM_NOT_FOUND", "The memory item does not exist in the selected spaces."))
        // A revoked item, or one stored in a space outside the effective list, is reported with
        // the same not-found error as a missing item.
        if (item.revoked || item.spaceId !in effectiveSpaces) return RejectedLookup(MemoryError("MEMORY_ITEM_NOT_FOUND", "The memory item does not exist in the selected spaces."))
        // The hash check applies only when the caller supplies an expected hash; a null hash
        // accepts any current content.
        if (expectedContentHash != null && expectedContentHash != item.contentHash) return RejectedLookup(MemoryError("MEMORY_CITATION_STALE", "The cited memory item changed; search again before reading it."))
        return Found(item)
    }

    /**
     * Validation runs before any store access, and new ids and timestamps are drawn only once
     * every check has passed, so a rejected write uses neither.
     */
    suspend fun writeItem(spaceId: String, input: AgentMemoryIngestRequest, approval: AgentMemoryWriteApproval): IngestOutcome {
        if (!approval.coversSpace(spaceId)) return RejectedIngest(MemoryError("MEMORY_WRITE_NOT_APPROVED", "This memory write requires an explicit user approval for this space."))
        val text = MemoryText.normalizeText(input.text)
        if (text.isBlank()) return RejectedIngest(MemoryError("MEMORY_TEXT_EMPTY", "Memory text must not be empty."))
        // The limit counts UTF-8 bytes of the normalized text, not characters, so a character such
        // as "é" counts as two.
        if (MemoryText.utf8Length(text) > 65536) return RejectedIngest(MemoryError("MEMORY_TEXT_TOO_LARGE", "Memory text exceeds the 64 KiB limit."))
        var title = input.title.trim()
        // Given the text "\n  Hello world\nmore" and a blank title, the first non-blank line gives
        // the title "Hello world", cut to at most 200 characters.
        if (title.isEmpty()) {
            // Fall back to the first non-blank line of the text.
            title = text.lineSequence().asIterable()
                .firstOrNull { line -> !line.isBlank() }
                .orEmpty()
                .trim()
                .take(200)
        }
        // Only a title the caller supplied can fail here, because the fallback title is already
        // capped by take(200).
        if (title.length > 200) return RejectedIngest(MemoryError("MEMORY_TITLE_TOO_LARGE", "Memory title exceeds 200 characters."))
        // A blank or whitespace-only source reference is stored as null.
        val sourceRef = input.sourceRef?.trim()?.takeIf(String::isNotEmpty)
        if (sourceRef != null && sourceRef.length > 512) return RejectedIngest(MemoryError("MEMORY_SOURCE_REF_TOO_LARGE", "Memory source reference exceeds 512 characters."))
        val space = catchingStore { store.findSpace(spaceId) }.getOrElse { return RejectedIngest(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) } ?: return RejectedIngest(MemoryError("MEMORY_SPACE_NOT_FOUND", "The memory space does not exist."))
        // The SHA-256 of the normalized text identifies duplicate content within the space.
        val contentHash = MemoryText.sha256Hex(text)
        val duplicate = catchingStore { store.findRecordById(spaceId, contentHash) }.getOrElse { return RejectedIngest(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        // A duplicate returns the existing item's id and revoked flag without writing anything,
        // even when that item is revoked. The item-limit check comes after it, so a duplicate in a
        // full space still deduplicates.
        if (duplicate != null) return DeduplicatedMemory(duplicate.memoryId, duplicate.revoked)
        val liveItems = catchingStore { store.countLiveItems(spaceId) }.getOrElse { return RejectedIngest(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        // The space is full at 1000 live items, so the write that would make item 1001 is
        // rejected.
        if (liveItems >= 1000) return RejectedIngest(MemoryError("MEMORY_ITEM_LIMIT", "The memory space is full (1000 live items)."))
        val now = clock()
        val memoryId = idGenerator()
        // Chunking can reject the text with its own MemoryError, which is passed back unchanged.
        val preparedChunks = try {
            MemoryHelpers.buildChunks(now, memoryId, spaceId, text)
        } catch (error: MemoryException) {
            return RejectedIngest(error.error)
        }
        // New records start at revision 1 and are not revoked, with creation and update times both
        // set to now. The token count is the sum over the chunks.
        val record = AgentMemoryItemRecord(memoryId, spaceId, title, text, contentHash, MemorySourceKind.AUTO_EXTRACTION, sourceRef, preparedChunks.sumOf { chunk -> chunk.tokenCount }, preparedChunks.size, now, now, false, null, 1L)
        return try {
            // The item and its chunks are inserted in one Room transaction, so a failure in either
            // insert rolls back both.
            store.memoryDatabase.withTransaction {
                store.insertItem(record)
                store.insertChunks(preparedChunks)
            }
            IngestedResult(record, preparedChunks.size)
        } catch (error: Exception) {
            // Cancellation is rethrown so the coroutine stops. Every other exception becomes a
            // storage failure.
            if (error is CancellationException) throw error
            RejectedIngest(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation."))
        }
    }

    /**
     * The space id format, keyword length and page bounds are checked before the store is asked
     * whether the space exists.
     */
    suspend fun listItems(
        spaceId: String,
        keyword: String?,
        includeRevoked: Boolean,
        offset: Int,
        limit: Int
    ): MemoryResult<AgentMemoryItemPage> {
        if (!MemoryHelpers.isValidSpaceId(spaceId)) return RejectedPage(MemoryError("MEMORY_SPACE_NOT_FOUND", "The memory space does not exist."))
        val normalizedKeyword = keyword?.trim()?.takeIf(String::isNotEmpty)
        if (normalizedKeyword != null && normalizedKeyword.length > 128) return RejectedPage(MemoryError("MEMORY_QUERY_TOO_LONG", "The management keyword exceeds 128 characters."))
        // Limits outside 1..50 or offsets outside 0..10000 are rejected, for example limit 0 or
        // offset 10001.
        if (limit !in 1..50 || offset !in 0..10000) return RejectedPage(MemoryError("MEMORY_PAGE_INVALID", "The page must request 1-50 rows with an offset in 0-10000."))
        val space = catchingStore { store.findSpace(spaceId) }.getOrElse { return RejectedPage(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) } ?: return RejectedPage(MemoryError("MEMORY_SPACE_NOT_FOUND", "The memory space does not exist."))
        val rows = catchingStore { store.searchMemoryChunks(spaceId, normalizedKeyword, includeRevoked, limit, offset) }.getOrElse { return RejectedPage(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        // The total is counted separately from the page query and gets the keyword passed through
        // escapeLikePattern, while the row search gets the trimmed keyword as is.
        val total = catchingStore { store.countMemoryItems(spaceId, includeRevoked, normalizedKeyword?.let(McaAgentSupport::escapeLikePattern)) }.getOrElse { return RejectedPage(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        // Each summary carries a 160-character preview of the text and only a flag for whether a
        // source reference exists, not the reference itself.
        val summaries = rows.map { record ->
            AgentMemoryItemSummary(
                record.memoryId,
                record.spaceId,
                record.title,
                truncate(160, record.text),
                record.contentHash,
                record.sourceKind,
                record.revision,
                record.updatedAt,
                record.revoked,
                record.sourceRef != null
            )
        }
        return FoundPage(AgentMemoryItemPage(space.spaceId, summaries, total, offset, limit))
    }

    /**
     * Returns at most 64 recent items, or an empty list if the store fails.
     */
    suspend fun listRecent(): List<AgentMemoryItemRecord> = catchingStore {
        store.listRecentItems(64)
    }.getOrDefault(emptyList())

    /**
     * Keeps the given order and scores and labels the whole retrieval as LEXICAL.
     */
    suspend fun rank(candidates: List<RankedChunk>): Retrieval =
        Retrieval(candidates.map { ranked -> ScoredChunk(ranked.chunk, ranked.score) }, RetrievalMode.LEXICAL)

    /**
     * The expected revision is passed to the store, which reports a mismatch as a result that
     * mapStoreResult turns into MEMORY_REVISION_CONFLICT.
     */
    suspend fun updateItem(spaceId: String, memoryId: String, expectedRevision: Long, approval: AgentMemoryWriteApproval): AgentMemoryItemResult {
        if (!approval.coversSpace(spaceId)) return RejectedWrite(MemoryError("MEMORY_WRITE_NOT_APPROVED", "This memory write requires an explicit user approval for this space."))
        val result = catchingStore { store.updateItem(spaceId, memoryId, expectedRevision, clock()) }
            .getOrElse { return RejectedWrite(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        return mapStoreResult(result)
    }

    /**
     * Follows the same approval, revision and mapping path as updateItem, with the clock read at
     * call time.
     */
    suspend fun deleteItem(spaceId: String, memoryId: String, expectedRevision: Long, approval: AgentMemoryWriteApproval): AgentMemoryItemResult {
        if (!approval.coversSpace(spaceId)) return RejectedWrite(MemoryError("MEMORY_WRITE_NOT_APPROVED", "This memory write requires an explicit user approval for this space."))
        val result = catchingStore { store.deleteItem(spaceId, memoryId, expectedRevision, clock()) }
            .getOrElse { return RejectedWrite(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        return mapStoreResult(result)
    }

    /**
     * Query and maxItems are validated before the selection, so a malformed query reports its own
     * error even when the selection is revoked.
     */
    suspend fun recallItems(selection: Assistant, query: String, memorySpaceId: String?, maxItems: Int): MemoryResult<MemorySearchResult> {
        val normalizedQuery = query.trim()
        if (normalizedQuery.isEmpty()) return Rejected(MemoryError("MEMORY_QUERY_EMPTY", "The memory search query must not be empty."))
        if (normalizedQuery.length > 256) return Rejected(MemoryError("MEMORY_QUERY_TOO_LONG", "The memory search query exceeds 256 characters."))
        if (maxItems !in 1..10) return Rejected(MemoryError("MEMORY_MAX_ITEMS_INVALID", "maxItems must be between 1 and 10."))
        if (selection.revoked) return Rejected(MemoryError("MEMORY_SELECTION_REVOKED", "The memory selection for this task was revoked."))
        val effectiveSpaces = if (memorySpaceId == null) {
            selection.spaceIds
        } else {
            if (!selection.covers(listOf(memorySpaceId))) return Rejected(MemoryError("MEMORY_SPACE_NOT_SELECTED", "The requested memory space is outside this task's selection."))
            listOf(memorySpaceId)
        }
        val validSpaces = if (effectiveSpaces.isNotEmpty()) {
            store.findExistingSpaces(effectiveSpaces.toSet())
        } else {
            emptySet()
        }
        if (validSpaces.size != effectiveSpaces.size) return Rejected(MemoryError("MEMORY_SPACE_NOT_FOUND", "A selected memory space no longer exists; update the task selection."))
        val terms = ChatRuntimeHelpers.extractTerms(normalizedQuery)
        val candidates = mutableListOf<MemoryChunk>()
        var scanned = 0
        var offset = 0
        var truncated = false
        // Scan chunk batches until the scan budget or the candidate cap is reached.
        try {
            // Each batch asks for min(256, 4096 - scanned) chunks. With full batches and few
            // matches, the loop stops after 16 batches, once 4096 chunks have been scanned.
            while (scanned < 4096 && candidates.size < 64) {
                val batch = store.queryChunksBySpaces(effectiveSpaces, minOf(256, 4096 - scanned), offset)
                if (batch.isEmpty()) break
                scanned += batch.size
                offset += batch.size
                for (candidate in batch) {
                    if (candidates.size >= 64) break
                    // A chunk becomes a candidate only if it shares a positive term score with the
                    // query. The inner break keeps the candidate list at no more than 64.
                    if (MemoryHelpers.scoreTerms(terms, ChatRuntimeHelpers.extractTerms(candidate.text)) > 0) candidates += candidate
                }
                // A batch shorter than 256 means the store has no more rows at this offset.
                if (batch.size < 256) break
                if (scanned >= 4096 || candidates.size >= 64) break
            }
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            return Rejected(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation."))
        }
        // The scan counts as truncated only when it used the full 4096-chunk budget before finding
        // 64 candidates.
        truncated = scanned >= 4096 && candidates.size < 64
        val rankingTerms = ChatRuntimeHelpers.extractTerms(normalizedQuery)
        // If the query yields no terms, nothing is ranked and the result has no citations.
        val ranked = if (rankingTerms.isEmpty()) {
            emptyList()
        } else {
            // Candidates are scored again against the query terms and ordered by
            // MemoryHelpers.rankingOrder before deduplication.
            candidates.asSequence()
                .map { chunk -> RankedChunk(chunk, MemoryHelpers.scoreTerms(rankingTerms, ChatRuntimeHelpers.extractTerms(chunk.text))) }
                .filter { candidate -> candidate.score > 0 }
                .sortedWith(MemoryHelpers.rankingOrder)
                .toList()
        }
        val search = rank(ranked)
        // Keep one citation per memory item, bounded by count and token budget.
        val distinct = search.chunks.distinctBy { scored -> scored.chunk.memoryId }
        val citations = mutableListOf<MemoryCitation>()
        var tokenBudget = 0
        // The citation cap is maxItems but no more than 6, so maxItems 10 still yields at most 6
        // citations. withheld starts true when the scan was truncated or when more distinct items
        // exist than the cap.
        var withheld = truncated || distinct.size > maxItems.coerceAtMost(6)
        for (scored in distinct) {
            if (citations.size >= maxItems.coerceAtMost(6)) {
                withheld = true
                break
            }
            // Evidence is at most 240 characters of chunk text with line breaks flattened.
            val evidence = truncate(240, scored.chunk.text)
            val tokens = SettingsSerializer.estimateTokenCount(evidence)
            // The token budget is 1024 in total. If citations of 400 and 500 tokens are already
            // taken, a third of 200 tokens would reach 1100, so the loop stops and marks the
            // result as withheld.
            if (tokenBudget + tokens > 1024) {
                withheld = true
                break
            }
            tokenBudget += tokens
            citations += MemoryCitation(scored.score, tokens, scored.chunk.spaceId, scored.chunk.memoryId, scored.chunk.chunkId, scored.chunk.contentHash, scored.chunk.title, evidence)
        }
        // The success value carries the citations, the withheld flag, the number of chunks
        // scanned, the tokens spent and the retrieval's mode, fallback and semantic count.
        return FailureCode(MemorySearchResult(citations, withheld, scanned, tokenBudget, search.mode, search.fallback, search.semanticCount))
    }

    /**
     * Always reports retrieval as disabled with RetrievalFallback.NOT_CONFIGURED.
     */
    suspend fun getConfig(): RetrievalConfigResult = DisabledResult(RetrievalFallback.NOT_CONFIGURED)

    /**
     * Replaces the text of an existing item, and its title too when a new one is given, after the
     * same approval and text checks as writeItem.
     */
    suspend fun createTitledItem(
        spaceId: String,
        memoryId: String,
        expectedRevision: Long,
        replacementTitle: String?,
        replacementText: String,
        approval: AgentMemoryWriteApproval
    ): AgentMemoryItemResult {
        if (!approval.coversSpace(spaceId)) return RejectedWrite(MemoryError("MEMORY_WRITE_NOT_APPROVED", "This memory write requires an explicit user approval for this space."))
        val text = MemoryText.normalizeText(replacementText)
        if (text.isBlank()) return RejectedWrite(MemoryError("MEMORY_TEXT_EMPTY", "Memory text must not be empty."))
        if (MemoryText.utf8Length(text) > 65536) return RejectedWrite(MemoryError("MEMORY_TEXT_TOO_LARGE", "Memory text exceeds the 64 KiB limit."))
        val current = catchingStore { store.loadFirstChunkRecord(memoryId) }.getOrElse { return RejectedWrite(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation.")) }
        // A missing, revoked, or other-space item is reported as not found in this space.
        if (current == null || current.revoked || current.spaceId != spaceId) return RejectedWrite(MemoryError("MEMORY_ITEM_NOT_FOUND", "The memory item does not exist in this space."))
        // A blank or null replacement title keeps the current title, which is then still held to
        // the 200-character limit.
        val title = replacementTitle?.trim()?.takeIf(String::isNotEmpty) ?: current.title
        if (title.length > 200) return RejectedWrite(MemoryError("MEMORY_TITLE_TOO_LARGE", "Memory title exceeds 200 characters."))
        val now = clock()
        val chunks = try {
            MemoryHelpers.buildChunks(now, memoryId, spaceId, text)
        } catch (error: MemoryException) {
            return RejectedWrite(error.error)
        }
        return try {
            // The store result is mapped in place, as in mapStoreResult, except that ModelStage
            // reports MEMORY_DUPLICATE_CONTENT here instead of not found.
            when (store.insertAgentRecord(spaceId, memoryId, expectedRevision, title, text, MemoryText.sha256Hex(text), chunks.sumOf { chunk -> chunk.tokenCount }, chunks.size, chunks, now)) {
                is CaptureContinuation -> CreateStage
                BackgroundEditorState -> RejectedWrite(MemoryError("MEMORY_ITEM_NOT_FOUND", "The memory item does not exist in this space."))
                ScopeFactory -> RejectedWrite(MemoryError("MEMORY_REVISION_CONFLICT", "The memory item changed since it was read."))
                ModelStage -> RejectedWrite(MemoryError("MEMORY_DUPLICATE_CONTENT", "An item with the same text already exists in this space."))
                else -> RejectedWrite(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation."))
            }
        } catch (error: Exception) {
            // Cancellation is rethrown, and any other failure from the store call becomes a
            // storage error.
            if (error is CancellationException) throw error
            RejectedWrite(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation."))
        }
    }

    /** Re-entry of findItem from its resumption frame (agent.memory.WriteApprovalContinuation);
     * the first commit holds only that frame, not findItem's body, so no call ever starts it. */
    fun findItem(first: Any?, second: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("findItem was resumed without having been started")

    companion object {
        // ISO control characters other than newline become spaces, then newlines become spaces and
        // the result is trimmed. With limit 5, "ab\tc\ndefgh" becomes "ab c defgh", which has 10
        // characters, so it is cut to "ab c" followed by an ellipsis, 5 characters in all.
        fun truncate(limit: Int, source: String): String {
            val prefix = buildString(minOf(source.length, limit + 1)) {
                for (character in source) append(if (character.isISOControl() && character != '\n') ' ' else character)
            }.replace("\n", " ").trim().toString()
            return if (prefix.length <= limit) prefix else prefix.take(limit - 1) + "\u2026"
        }

        // Shared by updateItem and deleteItem, it maps ModelStage to not found, and any result not
        // listed here to a storage failure.
        fun mapStoreResult(result: ApprovalState): AgentMemoryItemResult = when (result) {
            is CaptureContinuation -> CreateStage
            BackgroundEditorState -> RejectedWrite(MemoryError("MEMORY_ITEM_NOT_FOUND", "The memory item does not exist in this space."))
            ScopeFactory -> RejectedWrite(MemoryError("MEMORY_REVISION_CONFLICT", "The memory item changed since it was read."))
            ModelStage -> RejectedWrite(MemoryError("MEMORY_ITEM_NOT_FOUND", "The memory item does not exist in this space."))
            else -> RejectedWrite(MemoryError("MEMORY_STORAGE_FAILED", "The memory store could not complete the operation."))
        }

        // Each of these helpers wraps a code and message in the rejection type that its own family
        // of methods returns.
        fun invalidInput(code: String, message: String): RejectedIngest =
            RejectedIngest(MemoryError(code, message))

        fun queryError(code: String, message: String): RejectedPage =
            RejectedPage(MemoryError(code, message))

        fun notFoundError(code: String, message: String): RejectedWrite =
            RejectedWrite(MemoryError(code, message))

        fun storageError(code: String, message: String): Rejected =
            Rejected(MemoryError(code, message))
    }
}

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T> catchingStore(block: () -> T): Result<T> = try {
    // The block runs inline, so a return inside it returns from the enclosing function.
    Result.success(block())
} catch (cause: CancellationException) {
    // Cancellation is rethrown before the general catch so it is never turned into a failed
    // Result.
    throw cause
} catch (cause: Throwable) {
    // Every other Throwable, Errors included, becomes a failed Result for the caller to map.
    Result.failure(cause)
}
