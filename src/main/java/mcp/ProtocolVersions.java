/*
 * Set of MCP protocol versions this code supports, holding a single entry.
 */
package mcp;

import ci.SetsKt;
import java.util.Set;

public abstract class ProtocolVersions {
    public static final Set supportedVersions = SetsKt.setOf("2025-06-18");
}
