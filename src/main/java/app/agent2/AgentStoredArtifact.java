/*
 * Carries an artifact together with its storage reference, version, latest flag and optional
 * commit id. The constructor hands storageRef by name to l_2.i, and equals, hashCode and toString
 * each cover the same five fields.
 */
package app.agent2;

import agent.AgentArtifact;
import ee.l_2;
import helpers.HashUtils;

public final class AgentStoredArtifact {
    public final AgentArtifact artifact;
    public final String storageRef;
    public final long version;
    public final boolean isLatest;
    public final String commitId;

    public AgentStoredArtifact(AgentArtifact agentArtifact, String storageRef, long version, boolean isLatest, String commitId) {
        l_2.i("storageRef", storageRef);
        this.artifact = agentArtifact;
        this.storageRef = storageRef;
        this.version = version;
        this.isLatest = isLatest;
        this.commitId = commitId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentStoredArtifact)) {
            return false;
        }
        AgentStoredArtifact agentStoredArtifact = (AgentStoredArtifact) obj;
        if (!l_2.e(this.artifact, agentStoredArtifact.artifact)) {
            return false;
        }
        if (!l_2.e(this.storageRef, agentStoredArtifact.storageRef)) {
            return false;
        }
        if (this.version != agentStoredArtifact.version) {
            return false;
        }
        if (this.isLatest != agentStoredArtifact.isLatest) {
            return false;
        }
        if (!l_2.e(this.commitId, agentStoredArtifact.commitId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int storageRefHash = HashUtils.hashString(this.artifact.hashCode() * 31, 31, this.storageRef);
        int commitIdHash = 0;
        int isLatestHash = HashUtils.hashBoolean(HashUtils.hashLong(this.version, storageRefHash, 31), 31, this.isLatest);
        String commitId = this.commitId;
        if (commitId != null) {
            commitIdHash = commitId.hashCode();
        }
        return isLatestHash + commitIdHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentStoredArtifact(artifact=");
        builder.append(this.artifact);
        builder.append(", storageRef=");
        builder.append(this.storageRef);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", isLatest=");
        builder.append(this.isLatest);
        return HashUtils.appendStringsAndBuild(builder, ", commitId=", this.commitId, ")");
    }
}
