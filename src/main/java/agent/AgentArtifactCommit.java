/*
 * Records, immutably, a staged change to an artifact: the commit, invocation and artifact ids, a
 * staging reference, the target path, an optional expected old hash, the new hash and size, the
 * phase reached and an update time. The short constructor fills phase PREPARING and schemaVersion
 * 1 and delegates to the full one. The full constructor stores the fields and then validates them.
 * equals, hashCode and toString use the same eleven fields in declaration order.
 */
package agent;

import app.localapi.Utils;
import lang.Checks;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

/** Staged update of a task artifact and the phase it has reached. */
public final class AgentArtifactCommit {
    public final String commitId;
    public final String invocationId;
    public final String artifactId;
    public final String stagingRef;
    public final String targetLogicalPath;
    public final String expectedOldHash;
    public final String newHash;
    public final long newSizeBytes;
    public final StagingPhase phase;
    public final long updatedAtMillis;
    public final int schemaVersion;

    /**
     * Six strings get the non-null parameter check; expectedOldHash is the only string left
     * unchecked, and hashCode adds 0 when it is null. stagingRef and newHash get only that null
     * check, with no id or format rule applied here.
     */
    public AgentArtifactCommit(String commitId, String invocationId, String artifactId, String stagingRef, String targetLogicalPath, String expectedOldHash, String newHash, long newSizeBytes, StagingPhase phase, long updatedAtMillis, int schemaVersion) {
        Checks.requireNonNullParam("commitId", commitId);
        Checks.requireNonNullParam("invocationId", invocationId);
        Checks.requireNonNullParam("artifactId", artifactId);
        Checks.requireNonNullParam("stagingRef", stagingRef);
        Checks.requireNonNullParam("targetLogicalPath", targetLogicalPath);
        Checks.requireNonNullParam("newHash", newHash);
        this.commitId = commitId;
        this.invocationId = invocationId;
        this.artifactId = artifactId;
        this.stagingRef = stagingRef;
        this.targetLogicalPath = targetLogicalPath;
        this.expectedOldHash = expectedOldHash;
        this.newHash = newHash;
        this.newSizeBytes = newSizeBytes;
        this.phase = phase;
        this.updatedAtMillis = updatedAtMillis;
        this.schemaVersion = schemaVersion;
        // Validation follows assignment, so a failure here throws from the constructor and no
        // instance escapes. commitId, invocationId and artifactId share the id rule, while the
        // target path gets the text rule.
        ArtifactCommitRow.requireValidId(commitId, "commitId");
        ArtifactCommitRow.requireValidId(invocationId, "invocationId");
        ArtifactCommitRow.requireValidId(artifactId, "artifactId");
        ArtifactCommitRow.requireValidText(targetLogicalPath, "targetLogicalPath");
        // Zero is allowed, so a new content of 0 bytes passes; only negative sizes throw.
        if (newSizeBytes < 0) {
            throw new IllegalArgumentException("newSizeBytes must not be negative");
        }
    }

    /**
     * A commit created this way starts at StagingPhase.PREPARING with schemaVersion 1. Any other
     * phase or version needs the full constructor.
     */
    public AgentArtifactCommit(String commitId, String invocationId, String artifactId, String stagingRef, String targetLogicalPath, String expectedOldHash, String newHash, long newSizeBytes, long updatedAtMillis) {
        this(commitId, invocationId, artifactId, stagingRef, targetLogicalPath, expectedOldHash, newHash, newSizeBytes, StagingPhase.PREPARING, updatedAtMillis, 1);
    }

    public final String getStagingRef() {
        return this.stagingRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentArtifactCommit)) {
            return false;
        }
        AgentArtifactCommit agentArtifactCommit = (AgentArtifactCommit) obj;
        return Checks.equal(this.commitId, agentArtifactCommit.commitId) && Checks.equal(this.invocationId, agentArtifactCommit.invocationId) && Checks.equal(this.artifactId, agentArtifactCommit.artifactId) && Checks.equal(this.stagingRef, agentArtifactCommit.stagingRef) && Checks.equal(this.targetLogicalPath, agentArtifactCommit.targetLogicalPath) && Checks.equal(this.expectedOldHash, agentArtifactCommit.expectedOldHash) && Checks.equal(this.newHash, agentArtifactCommit.newHash) && this.newSizeBytes == agentArtifactCommit.newSizeBytes && this.phase == agentArtifactCommit.phase && this.updatedAtMillis == agentArtifactCommit.updatedAtMillis && this.schemaVersion == agentArtifactCommit.schemaVersion;
    }

    public final int hashCode() {
        // Folds the five leading strings with a multiply by 31 per step, then expectedOldHash (0
        // when null) and newHash. Size, phase and update time follow, and schemaVersion is added
        // last.
        int pathHash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.commitId.hashCode() * 31, 31, this.invocationId), 31, this.artifactId), 31, this.stagingRef), 31, this.targetLogicalPath);
        String oldHash = this.expectedOldHash;
        int newHashHash = HashUtils.mixString((pathHash + (oldHash == null ? 0 : oldHash.hashCode())) * 31, 31, this.newHash);
        return Integer.hashCode(this.schemaVersion) + HashUtils.mixLong(this.updatedAtMillis, (this.phase.hashCode() + HashUtils.mixLong(this.newSizeBytes, newHashHash, 31)) * 31, 31);
    }

    public final String toString() {
        // The closing parenthesis is appended on its own, after the helper writes the update time
        // and schema version.
        StringBuilder builder = HashUtils.startBuilder("AgentArtifactCommit(commitId=", this.commitId, ", invocationId=", this.invocationId, ", artifactId=");
        StringBuilderUtils.appendStringPair(builder, this.artifactId, ", stagingRef=", this.stagingRef, ", targetLogicalPath=");
        StringBuilderUtils.appendStringPair(builder, this.targetLogicalPath, ", expectedOldHash=", this.expectedOldHash, ", newHash=");
        Utils.appendLong(this.newSizeBytes, this.newHash, ", newSizeBytes=", builder);
        builder.append(", phase=");
        builder.append(this.phase);
        builder.append(", updatedAtMillis=");
        HashUtils.appendLongThenInt(builder, this.updatedAtMillis, ", schemaVersion=", this.schemaVersion);
        builder.append(")");
        return builder.toString();
    }
}
