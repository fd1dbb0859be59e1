package app.importer

import agent.memory.AgentMemoryResult
import app.agent4.LoadedSpaceItems
import app.agent4.ManagedMemoryItem
import app.agent4.PageResult
import app.agent4.SpaceItemsError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException

/** Paged read for the memory administration UI; unexpected failures map to a generic retry message. */
internal class MemoryAdminTask(
    private val store: EntryRepository,
    private val memoryId: String,
    private val ownerId: String,
    private val includeRevoked: Boolean,
    private val limit: Int,
    private val offset: Int,
) : suspend (CoroutineScope) -> PageResult {
    /** The form EntryRepository.listEntries builds: its arguments in order, then a completion (null). */
    constructor(store: EntryRepository, memoryId: String, ownerId: String, includeRevoked: Boolean, limit: Int, offset: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(store, memoryId, ownerId, includeRevoked, limit, offset)

    override suspend fun invoke(scope: CoroutineScope): PageResult {
        return try {
            // includeRevoked, limit and offset are passed through as given.
            when (val listed = store.memoryRepository.listItems(memoryId, ownerId, includeRevoked, limit, offset)) {
                is AgentMemoryResult.Found -> LoadedSpaceItems(
                    spaceId = listed.value.spaceId,
                    items = listed.value.items.map {
                        ManagedMemoryItem(
                            spaceId = it.spaceId,
                            memoryId = it.memoryId,
                            title = it.title,
                            excerpt = it.excerpt,
                            revision = it.revision,
                            updatedAtEpochDay = it.updatedAtEpochDay,
                            sourceKind = it.sourceKind.name,
                            revoked = it.revoked,
                            hasSourceRef = it.hasSourceRef,
                        )
                    },
                    total = listed.value.total,
                    offset = listed.value.offset,
                    limit = listed.value.limit,
                    hasMore = listed.value.items.size + listed.value.offset < listed.value.total,
                )
                is AgentMemoryResult.Rejected -> SpaceItemsError(listed.error.code, listed.error.message)
            }
        } catch (cancelled: CancellationException) {
            // Cancellation propagates and is not turned into an error page.
            throw cancelled
        } catch (ordinary: Throwable) {
            // Any other failure gives one fixed code and a retry message and drops the exception
            // details.
            SpaceItemsError("MEMORY_ADMIN_FAILED", "记忆条目列表暂时无法载入，请稍后重试。")
        }
    }
}
