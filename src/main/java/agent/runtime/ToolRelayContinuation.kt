/*
 * Forwards a note for a run to the request's sink, with URL and type as given, and returns the
 * sink's result.
 */
package agent.runtime

import agent.AgentRun

internal class ToolRelayContinuation {

    @Suppress("UNUSED_PARAMETER")
    suspend fun relay(
        owner: PackageRequest,
        runId: AgentRun,
        repoUrl: String,
        type: String,
        note: String
    ): Any? {
        return owner.sink.emit(runId, repoUrl, type, note)
    }
}
