package app.chat4;

import app.kotlinref.Intrinsics;
import app.chat4.LoadState;

/**
 * Load state for a catalog transition; equality and hash cover both previous and current.
 */
public final class StateChanged implements LoadState {
    public final CatalogState current;
    public final CatalogState previous;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateChanged)) {
            return false;
        }
        StateChanged stateChanged = (StateChanged) obj;
        if (!Intrinsics.areEqual(this.previous, stateChanged.previous)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.current, stateChanged.current)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.current.hashCode() + (this.previous.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Changed(previous=" + this.previous + ", current=" + this.current + ")";
    }

    /**
     * Only previous is null-checked here; hashCode and equality also read current, so it must not
     * be null.
     */
    public StateChanged(CatalogState catalogState, CatalogState catalogState2) {
        Intrinsics.checkNotNullParameter("previous", catalogState);
        this.previous = catalogState;
        this.current = catalogState2;
    }
}
