/*
 * Records a failed video run outcome as a DownloadError code plus a detail string. It is a
 * VideoRunOutcome subtype whose equality, hash and text form cover both fields.
 */
package video.model;

import ee.l_2;

public final class Failed extends VideoRunOutcome {
    public final DownloadError code;
    public final String detail;

    public Failed(DownloadError code, String detail) {
        super();
        l_2.i("detail", detail);
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed that = (Failed) other;
        // The code is compared with !=, so two instances match only when they hold the same
        // DownloadError reference.
        if (this.code != that.code) {
            return false;
        }
        if (!l_2.e(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.code.hashCode();
        result = (result * 31) + this.detail.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Failed(" + "code=" + this.code + ", detail=" + this.detail + ")";
    }
}
