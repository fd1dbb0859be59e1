/*
 * Commit outcome reporting that extraction results were applied, carrying the resulting entries.
 * Equality follows the wrapped result.
 */
package agent.memory;

import ee.l_2;

public final class AppliedResult implements CommitOutcome {
    public final AgentMemoryExtractionCommitResult result;

    public AppliedResult(AgentMemoryExtractionCommitResult result) {
        this.result = result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppliedResult)) {
            return false;
        }
        AppliedResult that = (AppliedResult) other;
        return l_2.e(this.result, that.result);
    }

    public final int hashCode() {
        // Hashes result.entries directly, which gives the same value as result.hashCode() because
        // that method returns the entries' hash.
        return this.result.entries.hashCode();
    }

    public final String toString() {
        return "Applied(result=" + this.result + ")";
    }
}
