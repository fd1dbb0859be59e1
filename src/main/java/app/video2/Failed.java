/*
 * Result value carrying a DownloadError code and an optional detail text. It extends MathUtils,
 * which is the parameter type of AttemptReporter.finish.
 */
package app.video2;

import ge.MathUtils;
import video.model.DownloadError;

public final class Failed extends MathUtils {
    public final DownloadError code;
    public final String detail;

    public Failed(DownloadError code, String detail) {
        super();
        ee.l_2.i("code", code);
        this.code = code;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        // code is compared by reference, so two Failed values are equal only when they hold the
        // same code instance and their details match.
        if (this.code != failed.code || !ee.l_2.e(this.detail, failed.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        String str = this.detail;
        // A null detail adds 0, so Failed(c, null) hashes to c.hashCode() * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Failed(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
