/*
 * WebEvent reporting a failure: a FailureProjection plus a flag saying whether recovery needs a
 * restart. Equality and hashing cover both fields, and toString prints them as Failure(...).
 */
package app.download;

import lang.Intrinsics;

public final class WebFailureState implements WebEvent {

    public final FailureProjection projection;
    /**
     * Part of equality, so two failures with the same projection but different restart needs are
     * distinct events.
     */
    public final boolean requiresRestart;

    public WebFailureState(FailureProjection failureProjection, boolean requiresRestart) {
        this.projection = failureProjection;
        this.requiresRestart = requiresRestart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebFailureState)) {
            return false;
        }
        WebFailureState failureState = (WebFailureState) obj;
        return Intrinsics.areEqual(this.projection, failureState.projection) 
                && this.requiresRestart == failureState.requiresRestart;
    }

    public final int hashCode() {
        int i = this.projection.hashCode() * 31;
        return Boolean.hashCode(this.requiresRestart) + i;
    }

    public final String toString() {
        return "Failure(projection=" + this.projection + ", requiresRestart=" + this.requiresRestart + ")";
    }
}
