package scope

/** A scoped name with its flag (built by AgentTaskController's scopedEntry). */
data class ScopedNameEntry(val name: ScopedName, val flag: Boolean)
