/*
 * StartDecision that wraps a ToolExecutionOutcome in place of a started tool; its equality, hash
 * and text all come from that one outcome.
 */
package agent.runtime;

public final class Refused implements StartDecision {
    public final ToolExecutionOutcome outcome;

    public Refused(final ToolExecutionOutcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Refused)) {
            return false;
        } else {
            Refused that = (Refused) other;
            if (!ee.l_2.e(this.outcome, that.outcome)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The constructor does not check outcome, but its hashCode is called directly here, so a
        // null outcome makes this throw NullPointerException.
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(outcome=" + this.outcome + ")";
    }
}
