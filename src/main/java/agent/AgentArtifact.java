/*
 * Holds an immutable record of a file produced for a task: its ids, task-relative path, media
 * type, size, content hash, commit state, creation time and schema version. Both constructors end
 * in the full one. The full constructor stores every field and then validates them, so any
 * instance a caller receives has passed those checks. equals, hashCode and toString all cover the
 * same ten fields in declaration order, so equal objects always produce equal hashes.
 */
package agent;

import app.localapi.Utils;
import app.tasks.Formatter;
import common.BooleanLabelAppender;
import lang.Checks;
import pointer.icon.StringBuilderUtils;
import text.IntegerParser;
import text.StringUtils;
import util.HashUtils;

/** File artifact recorded for a task. */
public final class AgentArtifact {
    public final String artifactId;
    public final String taskId;
    public final String invocationId;
    public final String relativePath;
    public final String mediaType;
    public final long sizeBytes;
    public final String sha256;
    public final ArtifactStatus commitState;
    public final long createdAtMillis;
    public final int schemaVersion;

    /**
     * The argument order differs from the full constructor: the two longs come first, then the six
     * strings in field order. commitState is filled with PREPARING and schemaVersion with 1.
     */
    public AgentArtifact(long sizeBytes, long createdAtMillis, String artifactId, String taskId, String invocationId, String relativePath, String mediaType, String sha256) {
        this(artifactId, taskId, invocationId, relativePath, mediaType, sizeBytes, sha256, ArtifactStatus.PREPARING, createdAtMillis, 1);
    }

    /**
     * invocationId is the only string without a null check here, so it may be null; hashCode adds
     * 0 for a null value.
     */
    public AgentArtifact(String artifactId, String taskId, String invocationId, String relativePath, String mediaType, long sizeBytes, String sha256, ArtifactStatus commitState, long createdAtMillis, int schemaVersion) {
        Checks.requireNonNullParam("artifactId", artifactId);
        Checks.requireNonNullParam("taskId", taskId);
        Checks.requireNonNullParam("relativePath", relativePath);
        Checks.requireNonNullParam("mediaType", mediaType);
        Checks.requireNonNullParam("sha256", sha256);
        this.artifactId = artifactId;
        this.taskId = taskId;
        this.invocationId = invocationId;
        this.relativePath = relativePath;
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.commitState = commitState;
        this.createdAtMillis = createdAtMillis;
        this.schemaVersion = schemaVersion;
        // The id, text and path checks run after the assignments. If one throws, the constructor
        // never returns the half-built object to the caller.
        ArtifactCommitRow.requireValidId(artifactId, "artifactId");
        ArtifactCommitRow.requireValidId(taskId, "taskId");
        ArtifactCommitRow.requireValidText(relativePath, "relativePath");
        // Rejects absolute paths and any path containing "..". For example, "out/report.txt"
        // passes, while "/tmp/x" and "a/../b" both throw. This is a plain substring test, so a
        // name such as "v1..2.txt" is also refused.
        if (IntegerParser.startsWith(relativePath, "/", false) || StringUtils.contains(relativePath, "..", false)) {
            throw new IllegalArgumentException("artifact path must be a normalized task-relative path");
        }
        if (sizeBytes < 0) {
            throw new IllegalArgumentException("sizeBytes must not be negative");
        }
        // A blank hash skips the format check and is accepted. Any other value must be exactly 64
        // characters from 0-9 and a-f, so an uppercase digest throws.
        if (!StringUtils.isBlank(sha256) && !HashUtils.matchesPattern("^[0-9a-f]{64}$", "compile(...)", sha256)) {
            throw new IllegalArgumentException("sha256 must be lowercase hex");
        }
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentArtifact)) {
            return false;
        }
        AgentArtifact agentArtifact = (AgentArtifact) obj;
        return Checks.equal(this.artifactId, agentArtifact.artifactId) && Checks.equal(this.taskId, agentArtifact.taskId) && Checks.equal(this.invocationId, agentArtifact.invocationId) && Checks.equal(this.relativePath, agentArtifact.relativePath) && Checks.equal(this.mediaType, agentArtifact.mediaType) && this.sizeBytes == agentArtifact.sizeBytes && Checks.equal(this.sha256, agentArtifact.sha256) && this.commitState == agentArtifact.commitState && this.createdAtMillis == agentArtifact.createdAtMillis && this.schemaVersion == agentArtifact.schemaVersion;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in declaration
        // order; a null invocationId adds 0. schemaVersion is added last, with no further
        // multiply.
        int taskHash = HashUtils.mixString(this.artifactId.hashCode() * 31, 31, this.taskId);
        String invocation = this.invocationId;
        int mediaHash = HashUtils.mixString(HashUtils.mixString((taskHash + (invocation == null ? 0 : invocation.hashCode())) * 31, 31, this.relativePath), 31, this.mediaType);
        int shaHash = HashUtils.mixString(HashUtils.mixLong(this.sizeBytes, mediaHash, 31), 31, this.sha256);
        return Integer.hashCode(this.schemaVersion) + HashUtils.mixLong(this.createdAtMillis, (this.commitState.hashCode() + shaHash) * 31, 31);
    }

    public final String toString() {
        // Builds "AgentArtifact(artifactId=..., taskId=..., ...)" with every field in declaration
        // order. Each helper appends the next labels and values to the same builder.
        StringBuilder builder = HashUtils.startBuilder("AgentArtifact(artifactId=", this.artifactId, ", taskId=", this.taskId, ", invocationId=");
        StringBuilderUtils.appendStringPair(builder, this.invocationId, ", relativePath=", this.relativePath, ", mediaType=");
        Utils.appendLong(this.sizeBytes, this.mediaType, ", sizeBytes=", builder);
        builder.append(", sha256=");
        builder.append(this.sha256);
        builder.append(", commitState=");
        builder.append(this.commitState);
        Formatter.appendLongLabels(this.createdAtMillis, ", createdAtMillis=", ", schemaVersion=", builder);
        return BooleanLabelAppender.finishWithInt(this.schemaVersion, ")", builder);
    }
}
