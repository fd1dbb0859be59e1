package app.recovery;

/**
 * Why an upgrade step stopped: the failure code, a message, whether a retry may succeed and an
 * optional detail. Worked out from the upgrade flow in androidx.compose.runtime.g0_2 (bodies 16,
 * 17, 18), which builds it with Kotlin's default mask (bit 4: retryable false, bit 8: no detail).
 */
public final class UpgradeFailure {
    public final FailureCode code;
    public final String message;
    public final boolean retryable;
    public final String detail;

    public UpgradeFailure(FailureCode code, String message, boolean retryable, String detail) {
        ee.l_2.i("code", code);
        ee.l_2.i("message", message);
        this.code = code;
        this.message = message;
        this.retryable = retryable;
        this.detail = detail;
    }

    public UpgradeFailure(FailureCode code, String message, boolean retryable, String detail, int defaults) {
        this(code, message, (defaults & 4) != 0 ? false : retryable, (defaults & 8) != 0 ? null : detail);
    }

    /** The same failure with note added to its detail (the note alone when there was none). */
    public static UpgradeFailure withNote(UpgradeFailure failure, String note) {
        String detail = failure.detail == null || failure.detail.isEmpty() ? note : failure.detail + "; " + note;
        return new UpgradeFailure(failure.code, failure.message, failure.retryable, detail);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpgradeFailure)) {
            return false;
        }
        UpgradeFailure that = (UpgradeFailure) other;
        return this.code == that.code && this.message.equals(that.message) && this.retryable == that.retryable
                && java.util.Objects.equals(this.detail, that.detail);
    }

    @Override
    public final int hashCode() {
        int result = (this.code.hashCode() * 31 + this.message.hashCode()) * 31 + Boolean.hashCode(this.retryable);
        return result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
    }

    @Override
    public final String toString() {
        return "UpgradeFailure(code=" + this.code + ", message=" + this.message + ", retryable=" + this.retryable
                + ", detail=" + this.detail + ")";
    }
}
