package agent.memory;

import ee.l_2;

/**
 * One form of WriteOutcome, wrapping the ProposalDetail of a proposed write; equality and hashing
 * delegate to that detail.
 */
public final class ProposedResult implements WriteOutcome {
    public final ProposalDetail result;

    public ProposedResult(ProposalDetail result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProposedResult)) return false;
        ProposedResult other = (ProposedResult) obj;
        if (!l_2.e(this.result, other.result)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls result.hashCode() directly, so the value equals the detail's own hash.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "Proposed(result=" + this.result + ')';
    }
}
