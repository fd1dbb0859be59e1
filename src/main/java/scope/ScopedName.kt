package scope

/** A name within a scope (built by AgentTaskController's scopedEntry). */
data class ScopedName(val scope: Scope, val name: String)
