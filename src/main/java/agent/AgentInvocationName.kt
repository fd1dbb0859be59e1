package agent

/** The invocation CommandContinuation's freeze step hands back: a ToolInvocation (its sixteen fields in order). */
typealias AgentInvocation = ToolInvocation
