/*
 * Immutable failure outcome pairing a DownloadError code with detail text, carried as an
 * ApprovalChangedEvent; equals, hashCode and toString all use both fields.
 */
package lorvadex;

import ee.l_2;

import video.model.DownloadError;

public final class FailedResult extends ApprovalChangedEvent {

    public final DownloadError code;

    public final String detail;

    public FailedResult(DownloadError code, String detail) {
        super();
        l_2.i("detail", detail);
        this.code = code;
        this.detail = detail;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult that = (FailedResult) other;
        if (this.code != that.code) {
            return false;
        }
        if (!l_2.e(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 times code's hash plus detail's hash; code.hashCode() is called directly,
        // so a null code makes this throw NullPointerException.
        return this.code.hashCode() * 31 + this.detail.hashCode();
    }

    public final String toString() {
        return "Failed(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
