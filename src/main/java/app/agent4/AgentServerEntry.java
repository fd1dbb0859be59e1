package app.agent4;

/**
 * The MCP server entry AgentRuntimeHolder.addServer keeps across a suspend
 * (ToolResumeContinuation's server); its callers read none of its members.
 */
public final class AgentServerEntry {
}
