package agent.runtime;

/**
 * The proposal request AgentQueries.execute builds for a tool invocation and keeps across a
 * suspend (ToolExecutionContinuation's toolRegistry); its callers read none of its members.
 */
public final class InvocationProposalRequest {
}
