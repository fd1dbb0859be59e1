package toolruntime

/**
 * The invocation journal a tool run goes through (AgentTaskController): persists the frozen call,
 * settles an invocation and finds a stored one (the implementer answers with an
 * agent.ToolInvocation or null).
 */
interface ToolInvocationGateway {
    suspend fun settleInvocation(
        invocationId: String,
        status: agent.InvocationStatus,
        terminal: Boolean,
        detail: String?,
        timestampMillis: Long,
    ): Any?

    suspend fun persistFrozenCommand(frozen: FrozenToolCall): Any?

    suspend fun findInvocation(invocationId: String): Any?
}
