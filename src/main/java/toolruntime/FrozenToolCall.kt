package toolruntime

/** The frozen tool call the invocation gateway persists (AgentTaskController.persistFrozenCommand): agent.dispatch.Transcript. */
typealias FrozenToolCall = agent.dispatch.Transcript
