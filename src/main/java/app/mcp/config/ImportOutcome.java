package app.mcp.config;

/**
 * The result of importing MCP server declarations: ImportedServers, IoFailure or ImportRefused.
 */
public interface ImportOutcome {
}
