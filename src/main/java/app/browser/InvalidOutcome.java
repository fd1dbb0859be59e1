/*
 * Wraps a BrowserFailure for a request that could not be parsed, as built by
 * BrowserRequestParser.malformed. equals compares the failure through l_2.e, and hashCode is the
 * failure's own hash, so failure must be set before an instance is hashed.
 */
package app.browser;

import ee.l_2;

public final class InvalidOutcome {
    public final BrowserFailure failure;

    public InvalidOutcome(BrowserFailure failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidOutcome)) {
            return false;
        }
        InvalidOutcome that = (InvalidOutcome) other;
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
        return "Invalid(failure=" + failure + ")";
    }
}
