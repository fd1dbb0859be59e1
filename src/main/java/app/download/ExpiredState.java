/*
 * Immutable holder of the PopupRequest for an expired state. Equality, hashing and the string form
 * come from that single field.
 */
package app.download;

import ee.Intrinsics;
import app.console.PopupRequest;

public final class ExpiredState {
    public final PopupRequest request;

    public ExpiredState(PopupRequest request) {
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpiredState)) return false;
        ExpiredState expiredState = (ExpiredState) other;
        if (!Intrinsics.e(this.request, expiredState.request)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null request makes this throw NullPointerException.
        return this.request.hashCode();
    }

    @Override
    public String toString() {
        return "Expired(request=" + this.request + ")";
    }
}
