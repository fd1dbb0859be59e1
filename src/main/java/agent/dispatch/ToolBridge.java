package agent.dispatch;

/**
 * The bridge from the agent loop to tool dispatch, as the loop keeps it across a suspend
 * (AgentLoopContinuation's toolBridge); its callers read none of its members.
 */
public final class ToolBridge {
}
