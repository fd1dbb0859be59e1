package mcp;

/** How a change to the saved MCP server list ended: AppliedServers with the new list, or RejectedWithMessage. */
public interface StoreUpdateResult {
}
