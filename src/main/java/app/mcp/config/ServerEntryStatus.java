package app.mcp.config;

/** Whether an MCP server entry is served or blocked. */
public enum ServerEntryStatus {
    SERVED,
    BLOCKED
}
