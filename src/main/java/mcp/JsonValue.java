package mcp;

/**
 * A node of an MCP message's JSON tree: ObjectValue, ArrayValue, StringValue, NumberValue,
 * BoolValue, or the null singleton. McpJsonCodec reads and writes these trees.
 */
public interface JsonValue {
}
