package app.importer

import agent.memory.AgentMemoryItem
import agent.memory.AgentMemoryResult
import agent.memory.ApprovalReason
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Applies a memory delete or restore under a user-origin approval reason. */
internal class StoreTask(
    private val store: EntryRepository,
    private val memoryId: String,
    private val ownerId: String,
    private val revision: Long,
    private val delete: Boolean,
) : suspend (CoroutineScope) -> Any {
    /** The form EntryRepository builds: a completion (null) and the kind, 0 deletes and 1 restores. */
    constructor(store: EntryRepository, memoryId: String, ownerId: String, revision: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(store, memoryId, ownerId, revision, kind == 0)

    override suspend fun invoke(scope: CoroutineScope): Any {
        // The reason follows the same delete flag as the StoreOperation below, so a delete is
        // never approved as a restore.
        val reason = if (delete) ApprovalReason.USER_DELETE else ApprovalReason.USER_RESTORE
        return store.runMemoryAdminAction(memoryId, ownerId, revision, reason, StoreOperation(store, memoryId, ownerId, revision, delete))
    }
}
