package labels;

/**
 * Another name of util.HashUtils; the pieces that differ under this name stand here.
 * requireValidLabel is worked out from mcp.AgentMcpServerRecord's checks and McpServerConfig's
 * same rule for a display name.
 */
public class AbiSets extends util.HashUtils {
    protected AbiSets() {
    }

    /** A display name must not be blank. */
    public static void requireValidLabel(String displayName) {
        if (displayName.trim().isEmpty()) {
            throw new IllegalArgumentException("displayName must not be blank");
        }
    }
}
