/*
 * Keeps a per-space, in-memory cache of memory extraction candidates and exposes memory
 * administration operations for the agent ports. Each overridden port method moves to the IO
 * dispatcher and hands its arguments, together with this repository, to a task object that does
 * the work. The companion helpers are what those tasks share: they build write approvals, turn
 * write outcomes into applied revisions or rejections, edit the candidate cache under one mutex,
 * and map candidates to UI items. Every cache read and write in this file happens inside
 * `mutex.withLock`, and the cache holds at most 16 spaces.
 */
package app.importer

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import app.importer.ResultContinuation
import app.bridge2.UsageQueryLambda

import app.agent4.AgentMemoryCandidateItem
import app.agent4.AgentItemRejection as ChatBackgroundRejection
import app.agent4.MemoryAdminPort
import app.agent4.AppliedRevision as MemoryAdminResult
import app.agent4.Priority

import app.memory.MemoryAdminBackend

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import agent.lease.McaAgentSupport

import agent.memory.AcceptedOutcome
import agent.memory.AgentMemoryWriteApproval
import agent.memory.ApprovalReason
import agent.memory.ArtifactCommitRow
import agent.memory.ItemsSpace
import agent.memory.AgentMemoryExtractionCandidate as MemoryCandidate
import agent.memory.MemoryExtractionService
import agent.memory.MemoryRepository
import agent.memory.RuleId as QuotedSource
import agent.memory.RejectedWrite
import agent.memory.WriteResult
import agent.memory.loadFirstChunkRecord
import agent.memory.version

