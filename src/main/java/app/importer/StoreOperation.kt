/*
 * Deletes or updates one memory item at a given revision, under the approval passed in when
 * invoked; the delete flag fixed at construction picks which. StoreTask builds it for
 * runMemoryAdminAction.
 */
package app.importer

import agent.memory.AgentMemoryItem
import agent.memory.AgentMemoryResult
import agent.memory.AgentMemoryWriteApproval

internal class StoreOperation(
    private val store: EntryRepository,
    private val memoryId: String,
    private val ownerId: String,
    private val revision: Long,
    private val delete: Boolean,
) : suspend (AgentMemoryWriteApproval) -> AgentMemoryResult<AgentMemoryItem> {
    override suspend fun invoke(scope: AgentMemoryWriteApproval): AgentMemoryResult<AgentMemoryItem> {
        return if (delete) {
            store.memoryRepository.deleteItem(memoryId, ownerId, revision, scope)
        } else {
            // StoreTask sets delete to false for its restore kind.
            store.memoryRepository.updateItem(memoryId, ownerId, revision, scope)
        }
    }
}
