/*
 * Transition that inserts or updates an AgentArtifact, optionally with a commit, tied to an
 * expected revision. The task id is copied from the artifact at construction and does not affect
 * equality. The run id is always null.
 */
package agent;

public final class UpsertArtifactTransition implements AgentTransition {

    public final String commandId;

    public final AgentArtifact artifact;

    /**
     * May be null. hashCode counts null as 0, and toString prints it as "null".
     */
    public final AgentArtifactCommit commit;

    public final long expectedRevision;

    public final String taskId;

    public UpsertArtifactTransition(String commandId, AgentArtifact artifact, AgentArtifactCommit commit, long expectedRevision) {
        ee.l_2.i("commandId", commandId);
        this.commandId = commandId;
        this.artifact = artifact;
        this.commit = commit;
        this.expectedRevision = expectedRevision;
        // The artifact is dereferenced here, so a null artifact throws NullPointerException during
        // construction.
        this.taskId = artifact.taskId;
    }

    @Override
    public final String getTaskId() {
        return this.taskId;
    }

    @Override
    public final String getCommandId() {
        return this.commandId;
    }

    @Override
    public final String getRunId() {
        // Always null, because an artifact transition carries no run id.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpsertArtifactTransition)) {
            return false;
        }
        UpsertArtifactTransition upsertArtifactTransition = (UpsertArtifactTransition) obj;
        return ee.l_2.e(this.commandId, upsertArtifactTransition.commandId) && ee.l_2.e(this.artifact, upsertArtifactTransition.artifact) && ee.l_2.e(this.commit, upsertArtifactTransition.commit) && this.expectedRevision == upsertArtifactTransition.expectedRevision;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order commandId, artifact, commit, expectedRevision with
        // multiplier 31. Only commit has a null branch.
        int result = (this.artifact.hashCode() + (this.commandId.hashCode() * 31)) * 31;
        AgentArtifactCommit commit = this.commit;
        return Long.hashCode(this.expectedRevision) + ((result + (commit == null ? 0 : commit.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "UpsertArtifactTransition(commandId=" + this.commandId + ", artifact=" + this.artifact + ", commit=" + this.commit + ", expectedRevision=" + this.expectedRevision + ")";
    }
}
