package app.agent4;

/** Where a tool of the timeline comes from: built into the app, an MCP server, an installed tool package, or not known. */
public enum ReleaseFailure {
    BUILT_IN,
    MCP,
    TOOL_PACKAGE,
    UNKNOWN
}
