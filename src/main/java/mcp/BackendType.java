package mcp;

/** The outcome of reaching an MCP server; FailedResult2 carries the failure code when it could not be reached. */
public interface BackendType {
}
