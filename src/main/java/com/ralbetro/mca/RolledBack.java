/*
 * A TransitionOutcome that carries the StateSnapshot a transition rolled back to, with equality
 * and hashing delegated to that snapshot.
 */
package com.ralbetro.mca;

public final class RolledBack implements TransitionOutcome {
    public final StateSnapshot state;

    public RolledBack(StateSnapshot stateSnapshot) {
        this.state = stateSnapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RolledBack)) {
            return false;
        }
        if (!ee.l_2.e(this.state, ((RolledBack) obj).state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls state.hashCode directly, so a null snapshot throws here even though equals
        // compares through ee.l_2.e.
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "RolledBack(state=" + this.state + ")";
    }
}
