/*
 * Wraps a GenerationFailure as a CatalogRefreshState value; equality, hash and text all come from
 * that one failure.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class FailedRefreshState implements CatalogRefreshState {
    public final GenerationFailure state;
    public FailedRefreshState(GenerationFailure state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal when their failures compare equal, which matches hashCode using
        // only state.
        return this == other || (other instanceof FailedRefreshState
                && l_2.e(state, ((FailedRefreshState) other).state));
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(state=" + state + ")";
    }
}
