/*
 * Shares one static McpJsonCodec, built with argument 1, as SINGLE_SLOT.
 */
package agent.runtime;

import mcp.McpJsonCodec;

public abstract class ConcurrencyGate {
    public static final McpJsonCodec SINGLE_SLOT = new McpJsonCodec(1);
}
