/*
 * How committing a staged artifact ended (worked out from runArtifactCommit): committed with the
 * stored artifact, or refused because the journal and artifact rows disagree (conflict) or the
 * logical path no longer matches the frozen command's expectation (precondition).
 */
package app.agent2

sealed interface AgentArtifactCommitOutcome {
    data class Committed(val artifact: AgentStoredArtifact) : AgentArtifactCommitOutcome

    data class ConflictFailure(val message: String) : AgentArtifactCommitOutcome

    data class PreconditionFailure(val message: String) : AgentArtifactCommitOutcome
}
