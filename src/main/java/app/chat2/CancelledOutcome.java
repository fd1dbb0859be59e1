/*
 * Stream outcome that records a cancellation code; equality and hashing rest on that code alone,
 * so two instances with the same code are interchangeable as map keys.
 */
package app.chat2;

public final class CancelledOutcome implements StreamOutcome {
    public final String code;

    public CancelledOutcome(String str) {
        this.code = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledOutcome)) {
            return false;
        }
        return ee.l_2.e(this.code, ((CancelledOutcome) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // A code of "user" prints as Cancelled(code=user).
        return "Cancelled(code=" + this.code + ")";
    }
}
