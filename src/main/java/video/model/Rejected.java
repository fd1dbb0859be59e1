/*
 * Admission result for a refusal, pairing an error code with a detail text; equality needs the
 * same code constant and an equal detail.
 */
package video.model;

public final class Rejected extends AdmissionResult {
    public final DownloadError code;
    public final String detail;

    public Rejected(DownloadError downloadError, String str) {
        super();
        ee.l_2.i("detail", str);
        this.code = downloadError;
        this.detail = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) obj;
        return this.code == rejected.code && ee.l_2.e(this.detail, rejected.detail);
    }

    public final int hashCode() {
        // Weights the code hash by 31 and adds the detail hash, matching the two fields that
        // equals compares.
        return this.detail.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "Rejected(code=" + this.code + ", detail=" + this.detail + ")";
    }
}
