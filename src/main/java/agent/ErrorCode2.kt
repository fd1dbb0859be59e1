package agent

/** The retryability of an agent error under the name the approval steps give it; AgentRetryability is the enum. */
typealias ErrorCode2 = AgentRetryability
