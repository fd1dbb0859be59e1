/*
 * Loads one page of an owner's memory items and turns it into the page result the admin UI reads.
 * A FoundPage becomes LoadedSpaceItems, with each item copied field by field. A RejectedItems
 * keeps its own code and message. Any other result type gets the same MEMORY_ADMIN_FAILED error as
 * a thrown exception. The extra constructor drops its completion argument, so both constructors
 * give the same task.
 */
package app.importer

import agent.memory.FoundPage
import agent.memory.RejectedPage as RejectedItems
import app.agent4.LoadedSpaceItems
import app.agent4.AgentMemoryManagedItem as ManagedMemoryItem
import app.agent4.PageResult
import app.agent4.RejectedPage as SpaceItemsError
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

    /**
     * The scope is not used; the result depends only on the constructor fields.
     */
    override suspend fun invoke(scope: CoroutineScope): PageResult {
        // The try covers both the repository call and the mapping, so an exception while
        // converting items also ends as the generic error.
        return try {
            // hasMore compares items seen so far with the total: 20 items at offset 40 with total
            // 60 gives 60 < 60, false; with total 61 it is true.
            when (val listed = store.memoryRepository.listItems(memoryId, ownerId, includeRevoked, limit, offset)) {
                is FoundPage -> LoadedSpaceItems(
                    spaceId = listed.page.spaceId,
                    items = listed.page.items.mapTo(ArrayList()) {
                        // Each item is rebuilt with sourceKind turned into its enum name string,
                        // and the results are collected into a new ArrayList.
                        ManagedMemoryItem(
                            it.spaceId,
                            it.memoryId,
                            it.title,
                            it.excerpt,
                            it.revision,
                            it.updatedAt,
                            it.sourceKind.name,
                            it.revoked,
                            it.hasSourceRef,
                        )
                    },
                    total = listed.page.total,
                    offset = listed.page.offset,
                    limit = listed.page.limit,
                    hasMore = listed.page.items.size + listed.page.offset < listed.page.total,
                )
                is RejectedItems -> SpaceItemsError(listed.error.code, listed.error.message)
                else -> SpaceItemsError("MEMORY_ADMIN_FAILED", "记忆条目列表暂时无法载入，请稍后重试。")
            }
        } catch (cancelled: CancellationException) {
            // Without this rethrow the Throwable catch below would swallow coroutine cancellation
            // and return an error page instead.
            throw cancelled
        } catch (ordinary: Throwable) {
            // The caught exception is discarded, so callers only ever see the fixed code and
            // message.
            SpaceItemsError("MEMORY_ADMIN_FAILED", "记忆条目列表暂时无法载入，请稍后重试。")
        }
    }
}
