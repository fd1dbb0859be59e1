package mcp;

/** A JSON-RPC request id as the MCP messages carry it: NumberId or StringId. */
public interface RequestId {
}
