/*
 * CatalogRefreshState that wraps one Deferred, with equality and hashing delegated to it; its
 * printed form reads Deferred(state=...).
 */
package com.ralbetro.mca;

public final class DeferredState implements CatalogRefreshState {
    public final Deferred state;

    public DeferredState(Deferred state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeferredState)) {
            return false;
        }
        DeferredState other = (DeferredState) o;
                if (!runtime.Intrinsics.areEqual(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This calls state.hashCode() directly, so hashing needs a non-null state even though
        // equals accepts null.
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Deferred(state=" + state + ")";
    }
}
