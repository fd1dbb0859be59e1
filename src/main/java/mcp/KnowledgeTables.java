package mcp;

/** Why an MCP tool call failed (FailedValue's failure); every McpErrorCode is one. */
public interface KnowledgeTables {

    String getCode();
}
