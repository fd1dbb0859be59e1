package app.mcp.config;

/**
 * A sandbox capability of an MCP server: Kernel (enforced) or Advisory (with the reason it is not).
 */
public sealed interface Capability permits Kernel, Advisory {
}
