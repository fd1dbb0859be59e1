/*
 * Wraps a TrialAccepted value as the accepted result of a trial, with equality and the hash
 * delegated to it and a toString labelled Ok.
 */
package app.trial;

import runtime.Intrinsics;

public final class AcceptedOutcome {

    public final TrialAccepted accepted;

    public AcceptedOutcome(TrialAccepted accepted) {
        this.accepted = accepted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AcceptedOutcome)) {
                return false;
            }
            AcceptedOutcome o = (AcceptedOutcome) other;
            if (!Intrinsics.areEqual(this.accepted, o.accepted)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on accepted directly, so a null accepted makes this throw
        // NullPointerException.
        return this.accepted.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(accepted=" + this.accepted + ")";
    }

}
