/*
 * Describes one file by its logical path, kind, byte size and SHA-256 text, and compares entries
 * by value across all four fields. Only logicalPath is checked for null at construction; sha256
 * may be null and is compared with Objects.equals.
 */
package agent;

import java.util.Objects;

public final class AgentFileEntry {
    public final String logicalPath;
    public final AgentFileKind kind;
    public final long sizeBytes;
    public final String sha256;

    public AgentFileEntry(String logicalPath, AgentFileKind kind, long sizeBytes, String sha256) {
        this.logicalPath = Objects.requireNonNull(logicalPath, "logicalPath");
        this.kind = kind;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentFileEntry)) return false;
        AgentFileEntry entry = (AgentFileEntry) other;
        return logicalPath.equals(entry.logicalPath) && kind == entry.kind
                && sizeBytes == entry.sizeBytes && Objects.equals(sha256, entry.sha256);
    }
    /**
     * Each field is folded in with the usual multiply-by-31 step, and a null sha256 adds 0, so
     * equal entries always hash the same.
     */
    @Override public int hashCode() {
        int result = logicalPath.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + Long.hashCode(sizeBytes);
        result = result * 31 + (sha256 == null ? 0 : sha256.hashCode());
        return result;
    }
    @Override public String toString() {
        return "AgentFileEntry(logicalPath=" + logicalPath + ", kind=" + kind +
                ", sizeBytes=" + sizeBytes + ", sha256=" + sha256 + ")";
    }
}
