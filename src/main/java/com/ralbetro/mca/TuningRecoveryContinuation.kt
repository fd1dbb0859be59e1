/*
 * Finishes a tuning journal stuck in RECOVERING by checking the journal, its profile pointers and
 * the optional rollback profile, then writing the restored pointers, closing the journal and
 * failing any linked job, and returns the restored pointers. Every require runs before the first
 * store call that writes, so a failed check leaves the store as it was.
 */
package com.ralbetro.mca

/**
 * Completes a tuning transaction that is in RECOVERING: restores the rollback profile pointers
 * (or records a failed rollback when there is none) and fails the linked job, if any.
 */
internal class TuningRecoveryContinuation(
    private val store: RuntimeProfileStore,
    private val identity: String,
    private val rollbackPointer: String?,
    private val now: Long,
) : suspend () -> ProfilePointersEntity {
    override suspend fun invoke(): ProfilePointersEntity {
        val transaction = requireNotNull(store.dao.loadJournalById(identity)) { "Unknown tuning transaction." }
        require(transaction.state == "RECOVERING") { "Only a recovering transaction can be completed." }
        // Exactly one attempt must be recorded; the count is reset to 0 when the journal is
        // closed.
        require(transaction.recoveryAttempts == 1) { "Recovery was not authorized exactly once." }
        val pointers = requireNotNull(store.dao.loadJobsByType(transaction.identityKey)) { "Profile pointers are missing." }
        // With no rollback pointer the profile checks are skipped and the pointers keep their
        // active and last-known-good ids.
        if (rollbackPointer != null) {
            val rollback = requireNotNull(store.dao.observeJobs(rollbackPointer)) { "Rollback profile is missing." }
            require(rollback.recordState == "COMMITTED") { "Rollback profile is not committed." }
            require(rollback.identityKey == transaction.identityKey) { "Rollback profile belongs to another identity." }
            require(rollbackPointer == transaction.rollbackTargetProfileId) { "Rollback profile was not authorized by the journal." }
            // Checking against both the journal and the stored pointers rejects a rollback target
            // that moved after recovery began.
            require(rollbackPointer == pointers.rollbackTargetProfileId) { "Rollback profile pointer changed during recovery." }
        }
        // Example: rollbackPointer p1 makes p1 both active and last known good; with null those
        // two stay as they were. Pending and rollback target are always cleared.
        val restored = pointers.copy(
            activeProfileId = rollbackPointer ?: pointers.activeProfileId,
            pendingProfileId = null,
            lastKnownGoodProfileId = rollbackPointer ?: pointers.lastKnownGoodProfileId,
            rollbackTargetProfileId = null,
            updatedAt = now,
        )
        store.dao.deleteJournal(restored)
        // The journal becomes ROLLED_BACK when a rollback profile was given, otherwise FAILED with
        // stage ROLLBACK_FAILED; the returned row count must be exactly 1.
        val updatedRows = store.dao.insertJob(
            transaction.copy(
                state = if (rollbackPointer == null) "FAILED" else "ROLLED_BACK",
                stage = if (rollbackPointer == null) "ROLLBACK_FAILED" else "ROLLED_BACK",
                recoveryAttempts = 0,
                updatedAt = now,
            ),
        )
        check(updatedRows == 1) { "Recovery completion was lost." }
        // Without a linked job the restored pointers are returned at once; a job id with no stored
        // job is skipped.
        val jobId = transaction.jobId ?: return restored
        val job = store.dao.loadJobByKey(jobId)
        if (job != null) {
            // The job is marked FAILED with the same phase as the journal stage and its failure
            // summary cleared; maxOf keeps lastHeartbeatAt from moving backwards when now is
            // earlier.
            store.dao.deleteJob(
                job.copy(
                    state = "FAILED",
                    failureSummary = null,
                    phase = if (rollbackPointer == null) "ROLLBACK_FAILED" else "ROLLED_BACK",
                    lastHeartbeatAt = maxOf(now, job.lastHeartbeatAt),
                    updatedAt = now,
                ),
            )
        }
        return restored
    }
}
