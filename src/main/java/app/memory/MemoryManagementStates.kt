package app.memory

/**
 * The memory screen's state before anything has loaded: no spaces, no selection, an empty
 * query with deleted items hidden, no items or candidates, no editor, nothing in flight and no
 * errors, notice or semantic label. Worked out from MemoryStore, which starts from it.
 */
internal fun initialMemoryManagementState(): MemoryManagementState = MemoryManagementState(
    false, emptyList<MemorySpaceRowUi>(), null, null, "", false,
    false, false, emptyList<MemoryItemRowUi>(), 0, false, null,
    "", false, false, emptyList<MemoryCandidateRowUi>(), null, null,
    null, null, false, null, null, null,
)
