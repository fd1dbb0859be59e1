/*
 * Turns a list of AgentMcpServerRecord into AppliedServers with the changed list, or into the
 * MCP_SERVER_NOT_FOUND rejection from McpServerStore.notFound when no record has serverId. Kind 0
 * replaces the first matching record with a copy made by AgentMcpServerRecord.copy; any other kind
 * drops every matching record.
 */
package mcp;

import app.callbacks.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A change to the stored server list: kind 0 resets the matching record, any other kind removes it. */
public final class ServerMutation implements Function1 {
    public final int kind;
    public final McpServerStore store;
    public final String serverId;

    public ServerMutation(McpServerStore store, String serverId, int kind) {
        this.kind = kind;
        this.store = store;
        this.serverId = serverId;
    }

    @Override
    public final Object invoke(Object servers) {
        Object result;
        switch (kind) {
            case 0: {
                List<AgentMcpServerRecord> existing =
                    (List<AgentMcpServerRecord>) servers;
                int index = -1;
                // Only the first match is used; if the list holds the id twice, later duplicates
                // stay as they are.
                for (int i = 0; i < existing.size(); i++) {
                    if (existing.get(i).serverId.equals(serverId)) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    result = McpServerStore.notFound(serverId);
                    break;
                }
                ArrayList updated = od.p_2.w1(existing);
                // The copy is made with the arguments false, false, null and 319, and the new list
                // goes through od.p_2.n1 with KeyComparator(3) as in the store's loads.
                updated.set(index, AgentMcpServerRecord.copy((AgentMcpServerRecord) updated.get(index),
                    false, false, null, 319));
                result = new AppliedServers(od.p_2.n1(updated, new KeyComparator(3)));
                break;
            }
            default: {
                List<AgentMcpServerRecord> existing =
                    (List<AgentMcpServerRecord>) servers;
                Iterator<AgentMcpServerRecord> iterator = existing.iterator();
                // The first pass only checks that the id is present at all; a miss returns the
                // not-found rejection without building a list.
                while (true) {
                    if (!iterator.hasNext()) {
                        result = McpServerStore.notFound(serverId);
                        break;
                    }
                    if (iterator.next().serverId.equals(serverId)) {
                        // The second pass keeps each record whose id differs, in input order, so
                        // ids [a, b, a] with serverId a leave [b].
                        ArrayList remaining = new ArrayList();
                        for (AgentMcpServerRecord record : existing) {
                            if (!record.serverId.equals(serverId)) {
                                remaining.add(record);
                            }
                        }
                        result = new AppliedServers(remaining);
                        break;
                    }
                }
                break;
            }
        }
        return result;
    }

}
