/*
 * Immutable value pairing a stop with a dispatch flag; equality, hash code and text form all
 * derive from both fields.
 */
package com.ralbetro.mca;

import internal.NullChecks;

public final class DispatchRequest {
    public final boolean dispatch;
    public final StopInfo stop;

    public DispatchRequest(StopInfo stop, boolean dispatch) {
        NullChecks.checkParameter("stop", stop);
        this.stop = stop;
        this.dispatch = dispatch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DispatchRequest)) return false;
        DispatchRequest that = (DispatchRequest) other;
        if (!NullChecks.areEqual(this.stop, that.stop)) return false;
        if (this.dispatch != that.dispatch) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The stop's hash is scaled by 31 and the flag's hash added; stop must be non-null here
        // because it is dereferenced without a guard.
        int h = this.stop.hashCode() * 31;
        return Boolean.hashCode(this.dispatch) + h;
    }

    @Override
    public final String toString() {
        return "Request(stop=" + this.stop + ", dispatch=" + this.dispatch + ")";
    }
}
