package app.mcp;

/**
 * A kind-indexed callback of the MCP part. ServiceFactory variant 7 builds kind 1 and drops it (the shrinker left the
 * construction, not its use), so no kind has a body here.
 */
public final class McpCallback {
    public final int kind;

    public McpCallback(int kind) {
        this.kind = kind;
    }
}
