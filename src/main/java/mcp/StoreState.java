package mcp;

/** The saved MCP server list as McpServerStore loads it: LoadedServers, or CorruptResult when it cannot be read. */
public sealed interface StoreState permits LoadedServers, CorruptResult {
}
