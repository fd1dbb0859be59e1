package app.models;

/**
 * eb.LambdaDispatcher (the merged one-argument lambdas of the agent screens, picked by kind) under
 * the name AgentHomeComponents (kind 25, a skill's switch) and McpScreenContent (kind 23, the MCP
 * server list) use; eb.LambdaDispatcher does the work.
 */
public final class LambdaDispatcher extends eb.LambdaDispatcher {
    public LambdaDispatcher(int kind, Object payload, Object extra) {
        super(kind, payload, extra);
    }
}
