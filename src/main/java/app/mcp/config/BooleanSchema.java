package app.mcp.config;

/**
 * The model catalog an MCP configuration is bound to: BoundModelCatalog or EmptyCatalog.
 */
public interface BooleanSchema {
}
