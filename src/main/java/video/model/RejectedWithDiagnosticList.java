/*
 * Validation outcome for a refusal, holding an error code and the list of diagnostics behind it;
 * equal values share the code constant and have equal lists.
 */
package video.model;

import java.util.List;

public final class RejectedWithDiagnosticList extends ValidateOutcome {
    public final DownloadError code;
    public final List diagnostics;

    public RejectedWithDiagnosticList(DownloadError downloadError, List list) {
        ee.l_2.i("code", downloadError);
        this.code = downloadError;
        this.diagnostics = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedWithDiagnosticList)) {
            return false;
        }
        RejectedWithDiagnosticList rejectedWithDiagnosticList = (RejectedWithDiagnosticList) obj;
        return this.code == rejectedWithDiagnosticList.code && ee.l_2.e(this.diagnostics, rejectedWithDiagnosticList.diagnostics);
    }

    public final int hashCode() {
        return this.diagnostics.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // The text begins with Rejected( rather than the class name, the same form
        // RejectedWithDiagnostics prints, so a log line alone does not tell the two apart.
        return "Rejected(code=" + this.code + ", diagnostics=" + this.diagnostics + ")";
    }
}
