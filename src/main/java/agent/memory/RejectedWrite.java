/*
 * WriteResult carrying the MemoryError that stopped a write; unlike RejectedProposal, the
 * constructor passes the error to l_2.i before storing it.
 */
package agent.memory;

import ee.l_2;

public final class RejectedWrite implements WriteResult {
    public final MemoryError error;

    public RejectedWrite(MemoryError error) {
        l_2.i("error", error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RejectedWrite)) return false;
        RejectedWrite other = (RejectedWrite) obj;
        if (!l_2.e(this.error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash equals the error's own hash, matching equals, which compares only the error.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(error=" + this.error + ')';
    }
}
