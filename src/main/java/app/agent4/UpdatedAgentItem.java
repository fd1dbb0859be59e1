/*
 * AgentItemChange variant wrapping one updated AgentMcpServerItem; equality goes through
 * Checks.areEqual while hashCode calls item.hashCode directly, so hashing needs a non-null item,
 * and it prints as Updated(item=...).
 */
package app.agent4;

import checks.Checks;

public final class UpdatedAgentItem implements AgentItemChange {
    public final AgentMcpServerItem item;

    public UpdatedAgentItem(AgentMcpServerItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdatedAgentItem)) {
            return false;
        }
        if (!Checks.areEqual(this.item, ((UpdatedAgentItem) other).item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Updated(item=" + this.item + ")";
    }
}
