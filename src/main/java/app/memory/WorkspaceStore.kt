package app.memory

/**
 * Reads a memory item's full text for the editor. Worked out from MemoryStore, which opens an
 * item for editing only when it has such a reader (none is wired yet, so the store says the
 * full-text read is not available) and takes its answer as LoadedResult (the item detail) or
 * RejectedResult (a code and a message to show).
 */
interface WorkspaceStore {
    suspend fun getMemoryItemDetail(spaceId: String, itemId: String): DialogHost
}