class EntryRepository(
    internal val database: MemoryRepository,
    private val remoteApi: McaAgentSupport,
) : MemoryAdminPort, MemoryAdminBackend {
    /**
     * Every override at the bottom of the class runs its task object on this dispatcher through
     * `withContext`.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val dao = MemoryExtractionService(database)
    /**
     * Write approvals and freshly stored cache snapshots both take their timestamp from this
     * clock.
     */
    private val clock: () -> Long = CurrentTimeMillisRef.CURRENT_TIME_MILLIS
    internal val mutex = Mutex()
    /**
     * Maps a space id to its candidate snapshot. Iteration follows insertion order, so the first
     * key is the space stored earliest. Overwriting an existing key keeps that key's position.
     */
    internal val cache = LinkedHashMap<String, ApprovalChangedEvent>()

    companion object {
        /** Read by AppServiceFactory kind 1 into a local it never uses; nothing depends on its value. */
        const val CACHE_VERSION = 0

        /** Compose's stability marker, read by PageContentComposable (as WorkflowRegistry.$stable) into a local it never uses. */
        const val `$stable` = 0

        // Creates an approval stamped with the current time and passes it to `write`. An accepted
        // outcome becomes an applied revision, and a rejected write passes on its own error code
        // and message. Any failure other than cancellation becomes a fixed `MEMORY_ADMIN_FAILED`
        // rejection, so callers get a value back instead of an exception.
        @JvmStatic
        suspend fun runMemoryAdminAction(
            repo: EntryRepository,
            spaceId: String,
            itemId: String,
            expectedVersion: Long,
            reason: ApprovalReason,
            write: suspend (AgentMemoryWriteApproval) -> WriteResult,
        ): Any = try {
            val approval = repo.createRecord(spaceId, reason)
            when (val outcome = write(approval)) {
                is AcceptedOutcome -> {
                    // Reads the item's version back after the write. If no record comes back, the
                    // version is assumed to have gone up by one, so an `expectedVersion` of 4 is
                    // reported as 5.
                    val row: ArtifactCommitRow? = repo.remoteApi.loadFirstChunkRecord(itemId)
                    MemoryAdminResult(spaceId, itemId, row?.version ?: (expectedVersion + 1))
                }
                is RejectedWrite -> ChatBackgroundRejection(outcome.error.code, outcome.error.message)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Rethrowing cancellation keeps coroutine cancellation working. Without this clause
            // the `Throwable` catch would turn it into an ordinary rejection.
            throw e
        } catch (e: Throwable) {
            ChatBackgroundRejection("MEMORY_ADMIN_FAILED", "记忆条目操作失败，请稍后重试。")
        }

        @JvmStatic
        suspend fun removeKeys(repo: EntryRepository, spaceId: String, ids: Set<String>) {
            val cache = repo.cache
            repo.mutex.withLock {
                // Drops the given ids from one space's snapshot. If a space has no snapshot,
                // nothing happens. If every entry is removed, the space leaves the cache instead
                // of keeping an empty list.
                cache[spaceId]?.also { current ->
                    val remaining = current.entries.filter { it.id !in ids }
                    if (remaining.isEmpty()) {
                        cache.remove(spaceId)
                        return@also
                    }
                    // The original `createdAt` is kept, so removing entries never makes a snapshot
                    // look newer.
                    cache[spaceId] = ApprovalChangedEvent(current.createdAt, remaining)
                }
            }
        }

        @JvmStatic
        suspend fun putEntries(repo: EntryRepository, spaceId: String, entries: List<MemoryCandidate>) {
            val cache = repo.cache
            repo.mutex.withLock {
                if (entries.isEmpty()) {
                    cache.remove(spaceId)
                    // This non-local return leaves `putEntries` from inside the inline `withLock`,
                    // whose finally block still releases the mutex.
                    return
                } else {
                    // At most 16 spaces are cached; the oldest one makes room for a new space.
                    if (!cache.containsKey(spaceId) && cache.size >= 16) {
                        // With 16 spaces already cached, the earliest-inserted key is evicted,
                        // even if it was updated recently. Replacing an already cached space never
                        // evicts anything.
                        val oldest = cache.keys.firstOrNull()
                        if (oldest != null) {
                            cache.remove(oldest)
                        }
                    }
                    // Storing a list always restarts the snapshot's `createdAt` from the clock.
                    cache[spaceId] = ApprovalChangedEvent(repo.clock(), entries)
                }
            }
        }

        // Returns the cached candidates for the given ids, or null unless the ids are 1..36 distinct known ids.
        @JvmStatic
        fun selectEntries(repo: EntryRepository, cached: ApprovalChangedEvent, ids: List<String>): ArrayList<MemoryCandidate>? {
            if (ids.isEmpty() || ids.size > 36) return null
            if (ids.distinct().size != ids.size) return null
            val idSet = ids.toSet()
            val byId = cached.entries.associateBy { it.id }
            if (!byId.keys.containsAll(idSet)) return null
            // The result follows the cached order, not the order of `ids`. For cached entries a,
            // b, c and ids [c, a], the result is [a, c].
            return ArrayList<MemoryCandidate>().also { selected ->
                for (candidate in cached.entries) {
                    if (candidate.id in idSet) {
                        selected.add(candidate)
                    }
                }
            }
        }

        @JvmStatic
        fun toEntryDto(repo: EntryRepository, candidate: MemoryCandidate): AgentMemoryCandidateItem {
            val conflict = candidate.conflict
            return AgentMemoryCandidateItem(
                candidate.id,
                candidate.type,
                candidate.summary,
                when (candidate.priority.ordinal) {
                    0 -> Priority.LOW
                    1 -> Priority.MEDIUM
                    2 -> Priority.HIGH
                    else -> throw NoWhenBranchMatchedException()
                },
                when (val source = candidate.source) {
                    is QuotedSource -> source.quote
                    else -> throw NoWhenBranchMatchedException()
                },
                conflict?.title,
                conflict?.allowReplacement ?: false,
            )
        }
    }

    /**
     * Builds the approval a memory write needs, binding the reason and space to the current clock
     * time.
     */
    fun createRecord(spaceId: String, reason: ApprovalReason): AgentMemoryWriteApproval {
        val now = clock()
        return AgentMemoryWriteApproval(reason, ItemsSpace(spaceId), now)
    }

    override suspend fun createCandidateList(spaceId: String) = withContext(dispatcher, UsageQueryLambda(this, spaceId, null, 1))

    override suspend fun listSpaces() = withContext(dispatcher, CommitCommitted(this, null))

    override suspend fun editEntry(spaceId: String, itemId: String, expectedVersion: Long, title: String, content: String) = withContext(dispatcher, update(this, spaceId, itemId, expectedVersion, title, content, null))

    override suspend fun listStatus() = withContext(dispatcher, ResultContinuation(this, null, 1))

    override suspend fun extractCandidates(spaceId: String, list: List<*>) = withContext(dispatcher, SetEntriesContinuation(this, list, spaceId, null))

    /**
     * Delete and restore build the same task type and differ only in its final integer argument.
     */
    override suspend fun deleteEntry(spaceId: String, itemId: String, expectedVersion: Long) = withContext(dispatcher, StoreTask(this, spaceId, itemId, expectedVersion, null, 0))

    override suspend fun restoreEntry(spaceId: String, itemId: String, expectedVersion: Long) = withContext(dispatcher, StoreTask(this, spaceId, itemId, expectedVersion, null, 1))

    override suspend fun reviewExtraction(spaceId: String, list: List<*>) = withContext(dispatcher, GroupContinuation(this, list, spaceId, null))

    override suspend fun listEntries(spaceId: String, query: String, offset: Int, limit: Int, includeAll: Boolean) = withContext(dispatcher, MemoryAdminTask(this, spaceId, query, includeAll, offset, limit, null))

    override suspend fun extractMemory(spaceId: String, text: String) = withContext(dispatcher, SuspendTaskRunner(this, spaceId, text, null, 0))
}
