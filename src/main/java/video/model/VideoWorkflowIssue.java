/*
 * Immutable issue found in a workflow, giving an error code, a path, an optional node id and port,
 * and a detail text. Equality, hash and the text form cover all five fields, and a null node id or
 * port is treated as absent.
 */
package video.model;

import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class VideoWorkflowIssue {
    public final DownloadError code;
    public final String detail;
    public final String nodeId;
    public final String path;
    public final String port;

    /**
     * Only path and detail are checked by name; the code, node id and port are stored as given.
     */
    public VideoWorkflowIssue(DownloadError downloadError, String str, String str2, String str3, String str4) {
        ee.l_2.i("path", str);
        ee.l_2.i("detail", str4);
        this.code = downloadError;
        this.path = str;
        this.nodeId = str2;
        this.port = str3;
        this.detail = str4;
    }

    // Bit 4 of the mask drops the node id; the port is always left empty.
    public VideoWorkflowIssue(DownloadError downloadError, String str, String str2, String str3, int i) {
        this(downloadError, str, (i & 4) != 0 ? null : str2, (String) null, str3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoWorkflowIssue)) {
            return false;
        }
        VideoWorkflowIssue videoWorkflowIssue = (VideoWorkflowIssue) obj;
        return this.code == videoWorkflowIssue.code && ee.l_2.e(this.path, videoWorkflowIssue.path) && ee.l_2.e(this.nodeId, videoWorkflowIssue.nodeId) && ee.l_2.e(this.port, videoWorkflowIssue.port) && ee.l_2.e(this.detail, videoWorkflowIssue.detail);
    }

    public final int hashCode() {
        int iD = HashUtils.mixString(this.code.hashCode() * 31, 31, this.path);
        String str = this.nodeId;
        // A null node id or port adds 0 before the next multiplication by 31.
        int iHashCode = (iD + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.port;
        return this.detail.hashCode() + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoWorkflowIssue(code=");
        sb.append(this.code);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", nodeId=");
        pointer.icon.StringBuilderUtils.appendStringPair(sb, this.nodeId, ", port=", this.port, ", detail=");
        return MetadataUtils.appendTwo(sb, this.detail, ")");
    }
}
