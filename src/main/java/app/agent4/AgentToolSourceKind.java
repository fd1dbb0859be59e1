package app.agent4;

/** Where a tool of the timeline comes from, under the name the timeline builder compares with; the kinds are ReleaseFailure's. */
public final class AgentToolSourceKind {
    public static final ReleaseFailure BUILT_IN = ReleaseFailure.BUILT_IN;
    public static final ReleaseFailure MCP = ReleaseFailure.MCP;
    public static final ReleaseFailure TOOL_PACKAGE = ReleaseFailure.TOOL_PACKAGE;
    public static final ReleaseFailure UNKNOWN = ReleaseFailure.UNKNOWN;

    private AgentToolSourceKind() {
    }
}
