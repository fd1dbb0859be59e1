/*
 * Checks that a transaction, its pending profile and the pointer for its identity key agree, then
 * marks the profile rejected with sanitized failure details. CommitStates supplies a committed
 * record and SensitiveDataSanitizer a recovery decision. That decision picks RECOVERING or FAILED
 * for the journal entry and any linked job. All require checks come before the first write, so
 * input that fails them throws before anything is written.
 */
package com.ralbetro.mca

// Rejects a staged tuning candidate and moves its transaction into recovery or failure.
suspend fun ModelRuntimeProfileRepository.rejectTuningCandidate(
    transactionId: String,
    updatedAt: Long,
    stage: String,
    failure: String,
    text: String
): RuntimeRecoveryPlan {
    val transaction = dao.loadJournalById(transactionId)
        ?: throw IllegalArgumentException("Unknown tuning transaction.")
    require(transaction.state in CommitStates.activeStates) { "Only an unfinished candidate transaction can be rejected." }
    val profile = dao.observeJobs(transaction.pendingProfileId)
        ?: throw IllegalArgumentException("Pending profile is missing.")
    require(profile.identityKey == transaction.identityKey)
    require(profile.recordState == "STAGED") { "Only a staged candidate can be rejected." }
    // With no stored pointer, a fallback is built from the transaction and profile instead of
    // failing.
    val pointer = dao.loadJobsByType(transaction.identityKey)
        ?: ProfilePointersEntity(
            updatedAt,
            transaction.identityKey,
            null,
            profile.profileId,
            transaction.rollbackTargetProfileId,
            null
        )
    require(pointer.pendingProfileId == profile.profileId) { "Pending profile pointer does not match the transaction." }
    val failureStage = SensitiveDataSanitizer.normalizeStage(stage)
    val failureCode = SensitiveDataSanitizer.normalizeFailure(failure)
    val failureSummary = SensitiveDataSanitizer.redactText(text)
    // The normalized stage and redacted summary are stored in the two signature fields of the
    // rejected copy.
    val rejected = profile.copy(
        recordState = "REJECTED",
        failureCode = failureCode,
        resolvedLoadSignature = failureStage,
        runtimeOverrideSignature = failureSummary,
        updatedAt = updatedAt
    )
    // Any affected-row count other than one throws.
    check(dao.insertJournal(rejected) == 1) { "Rejected profile update was lost." }
    val committed = CommitStates.findCommittedRecord(this, transaction, profile, pointer)
    val repair = SensitiveDataSanitizer.recoveryDecision(transaction.recoveryAttempts, committed != null)
    // The pending slot is always cleared; last known good becomes the committed profile only when
    // recovery is allowed.
    val recovered = pointer.copy(
        pendingProfileId = null,
        lastKnownGoodProfileId = if (repair.canRecover) committed?.profileId else null,
        updatedAt = updatedAt
    )
    dao.deleteJournal(recovered)
    val nextAttempts = repair.nextAttempts
    val next = transaction.copy(
        state = if (repair.canRecover) "RECOVERING" else "FAILED",
        rollbackTargetProfileId = if (repair.canRecover) committed?.profileId else null,
        recoveryAttempts = nextAttempts,
        stage = repair.terminalStage,
        updatedAt = updatedAt
    )
    check(dao.insertJob(next) == 1) { "Tuning journal rejection was lost." }
    // The job is touched only if the transaction has a job id and that job loads; its candidate
    // and auto-apply are cleared either way.
    transaction.jobId?.let { dao.loadJobByKey(it)?.let { job ->
        val nextState = if (repair.canRecover) "RECOVERING" else "FAILED"
        dao.deleteJob(job.copy(
            state = nextState,
            phase = nextState,
            failureCode = failureCode,
            failureSummary = failureSummary,
            candidateProfileId = null,
            autoApplyLoadChanges = false,
            updatedAt = updatedAt
        ))
    } }
    // The recovery target is null whenever recovery is not allowed.
    return RuntimeRecoveryPlan(
        nextAttempts,
        transactionId,
        transaction.identityKey,
        profile.profileId,
        if (repair.canRecover) committed?.profileId else null
    )
}
