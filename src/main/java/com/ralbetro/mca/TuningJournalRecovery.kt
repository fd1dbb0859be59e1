package com.ralbetro.mca

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending

/**
 * All writes of one run carry the same timestamp.
 */
class TuningJournalRecovery(
    private val database: RuntimeProfileStore,
    private val timestamp: Long,
) : suspend () -> List<RecoveredTuning> {

    override suspend fun invoke(): List<RecoveredTuning> {
        val dao = database.dao
        val states = RECOVERABLE_STATES
        val builder = StringBuilder()
        builder.append("SELECT * FROM tuning_journal WHERE state IN (")
        appendPlaceholders(builder, states.size)
        // Ascending updatedAt makes firstOrNull prefer the oldest matching journal when several
        // share the pending candidate.
        val sql = builder.append(") ORDER BY updatedAt ASC").toString()
        @Suppress("UNCHECKED_CAST")
        val journals = performSuspending(dao.db, true, false, TuningJournalQuery(sql, states, 9)) as List<TuningTransaction>

        // Per model, keep the journal whose candidate the pointer is waiting for, otherwise the newest one.
        val grouped = journals.groupBy(TuningTransaction::identityKey)
        // Groups from groupBy are never empty, so maxWith cannot throw. Equal startedAt values
        // fall back to the larger jobId, so exactly one journal per model survives.
        val latest = grouped.entries.map { (identityKey, records) ->
            val pointer = dao.findPointer(identityKey)
            (records.firstOrNull { it.candidateId == pointer?.pendingCandidateId }
                ?: records.maxWith(compareBy<TuningTransaction>({ it.startedAt }, { it.jobId })))
                .jobId
        }.toSet()

        // Every other open journal of a model is superseded. Only a STAGED candidate is rejected;
        // candidates in other states keep their status.
        val failed = journals.filterNot { it.jobId in latest }
        failed.forEach { record ->
            val candidate = dao.candidateById(record.candidateId)
            if (candidate != null && candidate.status == "STAGED") {
                check(
                    dao.insertCandidate(
                        candidate.copy(
                            status = "REJECTED",
                            decidedBy = "PROCESS_RECOVERY",
                            reasonCode = "SUPERSEDED_TRANSACTION",
                            reason = "同一模型存在更新的未完成事务；旧事务已隔离。",
                            updatedAt = timestamp,
                        )
                    ) == 1
                )
            }
            check(
                dao.insertJournal(
                    record.copy(
                        state = "FAILED",
                        reasonCode = "SUPERSEDED_RECOVERY",
                        updatedAt = timestamp,
                    )
                ) == 1
            )
        }

        val recovered = ArrayList<RecoveredTuning>()
        for (record in journals.filter { it.jobId in latest }) {
            val candidate = dao.candidateById(record.candidateId)
            val pointer = dao.findPointer(record.identityKey)
                ?: TuningPointer(timestamp, record.identityKey, null, record.candidateId, null, record.baseProfileId)
            // A committed candidate with an open journal is only marked FAILED here. Its pointer,
            // profile and score job are left untouched.
            if (candidate?.status == "COMMITTED") {
                check(
                    dao.insertJournal(
                        record.copy(
                            state = "FAILED",
                            reasonCode = "INCONSISTENT_COMMITTED_PROFILE",
                            updatedAt = timestamp,
                        )
                    ) == 1
                )
                continue
            }
            if (candidate != null && candidate.status == "STAGED") {
                val profileUpdated = dao.insertCandidate(
                    candidate.copy(
                        status = "REJECTED",
                        decidedBy = "PROCESS_RECOVERY",
                        reasonCode = "INTERRUPTED_TRANSACTION",
                        reason = "调优事务在进程退出前未完成。",
                        updatedAt = timestamp,
                    )
                )
                // Any write that does not report exactly one row aborts the recovery with
                // IllegalStateException.
                check(profileUpdated == 1) { "Interrupted profile update was lost." }
            }

            val restored = restoreProfile(database, record, candidate, pointer)
            val decision = decideRecovery(record.recoveryAttempts, restored != null)
            // When recovery is not allowed, pendingProfileId is cleared even if a profile was
            // restored.
            val restoredId = if (decision.recoverable) restored?.id else null
            dao.savePointer(pointer.copy(pendingProfileId = restoredId, updatedAt = timestamp))

            val journalUpdated = dao.insertJournal(
                record.copy(
                    profileId = restoredId,
                    state = if (decision.recoverable) "RECOVERING" else "FAILED",
                    reasonCode = if (decision.recoverable) "PROCESS_RECOVERY" else decision.failureCode,
                    recoveryAttempts = decision.attempts,
                    updatedAt = timestamp,
                )
            )
            check(journalUpdated == 1) { "Interrupted tuning journal update was lost." }

            val scoreJobId = record.scoreJobId
            if (scoreJobId != null) {
                // A missing score job is skipped; the journal is still updated.
                val scoreJob = dao.scoreJobById(scoreJobId)
                if (scoreJob != null) {
                    dao.updateScoreJob(
                        scoreJob.copy(
                            status = if (decision.recoverable) "RECOVERING" else "FAILED",
                            reasonCode = if (decision.recoverable) "PROCESS_RECOVERY" else decision.failureCode,
                            errorCode = "INTERRUPTED_TRANSACTION",
                            errorMessage = "调优事务在进程退出前未完成。",
                            updatedAt = timestamp,
                            finishedAt = timestamp,
                        )
                    )
                }
            }

            if (decision.recoverable) {
                recovered.add(
                    RecoveredTuning(
                        decision.attempts,
                        record.jobId,
                        record.identityKey,
                        record.candidateId,
                        requireNotNull(restored).id,
                    )
                )
            }
        }
        // Holds only journals left in RECOVERING state. It is empty when nothing was open.
        return recovered
    }
}
