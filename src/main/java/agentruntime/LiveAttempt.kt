package agentruntime

import agent.AgentModelAttemptRef
import agent.AgentModelBackend

/*
 * The hub's Agent model routing (McaServiceHub kind 25): which backend an attempt runs on, the
 * attempt registered while it runs, and the on-device backend.
 */
enum class BackendKind { LOCAL, CLOUD }

/**
 * An attempt in flight. Compared by identity, so a late-finishing older attempt that reused the
 * route id cannot unregister a newer one.
 */
class LiveAttempt(val route: AgentModelAttemptRef, val kind: BackendKind)

/** The on-device Agent model backend. */
interface LocalAgentBackend : AgentModelBackend
