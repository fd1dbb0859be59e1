/*
 * An AgentItemChange that carries one added AgentMcpServerItem; equality and hashing defer to that
 * item.
 */
package app.agent4;

import ee.Intrinsics;

public final class ItemAdded implements AgentItemChange {
    public final AgentMcpServerItem item;

    public ItemAdded(AgentMcpServerItem guideStep) {
        this.item = guideStep;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemAdded)) {
            return false;
        }
        ItemAdded itemAdded = (ItemAdded) obj;
        return Intrinsics.areEqual(this.item, itemAdded.item);
    }

    public final int hashCode() {
        // The hash is the item's own hash, so item must be non-null when hashCode is called.
        return this.item.hashCode();
    }

    public final String toString() {
        // The text form uses the prefix "Added(" rather than the class name.
        return "Added(item=" + this.item + ")";
    }
}
