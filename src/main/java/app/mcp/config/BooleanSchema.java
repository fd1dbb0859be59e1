package app.mcp.config;

/**
 * The model catalog an MCP configuration is bound to: BoundModelCatalog, EmptyCatalog or McaNotBound
 * (no gateway endpoint bound).
 */
public sealed interface BooleanSchema permits BoundModelCatalog, EmptyCatalog, McaNotBound {
}
