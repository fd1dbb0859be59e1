/*
 * Fixed, ordered list of three resource tool names, shared as one constant.
 */
package app.mcp.config;

import java.util.List;

public abstract class McpResourceTools {

    public static final List RESOURCE_TOOL_NAMES = ad.n0_2.P(new String[]{
            "list_mcp_resources",
            "list_mcp_resource_templates",
            "read_mcp_resource"
    });
}
