package agent.memory

/**
 * Store result for an edit whose item changed since it was read: the stored revision no longer
 * equals the expected one, or the guarded update changed no row (syncItems; MemoryRepository maps
 * it to MEMORY_REVISION_CONFLICT).
 */
object ScopeFactory : ApprovalState {
    override fun toString(): String = "ScopeFactory"
}
