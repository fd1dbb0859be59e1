package mcp;

/** The status of one MCP server, identified by its id. */
public interface ServerStatus {
    /**
     * This id is the key KeyComparator kind 1 sorts statuses by.
     */
    String getId();
    String getName();
    long getUpdatedAt();
}
