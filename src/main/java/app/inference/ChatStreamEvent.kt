package app.inference

/**
 * The events a local chat stream emits (text chunks, phases, persistence, Done, ErrorReport) under
 * the name the chat facade (app.dalvebex.state.ChatHandler) and the agent's model runner
 * (agent.lease.ModelAgentRunner) give them: app.inference.ChatEvent.
 */
typealias ChatStreamEvent = ChatEvent
