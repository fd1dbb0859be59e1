/*
 * Immutable value record for one artifact commit. It stores the staged file reference, the target
 * path, the expected old and new hashes, the size, the phase and the timestamps. equals and
 * hashCode both cover all twelve fields, so two instances read separately from storage are equal
 * exactly when every field matches. toString prints every field after its label.
 */
package app.agent2;

import app.localapi.Utils;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import text.BooleanLabelAppender;
import util.HashUtils;

/**
 * Stored record of an artifact commit: the staged file, its target path, the expected old and new hashes and the
 * commit phase.
 */
public final class ArtifactCommitEntity {
    public final String commitId;
    public final String invocationId;
    public final String artifactId;
    public final String stagingRef;
    public final String targetLogicalPath;
    /**
     * This is the one String field the constructor does not pass to ee.l_2.i. It is also the one
     * String field hashCode reads with a null check, where null contributes 0.
     */
    public final String expectedOldHash;
    public final String newHash;
    public final long newSizeBytes;
    public final String phase;
    public final long createdAt;
    public final long updatedAt;
    public final int schemaVersion;

    /**
     * Stores every argument as given. Each String parameter except expectedOldHash first goes
     * through ee.l_2.i together with its own name.
     */
    public ArtifactCommitEntity(java.lang.String commitId, java.lang.String invocationId, java.lang.String artifactId, java.lang.String stagingRef, java.lang.String targetLogicalPath, java.lang.String expectedOldHash, java.lang.String newHash, long newSizeBytes, java.lang.String phase, long createdAt, long updatedAt, int schemaVersion) {
        ee.l_2.i("commitId", commitId);
        ee.l_2.i("invocationId", invocationId);
        ee.l_2.i("artifactId", artifactId);
        ee.l_2.i("stagingRef", stagingRef);
        ee.l_2.i("targetLogicalPath", targetLogicalPath);
        ee.l_2.i("newHash", newHash);
        ee.l_2.i("phase", phase);
        this.commitId = commitId;
        this.invocationId = invocationId;
        this.artifactId = artifactId;
        this.stagingRef = stagingRef;
        this.targetLogicalPath = targetLogicalPath;
        this.expectedOldHash = expectedOldHash;
        this.newHash = newHash;
        this.newSizeBytes = newSizeBytes;
        this.phase = phase;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArtifactCommitEntity)) return false;
        ArtifactCommitEntity o = (ArtifactCommitEntity)other;
        if (!ee.l_2.e(this.commitId, o.commitId)) return false;
        if (!ee.l_2.e(this.invocationId, o.invocationId)) return false;
        if (!ee.l_2.e(this.artifactId, o.artifactId)) return false;
        if (!ee.l_2.e(this.stagingRef, o.stagingRef)) return false;
        if (!ee.l_2.e(this.targetLogicalPath, o.targetLogicalPath)) return false;
        if (!ee.l_2.e(this.expectedOldHash, o.expectedOldHash)) return false;
        if (!ee.l_2.e(this.newHash, o.newHash)) return false;
        if (this.newSizeBytes != o.newSizeBytes) return false;
        if (!ee.l_2.e(this.phase, o.phase)) return false;
        if (this.createdAt != o.createdAt) return false;
        if (this.updatedAt != o.updatedAt) return false;
        return this.schemaVersion == o.schemaVersion;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31. commitId's hashCode starts the
        // chain and is read directly, with no null check. invocationId, artifactId, stagingRef and
        // targetLogicalPath are then stepped in.
        int result = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.commitId.hashCode() * 31, 31, this.invocationId), 31, this.artifactId), 31, this.stagingRef), 31, this.targetLogicalPath);
        String oldHash = this.expectedOldHash;
        // Continues the chain with expectedOldHash (0 when null), newHash, newSizeBytes, phase,
        // createdAt and updatedAt, and adds schemaVersion last. Every field that equals compares
        // therefore feeds the hash, which keeps equal instances at equal hash codes.
        return Integer.hashCode(this.schemaVersion) + HashUtils.hashStepLong(this.updatedAt, HashUtils.hashStepLong(this.createdAt, HashUtils.hashStep(HashUtils.hashStepLong(this.newSizeBytes, HashUtils.hashStep((result + (oldHash == null ? 0 : oldHash.hashCode())) * 31, 31, this.newHash), 31), 31, this.phase), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed type name is AgentArtifactCommitEntity, followed by each label and value in
        // declaration order.
        StringBuilder sb1 = HashUtils.builderOf("AgentArtifactCommitEntity(commitId=", this.commitId, ", invocationId=", this.invocationId, ", artifactId=");
        StringBuilderUtils.appendAll(sb1, this.artifactId, ", stagingRef=", this.stagingRef, ", targetLogicalPath=");
        StringBuilderUtils.appendAll(sb1, this.targetLogicalPath, ", expectedOldHash=", this.expectedOldHash, ", newHash=");
        Utils.appendLong(this.newSizeBytes, this.newHash, ", newSizeBytes=", sb1);
        HashUtils.appendAll(sb1, ", phase=", this.phase, ", createdAt=");
        sb1.append(this.createdAt);
        Formatter.appendLabeledLong(this.updatedAt, ", updatedAt=", ", schemaVersion=", sb1);
        // Appends schemaVersion and the closing parenthesis and returns the finished text.
        return BooleanLabelAppender.appendIntAndClose(this.schemaVersion, ")", sb1);
    }
}
