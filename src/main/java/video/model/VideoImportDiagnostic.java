/*
 * Immutable import diagnostic that ties a severity and a message to an optional node id and path.
 * Equality compares all four fields, and the hash and the text form include them in the same
 * order.
 */
package video.model;

import app.runtime3.StringFormatter;

public final class VideoImportDiagnostic {
    public final String message;
    public final String nodeId;
    public final String path;
    public final Severity severity;

    /**
     * Node id and path are stored without any check and may be null, a case that hashCode allows
     * for.
     */
    public VideoImportDiagnostic(Severity severity, String str, String str2, String str3) {
        ee.l_2.i("message", str3);
        this.severity = severity;
        this.nodeId = str;
        this.path = str2;
        this.message = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoImportDiagnostic)) {
            return false;
        }
        VideoImportDiagnostic videoImportDiagnostic = (VideoImportDiagnostic) obj;
        return this.severity == videoImportDiagnostic.severity && ee.l_2.e(this.nodeId, videoImportDiagnostic.nodeId) && ee.l_2.e(this.path, videoImportDiagnostic.path) && ee.l_2.e(this.message, videoImportDiagnostic.message);
    }

    public final int hashCode() {
        int iHashCode = this.severity.hashCode() * 31;
        String str = this.nodeId;
        // A null node id or path adds 0 to the running hash instead of a string hash, which keeps
        // hashCode consistent with the null-aware equals.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.path;
        return this.message.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoImportDiagnostic(severity=");
        sb.append(this.severity);
        sb.append(", nodeId=");
        sb.append(this.nodeId);
        sb.append(", path=");
        return StringFormatter.appendAll(sb, this.path, ", message=", this.message, ")");
    }
}
