/*
 * Error result naming an ArchiveFailure reason, compared by identity; hashing requires a non-null
 * reason.
 */
package app.console;

public final class RejectedWithCode implements ErrorResult {
    public final ArchiveFailure reason;
    public RejectedWithCode(ArchiveFailure reason) {
        this.reason = reason;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RejectedWithCode)) return false;
        RejectedWithCode that = (RejectedWithCode) other;
        return this.reason == that.reason;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        // Same Rejected label as RejectedWithMessage and RejectedWithReason.
        return "Rejected(reason=" + reason + ")";
    }
}
