/*
 * Page-query outcome reporting a rejected lookup, carrying the MemoryError. Equality and hashing
 * follow that error.
 */
package agent.memory;

import ee.l_2;

public final class RejectedPage implements PageResult {
    public final MemoryError error;

    public RejectedPage(MemoryError error) {
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedPage)) {
            return false;
        }
        RejectedPage that = (RejectedPage) other;
        return l_2.e(this.error, that.error);
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
