/*
 * A failed StepOutcome carrying an error code and a message. The constructor passes only errorCode
 * to ee.l_2.i and stores the message as given. Both fields take part in equals, and the hash is 31
 * times the errorCode hash plus the safeMessage hash.
 */
package workflow4;

import app.tasks.Formatter;

public final class FailedWithSafeMessage implements StepOutcome {
    public final String errorCode;
    public final String safeMessage;

    public FailedWithSafeMessage(String str, String str2) {
        ee.l_2.i("errorCode", str);
        this.errorCode = str;
        this.safeMessage = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedWithSafeMessage)) {
            return false;
        }
        FailedWithSafeMessage failedWithSafeMessage = (FailedWithSafeMessage) obj;
        if (!ee.l_2.e(this.errorCode, failedWithSafeMessage.errorCode)) {
            return false;
        }
        if (!ee.l_2.e(this.safeMessage, failedWithSafeMessage.safeMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.errorCode.hashCode();
        // For example, if both hashes are 1 the result is 31 * 1 + 1 = 32; larger values wrap
        // around silently in int arithmetic.
        return this.safeMessage.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        // Prints as Failed(...), the same prefix FailedWithThrowable uses, so log lines need the
        // field names to tell them apart.
        return Formatter.concatAll("Failed(errorCode=", this.errorCode, ", safeMessage=", this.safeMessage, ")");
    }
}
