package app.mcp.config;

/**
 * The result of importing MCP server declarations: ImportedServers, IoFailure or Refused2.
 */
public interface ImportOutcome {
}
