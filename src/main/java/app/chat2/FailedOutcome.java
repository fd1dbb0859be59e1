/*
 * Stream outcome for a failure with a code, a message and a retryable flag; all three take part in
 * equality, hashing and the printed form.
 */
package app.chat2;

public final class FailedOutcome implements StreamOutcome {
    public final String code;
    public final String message;
    public final boolean retryable;

    public FailedOutcome(String str, String str2, boolean z) {
        this.code = str;
        this.message = str2;
        this.retryable = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome failedOutcome = (FailedOutcome) obj;
        // Fields are checked in the order code, message, retryable, and the first mismatch returns
        // false.
        if (!ee.l_2.e(this.code, failedOutcome.code)) {
            return false;
        }
        if (!ee.l_2.e(this.message, failedOutcome.message)) {
            return false;
        }
        if (this.retryable != failedOutcome.retryable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two failures that differ
        // only in retryable differ by 6 in hash; code and message are dereferenced here and must
        // be non-null.
        return Boolean.hashCode(this.retryable) + (this.code.hashCode() * 31 + this.message.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Failed(code=");
        builder.append(this.code);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", retryable=");
        builder.append(this.retryable);
        builder.append(")");
        return builder.toString();
    }
}
