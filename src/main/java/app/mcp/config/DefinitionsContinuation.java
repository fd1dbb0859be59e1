package app.mcp.config;

/**
 * A capability an MCP server entry may declare in its "capabilities" list, matched exactly by its
 * wire name. McpConfigParser serves the first two (tools, and resources through McpResourceTools'
 * fixed tools) and refuses the third as CAPABILITY_UNSUPPORTED; a list longer than the number of
 * capabilities is refused outright.
 */
public enum DefinitionsContinuation {
    TOOLS("tools"),
    RESOURCES("resources"),
    PROMPTS("prompts");

    public static final vd.b_2<DefinitionsContinuation> ENTRIES = new vd.b_2<>(values());
    public static final Companion Companion = new Companion();

    public final String wireName;

    DefinitionsContinuation(String wireName) {
        this.wireName = wireName;
    }

    /** The enum's companion: nothing beyond the constants. */
    public static final class Companion {
        private Companion() {
        }
    }
}
