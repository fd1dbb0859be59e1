package agent.runtime

import agent.AgentRun
import agent.InvocationStatus

// The store and event sink a PackageRequest holds, worked out from their callers:
// LookupContinuation, ToolRelayContinuation, ToolProposalContinuation and
// app.agent6.WorkflowRecipes (markInvocation). No existing class has these members.

/** The step's package store: entries by key, and the status of tool invocations. */
interface StepStore {
    /** The entry under [key], or null when there is none. */
    suspend fun find(key: String): Map.Entry<String, Any?>?

    suspend fun updateInvocationStatus(invocationId: String, status: InvocationStatus, mayHaveApplied: Boolean, errorCode: String?, nowMillis: Long)
}

/** Appends one event to a run and hands back the run as it stands after the append. */
interface StepEventSink {
    suspend fun emit(run: AgentRun, kind: String, payload: String, invocationId: String): AgentRun
}
