package shell;

import java.util.Objects;

/**
 * How closing a terminal went: a detail message, whether the close settled (ok is the same flag),
 * and whether it had to escalate to a hard kill.
 */
public final class CloseResult {
    public final String detail;
    public final boolean settled;
    public final boolean ok;
    public final boolean escalated;

    public CloseResult(String detail, boolean settled, boolean escalated) {
        this.detail = detail;
        this.settled = settled;
        this.ok = settled;
        this.escalated = escalated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseResult)) {
            return false;
        }
        CloseResult that = (CloseResult) other;
        return Objects.equals(this.detail, that.detail) && this.settled == that.settled && this.escalated == that.escalated;
    }

    @Override
    public final int hashCode() {
        return (((Objects.hashCode(this.detail) * 31) + Boolean.hashCode(this.settled)) * 31) + Boolean.hashCode(this.escalated);
    }

    @Override
    public final String toString() {
        return "CloseResult(detail=" + this.detail + ", settled=" + this.settled + ", escalated=" + this.escalated + ")";
    }
}
