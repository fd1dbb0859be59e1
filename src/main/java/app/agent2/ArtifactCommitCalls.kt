/*
 * Suspending forms of ArtifactCommitDao's Java members as ArtifactCommitCoroutine calls them (the
 * commit journal row is keyed by the invocation id): each hands on to the Java member with a frame
 * over the caller's continuation.
 */
package app.agent2

import agent.awaitJavaFrame

/** The commit journal row for [invocationId], or null when there is none. */
suspend fun ArtifactCommitDao.readCommit(invocationId: String): ArtifactCommitEntity? =
    awaitJavaFrame { readCommit(invocationId, it) } as ArtifactCommitEntity?

/**
 * Moves the commit to [phase] only while its phase is one of [expectedPhases]; the number of rows
 * updated (1, or 0 when the phase had already moved).
 */
suspend fun ArtifactCommitDao.updatePhases(
    invocationId: String,
    phase: String,
    updatedAt: Long,
    expectedPhases: List<String>,
): Int = (awaitJavaFrame { updatePhases(invocationId, phase, updatedAt, expectedPhases, it) } as Number).toInt()
