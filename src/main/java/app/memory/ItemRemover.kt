package app.memory

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class ItemRemover(
    private val store: MemoryStore,
    private val itemId: String
) {
    suspend fun run() {
        store.mutex.withLock {
            // Nothing to do when no space has this id.
            val spaceId = store.state.value.spaces.firstOrNull { it.spaceId == itemId }?.spaceId ?: return
            // Selects the matched space and clears the query, the item page, candidates, the
            // editor and the messages of the previous space.
            store.state.update { state ->
                state.copy(
                    selectedSpaceId = spaceId,
                    query = "",
                    items = emptyList<MemoryItemRowUi>(),
                    itemsTotal = 0,
                    hasMoreItems = false,
                    itemsError = null,
                    candidates = emptyList<MemoryCandidateRowUi>(),
                    candidatesError = null,
                    candidatesSubmittedLabel = null,
                    editor = null,
                    actionError = null,
                    notice = null
                )
            }
            // Both reloads run after the state switch and inside the lock, so no other locked
            // update interleaves.
            store.load(true)
            store.loadMemoryItems()
        }
    }
}
