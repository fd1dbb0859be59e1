/*
 * Comparator over four record types that reads one string key from each argument and returns
 * whatever wl.b_2.j gives for that pair; kind fixes which type and key are read.
 */
package mcp;

import agent.Tool;
import java.util.Comparator;

/** Orders items by their id or name; kind picks the item type. */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        // Kind 0 reads McpToolCall descriptor names, 1 ServerStatus ids, 2 Tool descriptor names;
        // every other kind, such as the 3 the server store passes, reads AgentMcpServerRecord
        // serverId, and an argument of another type throws ClassCastException.
        switch (kind) {
            case 0:
                result = wl.b_2.j(((McpToolCall) a).descriptor.name,
                    ((McpToolCall) b).descriptor.name);
                break;
            case 1:
                result = wl.b_2.j(((ServerStatus) a).getId(),
                    ((ServerStatus) b).getId());
                break;
            case 2:
                result = wl.b_2.j(((Tool) a).getDescriptor().name,
                    ((Tool) b).getDescriptor().name);
                break;
            default:
                result = wl.b_2.j(((AgentMcpServerRecord) a).serverId,
                    ((AgentMcpServerRecord) b).serverId);
                break;
        }
        return result;
    }
}
