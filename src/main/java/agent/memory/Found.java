/*
 * ReadResult that carries one AgentMemoryItemRecord.
 */
package agent.memory;

import ee.Intrinsics;

public final class Found implements ReadResult {

    public final AgentMemoryItemRecord item;

    public Found(final AgentMemoryItemRecord item) {
        this.item = item;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Found found)) {
            return false;
        }
        // Equality and the hash both come from item alone, so two Found wrappers of equal records
        // are equal and hash alike.
        return Intrinsics.areEqual(this.item, found.item);
    }

    public int hashCode() {
        return this.item.hashCode();
    }

    public String toString() {
        return "Found(item=" + this.item + ")";
    }
}
