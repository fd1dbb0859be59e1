/*
 * Wraps one MCP server item as a "disabled" change, with value equality and hashing based on that
 * item.
 */
package app.agent4;

import intrinsics.Intrinsics;

public final class DisabledItem implements AgentItemChange {
    public final AgentMcpServerItem item;

    public DisabledItem(AgentMcpServerItem agentMcpServerItem) {
        this.item = agentMcpServerItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisabledItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.item, ((DisabledItem) obj).item);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashCode reads the item directly, so it needs a non-null item.
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Disabled(item=" + this.item + ")";
    }
}
