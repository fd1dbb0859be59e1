/*
 * Carries the id, logical path, byte size and sha256 string of a written artifact. The constructor
 * stores its arguments as given without checks, and equals, hashCode and toString cover all four
 * fields.
 */
package agent;

import java.util.Objects;

// Metadata of a written artifact.
public final class AgentWriteResult {
    public final String artifactId;
    public final String logicalPath;
    public final long sizeBytes;
    public final String sha256;

    /**
     * Takes sizeBytes first, unlike the field order. The parameter types catch a misplaced size
     * but not artifactId and logicalPath swapped, since both are strings.
     */
    public AgentWriteResult(long sizeBytes, String artifactId, String logicalPath, String sha256) {
        this.artifactId = artifactId;
        this.logicalPath = logicalPath;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentWriteResult)) return false;
        AgentWriteResult that = (AgentWriteResult) other;
        return Objects.equals(artifactId, that.artifactId) && Objects.equals(logicalPath, that.logicalPath)
                && sizeBytes == that.sizeBytes && Objects.equals(sha256, that.sha256);
    }

    @Override
    public int hashCode() {
        int result = artifactId.hashCode();
        result = result * 31 + logicalPath.hashCode();
        result = result * 31 + Long.hashCode(sizeBytes);
        return result * 31 + sha256.hashCode();
    }

    @Override
    public String toString() {
        return "AgentWriteResult(artifactId=" + artifactId + ", logicalPath=" + logicalPath + ", sizeBytes="
                + sizeBytes + ", sha256=" + sha256 + ")";
    }
}
