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
            // Switches editing to the matched space and clears drafts, save status, candidates,
            // source selection and import status.
            store.state.update { state ->
                state.copy(
                    editingSpaceId = spaceId,
                    editingSpaceKeyDraft = "",
                    editingKeys = emptyList(),
                    editingSaveMessageRes = 0,
                    editingSaving = false,
                    editingSaveError = null,
                    candidates = emptyList(),
                    selectedCandidateId = null,
                    selectedSourceKind = null,
                    selectedSourceUri = null,
                    importMessageRes = null,
                    importError = null
                )
            }
            // Both reloads run after the state switch and inside the lock, so no other locked
            // update interleaves.
            store.load(true)
            store.reloadEditing()
        }
    }
}
