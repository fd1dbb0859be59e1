/*
 * Failure outcome holding a detail message. Its equals and hashCode depend only on that detail,
 * while toString also prints a fixed error code.
 */
package app.journal;

import ee.Intrinsics;

import video.model.DownloadError;

public final class Failed extends org.mozilla.gecko.util.e_2 {
    public final String detail;

    public Failed(String detail) {
        super();
        DownloadError code = DownloadError.INPUT_INVALID;
        Intrinsics.i("detail", detail);
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Failed) {
                Failed other = (Failed)o;
                DownloadError code = DownloadError.INPUT_INVALID;
                // Only the detail strings decide equality, so two failures with the same text are
                // equal.
                return Intrinsics.e(detail, other.detail);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DownloadError code = DownloadError.MEDIA_VERIFY_FAILED;
        // Starts from the MEDIA_VERIFY_FAILED hash and folds in the detail, so equal details
        // always yield equal hashes, as equals needs.
        int result = code.hashCode();
        result = result * 31 + detail.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        DownloadError code = DownloadError.INPUT_INVALID;
        // Always reports INPUT_INVALID as the code.
        return "Failed(code=" + code + ", detail=" + detail + ")";
    }
}
