/*
 * CheckpointStore subclass holding a single ExecutionOutcome; equals and hashCode delegate to that
 * outcome, and toString prints it as Terminal(outcome=...).
 */
package codec;

import agent.runtime.ExecutionOutcome;
import ee.Intrinsics;

public final class TerminalState extends CheckpointStore {
    public final ExecutionOutcome outcome;

    public TerminalState(ExecutionOutcome outcome) {
        super();
        Intrinsics.i("outcome", outcome);
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TerminalState) && Intrinsics.areEqual(this.outcome, ((TerminalState) obj).outcome);
    }

    @Override
    public final int hashCode() {
        // outcome is dereferenced here, so it must be non-null.
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "Terminal(outcome=" + this.outcome + ")";
    }
}
