/*
 * LoadState variant wrapping a CatalogState: equal to another UnchangedState exactly when the
 * wrapped states are equal, hashed by that state, and printed as Unchanged(state=...).
 */
package app.chat4;

import intrinsics.Intrinsics;

public final class UnchangedState implements LoadState {
    public final CatalogState state;

    public UnchangedState(CatalogState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnchangedState r)) return false;
        return Intrinsics.areEqual(state, r.state);
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Unchanged(state=" + this.state + ")";
    }
}
