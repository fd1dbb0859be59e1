package workflow4;

/**
 * Approval-change event that holds the throwable itself. Equality relies on the throwable's own
 * equals.
 */
public final class FailedWithError2 implements ApprovalChangedEvent {
    public final Throwable error;

    public FailedWithError2(Throwable th) {
        this.error = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedWithError2)) {
            return false;
        }
        FailedWithError2 failedWithError2 = (FailedWithError2) obj;
        if (!ee.l_2.e(this.error, failedWithError2.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        // Prints as Failed(...), the same prefix FailedWithSafeMessage uses.
        return "Failed(error=" + this.error + ")";
    }
}
