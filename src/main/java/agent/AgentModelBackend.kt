package agent

/*
 * The Agent model backend the hub (McaServiceHub kind 25) routes to: execute runs one model turn
 * for the request's attempt, interrupt stops the turn still running for an attempt. Worked out
 * from McaServiceHub.execute/interrupt; the request is AgentModelRequest, the route its
 * AgentModelAttemptRef, the result an AgentModelResult (AgentSuccess or AgentFailure).
 */
interface AgentModelBackend {
    suspend fun execute(request: AgentModelRequest, sink: events.AgentEventSink): AgentModelResult

    suspend fun interrupt(route: AgentModelAttemptRef): InterruptResult
}

/** Answer to an interrupt: whether a live attempt took it, and why not when it did not. */
data class InterruptResult(val accepted: Boolean, val message: String)
