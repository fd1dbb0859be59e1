/*
 * Wraps a DownloadErrorType reason and implements no interface. Equality compares the two reasons
 * by identity, and a null reason makes hashCode throw.
 */
package app.download;

public final class RejectedDecision {
    public final DownloadErrorType reason;

    public RejectedDecision(DownloadErrorType downloadErrorType) {
        this.reason = downloadErrorType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RejectedDecision) && this.reason == ((RejectedDecision) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
