/*
 * A CommitOutcome that wraps an AgentStoredArtifact; equality and hashing depend on that artifact
 * alone.
 */
package app.agent2;

import ee.l_2;

public final class CommittedResult implements CommitOutcome {
    public final AgentStoredArtifact artifact;

    public CommittedResult(AgentStoredArtifact agentStoredArtifact) {
        this.artifact = agentStoredArtifact;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CommittedResult) && l_2.e(this.artifact, ((CommittedResult) obj).artifact);
    }

    @Override
    public final int hashCode() {
        return this.artifact.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Committed(...) rather than the class name, so logs show the outcome label.
        return "Committed(artifact=" + this.artifact + ")";
    }
}
