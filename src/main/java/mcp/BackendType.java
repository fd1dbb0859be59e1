package mcp;

/** The outcome of reaching an MCP server; BackendFailure carries the failure code when it could not be reached. */
public interface BackendType {
}
