/*
 * Contract for MCP error values, each exposing a string code through getCode.
 */
package mcp;

public interface McpErrorCode extends KnowledgeTables {

    String getCode();
}
