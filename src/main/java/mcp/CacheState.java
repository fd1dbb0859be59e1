package mcp;

/** The state of a cached MCP value; CachedFailure carries the reason code when it could not be had. */
public interface CacheState {
}
