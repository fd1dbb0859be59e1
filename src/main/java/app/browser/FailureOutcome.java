/*
 * BrowserOutcome form that wraps one BrowserFailure and is equal to another only when their
 * failures match.
 */
package app.browser;

import ee.l_2;

public class FailureOutcome implements BrowserOutcome {
    public final BrowserFailure failure;

    public FailureOutcome(BrowserFailure browserFailure) {
        this.failure = browserFailure;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is not final and the check uses instanceof, so a subclass instance with the
        // same failure also compares equal.
        if (!(object instanceof FailureOutcome)) {
            return false;
        }
        FailureOutcome failureOutcome = (FailureOutcome)object;
        return l_2.e((Object)this.failure, (Object)failureOutcome.failure);
    }

    public int hashCode() {
        return this.failure.hashCode();
    }

    public String toString() {
        return "FailureOutcome(failure=" + (Object)this.failure + ")";
    }
}
