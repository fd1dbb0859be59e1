/*
 * WriteOutcome carrying the MemoryError that rejected a proposal; equality and hashing come from
 * the error alone.
 */
package agent.memory;

import ee.l_2;

public final class RejectedProposal implements WriteOutcome {
    public final MemoryError error;

    public RejectedProposal(MemoryError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RejectedProposal)) return false;
        RejectedProposal other = (RejectedProposal) obj;
        if (!l_2.e(this.error, other.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the same text as RejectedWrite, so the two rejection types cannot be told apart
        // from toString output.
        return "Rejected(error=" + this.error + ')';
    }
}
