package mcp;

/** Whether an MCP server endpoint may be reached: AllowedOrigin, or RejectedCode with the reason. */
public interface AuthResult {
}
