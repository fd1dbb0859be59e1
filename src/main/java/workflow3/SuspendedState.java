/*
 * Signals that evaluation stopped at a suspended node and carries the NodeSuspension with its
 * invocation id, call hash and approval; it is the EvaluationResult shape beside WaitingState,
 * compared and hashed only through the suspension.
 */
package workflow3;

import ee.l_2;

public final class SuspendedState implements EvaluationResult {
    public final NodeSuspension suspension;

    public SuspendedState(NodeSuspension nodeSuspension) {
        l_2.i("suspension", nodeSuspension);
        this.suspension = nodeSuspension;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuspendedState)) {
            return false;
        }
        return l_2.e(this.suspension, ((SuspendedState) obj).suspension);
    }

    public final int hashCode() {
        return this.suspension.hashCode();
    }

    public final String toString() {
        return "Suspended(suspension=" + this.suspension + ")";
    }
}
