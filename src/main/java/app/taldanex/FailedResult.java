/*
 * Represents a failed operation as a failure kind plus a detail message. Equality compares the
 * kind by reference and the message with Objects.equals, and hashCode combines both as 31 times
 * the kind hash plus the detail hash.
 */
package app.taldanex;

import java.util.Objects;

/**
 * A failure, with its kind and a detail message.
 */
public final class FailedResult implements DiscardPopupTask {

    public final DiagnosisSummary failure;

    public final String detail;

    public FailedResult(DiagnosisSummary failure, String detail) {
        this.failure = failure;
        this.detail = detail;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedResult)) return false;
        FailedResult that = (FailedResult) other;
        // The failure kind is compared with !=, so equal results must hold the same instance.
        if (this.failure != that.failure) return false;
        if (!Objects.equals(this.detail, that.detail)) return false;
        else return true;
    }

    public int hashCode() {
        int result = failure.hashCode();
        // detail.hashCode() is called directly, unlike equals, which uses Objects.equals.
        result = 31 * result + detail.hashCode();
        return result;
    }

    public String toString() {
        return "Failed(failure=" + failure + ", detail=" + detail + ")";
    }
}
