/*
 * Commits a staged artifact listed in the commit journal after checking the journal phase, that
 * the pending row matches the staged record, and the overwrite precondition against the committed
 * artifact at the same path. If the precondition fails, the journal becomes FAILED and the pending
 * row is purged. Otherwise the pending row becomes a new committed version, the journal becomes
 * COMMITTED and the invocation leaves RUNNING before commitArtifact gets the event.
 */
package app.agent2

import agent.StagingPhase

internal suspend fun AgentRepository.runArtifactCommit(
    invocationId: String,
    staged: AgentStoredArtifact,
    now: Long,
    event: AgentArtifactCommitEvent,
): AgentArtifactCommitOutcome {
    val daos = journalDaos!!
    val commit = daos.artifactCommit.readCommit(invocationId)
        ?: return AgentArtifactCommitOutcome.ConflictFailure("commit journal row is missing")
    val phase = commit.phase.parseStagingPhase()
    if (phase != StagingPhase.RENAMED && phase != StagingPhase.STAGED) {
        return AgentArtifactCommitOutcome.ConflictFailure("artifact commit is in phase $phase")
    }

    val artifact = daos.artifact.getPendingById(commit.artifactId)
        ?: return AgentArtifactCommitOutcome.ConflictFailure("artifact row is missing")
    val recorded = staged.artifact
    if (artifact.taskId != recorded.taskId ||
        artifact.relativePath != recorded.relativePath ||
        commit.artifactId != recorded.artifactId
    ) {
        return AgentArtifactCommitOutcome.ConflictFailure("artifact commit journal does not match the recorded artifact")
    }

    val existing = daos.artifact.getCommittedByPath(recorded.taskId, recorded.relativePath)
    // A null expected hash means create-only and a non-null one means overwrite of exactly that
    // content; for example, expected "abc" against a committed row holding "abd" fails with the
    // content-changed message.
    val precondition = when {
        commit.expectedOldHash == null && existing != null -> "logical path already has a committed artifact"
        commit.expectedOldHash != null && existing == null -> "logical path has no committed artifact to overwrite"
        // The previous branch already caught a missing row when a hash is expected, so existing is
        // non-null here.
        commit.expectedOldHash != null && existing!!.sha256 != commit.expectedOldHash -> "logical path content changed since the command was frozen"
        else -> null
    }
    if (precondition != null) {
        daos.artifactCommit.updatePhases(
            invocationId = invocationId,
            phase = StagingPhase.FAILED.name,
            updatedAt = now,
            expectedPhases = listOf(StagingPhase.RENAMED.name, StagingPhase.STAGED.name),
        )
        daos.artifact.purgeById(commit.artifactId)
        return AgentArtifactCommitOutcome.PreconditionFailure(precondition)
    }

    // The new version is one above the highest version at this path counting pending rows, so a
    // path whose highest is 3 commits as version 4.
    val version =
        daos.artifact.maxVersionIncludingPendingByPath(recorded.taskId, recorded.relativePath, commit.artifactId) + 1L
    daos.artifact.purgePendingByPath(recorded.taskId, recorded.relativePath, commit.artifactId)
    // Exactly one row must change; zero means the pending row vanished, and the check throws.
    check(
        daos.artifact.markCommitted(
            commit.newSizeBytes,
            version,
            commit.newHash,
            staged.storageRef,
            recorded.mediaType,
            recorded.relativePath,
            invocationId,
            commit.artifactId,
        ) == 1
    ) {
        "artifact commit lost its artifact row"
    }

    val updated = daos.artifactCommit.updatePhases(
        invocationId = invocationId,
        phase = StagingPhase.COMMITTED.name,
        updatedAt = now,
        expectedPhases = listOf(StagingPhase.RENAMED.name, StagingPhase.STAGED.name),
    )
    check(updated == 1) { "artifact commit phase CAS failed" }
    check(daos.invocation.updateStatusFromRunning(commit.invocationId, now) == 1) {
        "artifact commit requires the invocation to be RUNNING"
    }
    commitArtifact(commit.invocationId, event)
    return AgentArtifactCommitOutcome.Committed(staged.copy(
        artifact = recorded,
        version = version,
        committed = true,
        invocationId = invocationId,
    ))
}
