/*
 * Immutable value describing a maintenance failure: an error code, a message, a retryable flag and
 * an optional detail. The second constructor maps a bitmask onto default arguments, and
 * withMessage derives a recovery-required copy. equals, hashCode and toString all cover the same
 * four fields.
 */
package app.recovery;

import java.util.Objects;

/**
 * Maintenance failure value (code, message, retryable, detail), printed as
 * {@code DshMaintenanceFailure}.
 */
public final class MaintenanceFailure {

    public final MaintenanceErrorCode code;
    public final String message;
    public final boolean retryable;
    /** Optional detail; may be null. */
    public final String detail;

    public MaintenanceFailure(
            MaintenanceErrorCode code, String message, boolean retryable, String detail) {
        this.code = code;
        this.message = message;
        this.retryable = retryable;
        this.detail = detail;
    }

    /**
     * Uses the defaults (retryable false, detail null) for the parameters
     * flagged in {@code defaults}.
     */
    public MaintenanceFailure(
            MaintenanceErrorCode code, String message, boolean retryable, String detail, int defaults) {
        // Bit 4 forces retryable to false and bit 8 forces detail to null; other bits are ignored.
        // With defaults 12 both are replaced, so (code, msg, true, "x", 12) builds the same value
        // as (code, msg, false, null).
        this(code, message,
                (defaults & 4) != 0 ? false : retryable,
                (defaults & 8) != 0 ? null : detail);
    }

    /** Copy of {@code f} with code RECOVERY_REQUIRED and the given message. */
    public static MaintenanceFailure withMessage(MaintenanceFailure f, String message) {
        // The original code is replaced, while retryable and detail carry over unchanged.
        return new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, message, f.retryable, f.detail);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaintenanceFailure)) return false;
        MaintenanceFailure o = (MaintenanceFailure) other;
        return code == o.code
                && Objects.equals(message, o.message)
                && retryable == o.retryable
                && Objects.equals(detail, o.detail);
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false. A null detail
        // contributes 0, which matches the null-tolerant comparison in equals.
        int result = code.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + (retryable ? 1231 : 1237);
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DshMaintenanceFailure(code=");
        sb.append(code).append(", message=").append(message).append(", retryable=");
        sb.append(retryable).append(", detail=").append(detail).append(")");
        return sb.toString();
    }
}
