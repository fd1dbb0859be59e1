package scope

/** The scope a ScopedName is named in (AgentTaskController's scopedEntry passes it through; no member is used). */
interface Scope
