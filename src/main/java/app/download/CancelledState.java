/*
 * Immutable holder of the PopupRequest behind a cancelled state; equality, hashing and the
 * Cancelled(request=...) text are all built from that one field.
 */
package app.download;

import ee.Intrinsics;
import app.console.PopupRequest;

public final class CancelledState {
    public final PopupRequest request;

    public CancelledState(PopupRequest request) {
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelledState)) return false;
        CancelledState cancelledState = (CancelledState) other;
        if (!Intrinsics.e(this.request, cancelledState.request)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null request makes this throw NullPointerException, so instances placed in sets or
        // used as map keys need a non-null request.
        return this.request.hashCode();
    }

    @Override
    public String toString() {
        return "Cancelled(request=" + this.request + ")";
    }
}
