/*
 * Carries one artifact row: its identifiers, task and invocation links, path, media type, size,
 * checksum, commit state, storage reference, version fields, creation time and schema version. The
 * constructor hands seven of the String arguments, by name, to l_2.i before any field is set;
 * invocationId, latestKey and commitId are not among them. equals, hashCode and toString all cover
 * the same fifteen fields, so a field added here has to go into all three to keep them consistent.
 */
package app.agent2;

import appenders.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;
import ee.l_2;
import app.tasks.Formatter;
import hashes.IntHashes;
import helpers.HashUtils;
import app.localapi.Utils;

public final class AgentArtifactEntity {
    public final String artifactId;
    public final String taskId;
    public final String invocationId;
    public final String relativePath;
    public final String mediaType;
    public final long sizeBytes;
    public final String sha256;
    public final String commitState;
    public final String storageRef;
    public final long version;
    /**
     * isLatest is held as an int and is compared and hashed as an int, unlike the boolean flag on
     * AgentStoredArtifact.
     */
    public final int isLatest;
    public final String latestKey;
    public final String commitId;
    public final long createdAt;
    public final int schemaVersion;

    public AgentArtifactEntity(String artifactId, String taskId, String invocationId, String relativePath, String mediaType, long sizeBytes, String sha256, String commitState, String storageRef, long version, int isLatest, String latestKey, String commitId, long createdAt, int schemaVersion) {
        l_2.i("artifactId", artifactId);
        l_2.i("taskId", taskId);
        l_2.i("relativePath", relativePath);
        l_2.i("mediaType", mediaType);
        l_2.i("sha256", sha256);
        l_2.i("commitState", commitState);
        l_2.i("storageRef", storageRef);
        this.artifactId = artifactId;
        this.taskId = taskId;
        this.invocationId = invocationId;
        this.relativePath = relativePath;
        this.mediaType = mediaType;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.commitState = commitState;
        this.storageRef = storageRef;
        this.version = version;
        this.isLatest = isLatest;
        this.latestKey = latestKey;
        this.commitId = commitId;
        this.createdAt = createdAt;
        this.schemaVersion = schemaVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentArtifactEntity)) {
            return false;
        }
        AgentArtifactEntity agentArtifactEntity = (AgentArtifactEntity) obj;
        if (!l_2.e(this.artifactId, agentArtifactEntity.artifactId)) {
            return false;
        }
        if (!l_2.e(this.taskId, agentArtifactEntity.taskId)) {
            return false;
        }
        if (!l_2.e(this.invocationId, agentArtifactEntity.invocationId)) {
            return false;
        }
        if (!l_2.e(this.relativePath, agentArtifactEntity.relativePath)) {
            return false;
        }
        if (!l_2.e(this.mediaType, agentArtifactEntity.mediaType)) {
            return false;
        }
        if (this.sizeBytes != agentArtifactEntity.sizeBytes) {
            return false;
        }
        if (!l_2.e(this.sha256, agentArtifactEntity.sha256)) {
            return false;
        }
        if (!l_2.e(this.commitState, agentArtifactEntity.commitState)) {
            return false;
        }
        if (!l_2.e(this.storageRef, agentArtifactEntity.storageRef)) {
            return false;
        }
        if (this.version != agentArtifactEntity.version) {
            return false;
        }
        if (this.isLatest != agentArtifactEntity.isLatest) {
            return false;
        }
        if (!l_2.e(this.latestKey, agentArtifactEntity.latestKey)) {
            return false;
        }
        if (!l_2.e(this.commitId, agentArtifactEntity.commitId)) {
            return false;
        }
        if (this.createdAt != agentArtifactEntity.createdAt) {
            return false;
        }
        if (this.schemaVersion == agentArtifactEntity.schemaVersion) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int taskHash = HashUtils.hashString(this.artifactId.hashCode() * 31, 31, this.taskId);
        String invocationId = this.invocationId;
        int mediaTypeHash = HashUtils.hashString(HashUtils.hashString((taskHash + (invocationId == null ? 0 : invocationId.hashCode())) * 31, 31, this.relativePath), 31, this.mediaType);
        int storageRefHash = HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(this.sizeBytes, mediaTypeHash, 31), 31, this.sha256), 31, this.commitState), 31, this.storageRef);
        int versionHash = HashUtils.hashLong(this.version, storageRefHash, 31);
        int isLatestHash = IntHashes.hashInt(this.isLatest, versionHash, 31);
        String latestKey = this.latestKey;
        // Inline step: with isLatestHash 2 and latestKey null the result is (2 + 0) * 31 = 62,
        // which then feeds the commitId step the same way.
        int latestKeyHash = (isLatestHash + (latestKey == null ? 0 : latestKey.hashCode())) * 31;
        String commitId = this.commitId;
        int commitIdHash = (latestKeyHash + (commitId != null ? commitId.hashCode() : 0)) * 31;
        int createdAtHash = HashUtils.hashLong(this.createdAt, commitIdHash, 31);
        // schemaVersion is added last with no further multiply; Integer.hashCode returns the int
        // itself, so schemaVersion 1 adds 1.
        return Integer.hashCode(this.schemaVersion) + createdAtHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentArtifactEntity(artifactId=", this.artifactId, ", taskId=", this.taskId, ", invocationId=");
        StringBuilderUtils.appendStrings(builder, this.invocationId, ", relativePath=", this.relativePath, ", mediaType=");
        Utils.appendLong(this.sizeBytes, this.mediaType, ", sizeBytes=", builder);
        StringBuilderUtils.appendStrings(builder, ", sha256=", this.sha256, ", commitState=", this.commitState);
        HashUtils.appendStrings(builder, ", storageRef=", this.storageRef, ", version=");
        HashUtils.appendLongAndInt(builder, this.version, ", isLatest=", this.isLatest);
        StringBuilderUtils.appendStrings(builder, ", latestKey=", this.latestKey, ", commitId=", this.commitId);
        Formatter.appendLongBetween(this.createdAt, ", createdAt=", ", schemaVersion=", builder);
        return BooleanLabelAppender.appendIntAndBuild(this.schemaVersion, ")", builder);
    }
}
