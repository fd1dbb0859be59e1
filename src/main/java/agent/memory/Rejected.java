/*
 * AgentPolicy outcome carrying a MemoryError; equality and the hash come from that error alone.
 */
package agent.memory;

import ee.Intrinsics;

public final class Rejected implements AgentPolicy {

    public final MemoryError error;

    public Rejected(final MemoryError error) {
        this.error = error;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected rejected)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, rejected.error);
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        // Prints the same text as RejectedLookup, so logs do not tell the two apart.
        return "Rejected(error=" + this.error + ")";
    }
}
