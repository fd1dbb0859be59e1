/*
 * Immutable wrapper of the PopupRequest that a handed-off state refers to. Equals, hashCode and
 * toString all depend only on that request.
 */
package app.download;

import ee.Intrinsics;
import app.console.PopupRequest;

public final class HandedOffState {
    public final PopupRequest request;

    public HandedOffState(PopupRequest request) {
        this.request = request;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HandedOffState)) return false;
        HandedOffState handedOffState = (HandedOffState) other;
        if (!Intrinsics.e(this.request, handedOffState.request)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // There is no null guard, so a null request throws NullPointerException here.
        return this.request.hashCode();
    }

    @Override
    public String toString() {
        return "HandedOff(request=" + this.request + ")";
    }
}
