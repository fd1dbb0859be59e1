/*
 * Prepare outcome for a refusal, holding an error code and the diagnostics that led to it; it is
 * the failing counterpart of Ready under the same outcome type.
 */
package video.model;

import java.util.List;

public final class RejectedWithDiagnostics extends PrepareOutcome {
    public final DownloadError code;
    public final List diagnostics;

    /**
     * The diagnostics list is kept by reference as passed, so later changes the caller makes to it
     * show up in equals, hashCode and toString.
     */
    public RejectedWithDiagnostics(DownloadError downloadError, List list) {
        ee.l_2.i("code", downloadError);
        this.code = downloadError;
        this.diagnostics = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedWithDiagnostics)) {
            return false;
        }
        RejectedWithDiagnostics rejectedWithDiagnostics = (RejectedWithDiagnostics) obj;
        return this.code == rejectedWithDiagnostics.code && ee.l_2.e(this.diagnostics, rejectedWithDiagnostics.diagnostics);
    }

    public final int hashCode() {
        return this.diagnostics.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "Rejected(code=" + this.code + ", diagnostics=" + this.diagnostics + ")";
    }
}
