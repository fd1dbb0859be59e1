package agent.dispatch

/**
 * A hook on the tool dispatch journal (AgentTaskController's first role: matching a recorded
 * invocation, reporting failures, the dispatch loop). The implementer declares no further members.
 */
interface DispatchAuditHook
