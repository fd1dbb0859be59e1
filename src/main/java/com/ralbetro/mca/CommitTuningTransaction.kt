/*
 * Promotes a validated, staged candidate profile to committed in a single invoke. It loads the
 * journal entry, the pending profile and the identity's pointer record, and requires that all
 * three agree. It then writes the promoted profile, the updated pointers and the committed journal
 * entry through store.dao, in that order. If the journal names a job, that job is checked and
 * marked SUCCEEDED only after those writes are issued. The updated pointer copy is returned.
 */
package com.ralbetro.mca

import wl.Comparisons

/**
 * Each instance carries one commit request; commitTime stamps every record it writes, and the enum
 * name of loadMode becomes the profile's verificationLevel.
 */
class CommitTuningTransaction(
    private val store: ModelRuntimeProfileRepository,
    private val transactionId: String,
    private val identityKey: String,
    private val signature: String,
    private val loadMode: Enum<*>,
    private val commitTime: Long,
) {

    suspend operator fun invoke(): ProfilePointersEntity {
        val dao = store.dao
        val transaction = requireNotNull(dao.loadJournalById(transactionId)) { "Unknown tuning transaction." }
        // A journal already set to COMMITTED fails here, so a second invoke for the same
        // transaction is refused.
        require(transaction.state == "VALIDATING") { "A candidate can be committed only after validation." }
        val current = requireNotNull(dao.observeJobs(transaction.pendingProfileId)) { "Pending profile is missing." }
        val pointer = requireNotNull(dao.loadJobsByType(transaction.identityKey)) { "Profile pointers are missing." }
        require(current.identityKey == transaction.identityKey) { "Pending profile belongs to another identity." }
        require(pointer.pendingProfileId == current.profileId) { "Pending profile pointer does not match the transaction." }
        require(current.recordState == "STAGED") { "Only a staged profile can be committed." }
        // Compares against the signature recorded in the journal, so a profile edited after
        // validation cannot be committed.
        require(current.resolvedLoadSignature == transaction.resolvedLoadSignature) { "Resolved load signature changed after authorization." }
        // Blank arguments are rejected after the lookups but still before any write.
        require(identityKey.isNotBlank() && signature.isNotBlank())
        val promoted = current.copy(
            failureStage = null,
            activeLoadedSignature = identityKey,
            effectiveExecutionSignature = signature,
            recordState = "COMMITTED",
            verificationLevel = loadMode.name,
            failureCode = null,
            failureSummary = null,
            updatedAt = commitTime,
        )
        // Any return value other than exactly 1 throws IllegalStateException and stops before the
        // pointer and journal writes.
        check(dao.insertJournal(promoted) == 1) { "Pending profile commit was lost." }
        // The committed candidate becomes both the active and the last known good profile.
        val nextPointer = pointer.copy(
            activeProfileId = current.profileId,
            pendingProfileId = null,
            lastKnownGoodProfileId = current.profileId,
            rollbackTargetProfileId = null,
            updatedAt = commitTime,
        )
        dao.deleteJournal(nextPointer)
        val nextJournal = transaction.copy(
            state = "COMMITTED",
            pendingProfileId = null,
            stage = "COMMITTED",
            recoveryAttempts = 0,
            updatedAt = commitTime,
        )
        check(dao.insertJob(nextJournal) == 1) { "Tuning journal commit was lost." }
        // Transactions without an associated tuning job are done at this point.
        val succeededJobId = transaction.jobId ?: return nextPointer
        val job = requireNotNull(dao.loadJobByKey(succeededJobId)) { "Tuning job is missing for the candidate transaction." }
        TuningJobs.validateJob(store, job)
        require(TuningJobs.parseState(store, job.state) == TuningJobState.VALIDATING) { "A tuning job can be committed only from VALIDATING." }
        require(!job.cancellationRequested) { "A canceled tuning job cannot be committed." }
        require(job.candidateProfileId == current.profileId) { "Tuning job candidate does not match the transaction." }
        val succeeded = job.copy(
            state = "SUCCEEDED",
            phase = "COMPLETED",
            candidateProfileId = current.profileId,
            failureCode = null,
            failureSummary = null,
            cancellationRequested = false,
            updatedAt = maxOf(commitTime, job.createdAt, job.updatedAt, job.lastHeartbeatAt),
            lastHeartbeatAt = maxOf(commitTime, job.createdAt, job.updatedAt, job.lastHeartbeatAt),
        )
        dao.deleteJob(succeeded)
        return nextPointer
    }
}
