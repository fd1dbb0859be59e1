package dsh.vscreen;

import checks.ArgumentChecks;
import app.metadata.MetadataUtils;
import text.StringUtils;
import util.HashUtils;

/**
 * One transport's self-observation: either the shell answered, or it did not,
 * and the detail says why in a bounded line.
 *
 * @property transport the transport this evidence is about (not [PrivilegedTransport.NONE])
 * @property shellProven whether this transport executed a shell command and it was observed
 * @property shellDetail bounded single-line evidence text
 */
public final class TransportEvidence {
    public final PrivilegedTransport transport;
    public final boolean shellProven;
    public final String shellDetail;

    /**
     * Evidence for NONE is rejected. The detail must be non-blank, at most 300 characters and free
     * of control characters, whether or not the shell was proven.
     */
    public TransportEvidence(PrivilegedTransport transport, boolean shellProven, String shellDetail) {
        // This check runs first, so the blank and length checks never see a null detail.
        ArgumentChecks.notNull("shellDetail", shellDetail);
        this.transport = transport;
        this.shellProven = shellProven;
        this.shellDetail = shellDetail;
        if (transport == PrivilegedTransport.NONE) {
            throw new IllegalArgumentException("evidence must name a transport");
        }
        if (StringUtils.isBlank(shellDetail) || shellDetail.length() > 300) {
            throw new IllegalArgumentException("shell evidence detail must be bounded");
        }
        for (int index = 0; index < shellDetail.length(); index++) {
            char c = shellDetail.charAt(index);
            // Rejects 0-31 and 127-159. "exit 0" passes; a detail holding a newline or tab does
            // not.
            if (c < 32 || 127 <= c && c < 160) {
                throw new IllegalArgumentException("transport evidence must be single-line");
            }
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransportEvidence)) return false;
        TransportEvidence that = (TransportEvidence) o;
        if (this.transport != that.transport) return false;
        if (this.shellProven != that.shellProven) return false;
        return ArgumentChecks.equal(this.shellDetail, that.shellDetail);
    }

    public int hashCode() {
        int result = this.transport.hashCode();
        result = HashUtils.mixBoolean(result * 31, 31, this.shellProven);
        return result + this.shellDetail.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DshVscreenTransportEvidence(transport=");
        sb.append(this.transport);
        sb.append(", shellProven=");
        sb.append(this.shellProven);
        sb.append(", shellDetail=");
        return MetadataUtils.appendTwo(sb, this.shellDetail, ")");
    }
}
