package app.mcp.config;

/** Whether an MCP server entry is served or blocked. */
public enum ChatMessage4 {
    SERVED,
    BLOCKED
}
