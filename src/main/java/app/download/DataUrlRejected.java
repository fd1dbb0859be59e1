/*
 * Result value for a rejected data URL carrying a DownloadErrorType; equals compares the reasons
 * by reference, hashCode is the reason's own hash, and toString prints Rejected(reason=...).
 */
package app.download;

public final class DataUrlRejected {
    public final DownloadErrorType reason;

    public DataUrlRejected(DownloadErrorType reason) {
        this.reason = reason;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof DataUrlRejected) && this.reason == ((DataUrlRejected) other).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
