/*
 * Records an import that was rejected: the file name, a DownloadError code, the diagnostics list
 * and a detail string. equals and hashCode cover all four fields, and hashCode uses 0 for a null
 * fileName, code or detail.
 */
package app.loader;

import java.util.List;

import common.BooleanLabelAppender;
import runtime.Intrinsics;
import video.model.DownloadError;

public final class RejectedResult implements ImportRevision {

    public final String fileName;

    public final DownloadError code;

    public final List diagnostics;

    public final String detail;

    public RejectedResult(String fileName, DownloadError code, List diagnostics, String detail) {
        this.fileName = fileName;
        this.code = code;
        this.diagnostics = diagnostics;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RejectedResult)) {
            return false;
        }
        RejectedResult o = (RejectedResult) other;
        if (!Intrinsics.areEqual(this.fileName, o.fileName)) {
            return false;
        }
        // code is compared by reference rather than with equals.
        if (this.code != o.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diagnostics, o.diagnostics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, o.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // i starts at 0, so a null detail adds nothing to the final sum.
        int i = 0;
        String str = this.fileName;
        // The hash takes fileName, code, diagnostics and detail in that order; for example, a null
        // fileName and a null code give 0 after the first two steps, before diagnostics goes
        // through BooleanLabelAppender.hashList.
        int i2 = ((str == null ? 0 : str.hashCode())) * 31;
        DownloadError downloadError = this.code;
        int hashCode = downloadError == null ? 0 : downloadError.hashCode();
        int i3 = (i2 + (hashCode)) * 31;
        int b = BooleanLabelAppender.hashList((i3), 31, this.diagnostics);
        String str2 = this.detail;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return b + (i);
    }

    @Override
    public final String toString() {
        // toString prints each field through StringBuilder.append, so a null field appears as the
        // text null.
        StringBuilder sb =  new StringBuilder("Rejected(fileName=").append(this.fileName)
                .append(", code=").append(this.code)
                .append(", diagnostics=").append(this.diagnostics)
                .append(", detail=").append(this.detail).append(")");
        return sb.toString();
    }

}
