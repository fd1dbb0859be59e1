/*
 * Pairs an error code with its diagnostic while issues are being collected;
 * NodeValidation.addError creates these with ERROR severity.
 */
package comfy.model;

import runtime.ObjectChecks;
import video.model.DownloadError;
import video.model.VideoImportDiagnostic;

public final class PendingIssue {
    public final DownloadError code;
    public final VideoImportDiagnostic diagnostic;

    public PendingIssue(DownloadError code, VideoImportDiagnostic diagnostic) {
        this.code = code;
        this.diagnostic = diagnostic;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingIssue)) {
            return false;
        }
        PendingIssue pendingIssue = (PendingIssue) obj;
        // The code is compared by identity, so equal codes must be the same instance, while the
        // diagnostic uses null-safe equality.
        return this.code == pendingIssue.code && ObjectChecks.areEqual(this.diagnostic, pendingIssue.diagnostic);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null code and diagnostic.
        return this.diagnostic.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "PendingIssue(code=" + this.code + ", diagnostic=" + this.diagnostic + ")";
    }
}
