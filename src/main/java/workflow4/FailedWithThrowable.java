/*
 * An ApprovalChangedEvent holding a Throwable. The Throwable alone decides equality, hash and
 * printed form.
 */
package workflow4;

public final class FailedWithThrowable implements ApprovalChangedEvent {
    public final Throwable error;

    public FailedWithThrowable(Throwable th) {
        this.error = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedWithThrowable)) {
            return false;
        }
        FailedWithThrowable failedWithError2 = (FailedWithThrowable) obj;
        // Throwable does not override equals or hashCode. Unless the wrapped exception's class
        // does, two instances match only when they hold the very same exception object.
        if (!ee.l_2.e(this.error, failedWithError2.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
