/*
 * Moves an unfinished, jobless probe tuning transaction to a terminal REJECTED state and returns
 * the identity's profile pointers with the pending profile cleared. It first loads and validates
 * the journal, its pending profile and the pointers, so a mismatch throws before any write. It
 * then rewrites the profile, clears the pointer and finalises the journal, in that order.
 */
package com.ralbetro.mca

class ProbeCompletionCoroutine(
    private val database: ModelRuntimeProfileRepository,
    private val probeId: String,
    private val journalId: String,
    private val evidenceRetained: Boolean,
    private val updatedAt: Long,
) {
    suspend operator fun invoke(): ProfilePointersEntity = run {
        val journal = database.dao.loadJournalById(probeId)
            ?: throw IllegalArgumentException("Unknown tuning transaction.")
        // Only journals whose ids start with "probe-", have no job and are still in STAGED,
        // APPLYING or VALIDATING pass; an APPLIED journal, for example, throws
        // IllegalArgumentException here.
        require(journal.transactionId.startsWith("probe-") && journal.jobId == null && journal.state in setOf("STAGED", "APPLYING", "VALIDATING")) {
            "Only an unfinished jobless probe transaction can be completed here."
        }
        val probe = database.dao.observeJobs(journal.pendingProfileId)
            ?: throw IllegalArgumentException("Pending probe profile is missing.")
        require(probe.identityKey == journal.identityKey && probe.recordState == "STAGED")
        val pointers = database.dao.loadJobsByType(journal.identityKey)
            ?: throw IllegalArgumentException("Probe profile pointers are missing.")
        require(pointers.pendingProfileId == probe.profileId) { "Pending probe pointer does not match the journal." }

        val diagnosticProfile = probe.copy(
            recordState = "REJECTED",
            verificationLevel = "ISOLATED_PROBE",
            failureCode = if (evidenceRetained) "PROBE_EVIDENCE_RETAINED" else "PROBE_REJECTED",
            sourceSummaryJson = TuningJobSanitizer.redactText(journalId),
            updatedAt = updatedAt,
        )
        // The update must report exactly one affected row, otherwise check throws
        // IllegalStateException.
        check(database.dao.insertJournal(diagnosticProfile) == 1) { "Probe profile terminal update was lost." }
        val clearedPointers = pointers.copy(pendingProfileId = null, updatedAt = updatedAt)
        // Unlike the two other writes, the result of this call is not checked.
        database.dao.deleteJournal(clearedPointers)
        val terminalJournal = journal.copy(
            state = "REJECTED",
            stage = if (evidenceRetained) "PROBE_PASSED" else "PROBE_REJECTED",
            recoveryAttempts = 0,
            updatedAt = updatedAt,
        )
        check(database.dao.insertJob(terminalJournal) == 1) { "Probe journal terminal update was lost." }
        clearedPointers
    }
}
