package agent.dispatch

private typealias ToolScopeNew = ToolScope

/** Kotlin callers build a ToolScope with named arguments; the first parameter keeps positional calls on the constructor. */
fun ToolScope(named: Unit = Unit, taskRoot: String?, logicalPaths: List<*>?, networkDestinations: List<*>?, expectedOldHash: String?, typedPreconditionJson: String?): ToolScope = ToolScopeNew(taskRoot, logicalPaths, networkDestinations, expectedOldHash, typedPreconditionJson)
