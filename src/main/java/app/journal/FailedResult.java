/*
 * Failure variant of MediaResult that carries a DownloadError code and a detail text. Only detail
 * goes through l_2.i. Equality needs the same code constant and an equal detail, and toString
 * prints under the shorter label Failed.
 */
package app.journal;

import video.model.DownloadError;

import ee.l_2;

public final class FailedResult extends MediaResult {
    public final DownloadError code;
    public final String detail;

    public FailedResult(DownloadError code, String detail) {
        l_2.i("detail", detail);
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        // The code is an enum constant, so a reference comparison is enough here.
        if (this.code != failedResult.code) {
            return false;
        }
        if (!l_2.e(this.detail, failedResult.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is code.hashCode() * 31 + detail.hashCode(). An enum's hashCode is
        // identity-based, so this value can change between process runs while equality does not.
        int seed = this.code.hashCode() * 31;
        return this.detail.hashCode() + seed;
    }

    @Override
    public final String toString() {
        return "Failed(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
