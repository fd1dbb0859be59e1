package mcp

/** Kotlin callers' copy with named arguments; hands on to AgentMcpServerRecord.copy (mask 0: every value as passed). */
internal fun AgentMcpServerRecord.copy(
    enabled: Boolean = this.enabled,
    allowAgentNetwork: Boolean = this.allowAgentNetwork,
    agentAuthorization: AgentMcpAuthorization? = this.agentAuthorization,
): AgentMcpServerRecord = AgentMcpServerRecord.copy(this, enabled, allowAgentNetwork, agentAuthorization, 0)
