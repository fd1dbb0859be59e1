/*
 * A RefResult that carries a BrowserFailure; ValidOutcome is the RefResult that carries a
 * BrowserNode instead. equals compares the failure through l_2.e, and hashCode is the failure's
 * own hash.
 */
package app.browser;

import ee.l_2;

public final class RejectedOutcome implements RefResult {
    public final BrowserFailure failure;

    public RejectedOutcome(BrowserFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedOutcome)) {
            return false;
        }
        RejectedOutcome that = (RejectedOutcome) other;
        if (!l_2.e(failure, that.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return failure.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(failure=" + failure + ")";
    }
}
