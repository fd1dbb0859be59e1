package agent.dispatch

/**
 * The error a command dispatched on the run owner's lanes ended with: a stable code and its detail
 * (worked out from WorkflowEngine, whose dispatches give it back in CancelledException, and from
 * AgentRuntimeSupport.ownerRunError, which turns it into an AgentError).
 */
data class ArchiveError(val code: String, val detail: String)
