/*
 * Recovers tuning transactions left unfinished by loading journal rows in recoverable states,
 * oldest update first, and keeping one survivor per identityKey. Every other row is marked FAILED,
 * and its candidate profile is rejected if it is still STAGED. For each survivor it rejects a
 * STAGED candidate and restores a profile through restoreProfile. decideRecovery then chooses
 * between recovering and failing, and the pointer, the journal row and any linked score job are
 * rewritten. All superseded rows are handled before any survivor, and only recoverable survivors
 * come back as plans.
 */
package com.ralbetro.mca

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.ralbetro.mca.CommitStates.Companion.findCommittedRecord as restoreProfile
import com.ralbetro.mca.ProfilePointer as TuningPointer
import com.ralbetro.mca.RuntimeRecoveryPlan as RecoveredTuning
import com.ralbetro.mca.SensitiveDataSanitizer.recoveryDecision as decideRecovery

/**
 * Every row this class writes is stamped with the one timestamp passed in, so a single recovery
 * pass shares one updatedAt.
 */
class TuningJournalRecovery(
    private val database: RuntimeProfileStore,
    private val timestamp: Long,
) : suspend () -> List<RecoveredTuning> {

    override suspend fun invoke(): List<RecoveredTuning> {
        val dao = database.dao
        val states = CommitStates.recoverableStates
        val builder = StringBuilder()
        builder.append("SELECT * FROM tuning_journal WHERE state IN (")
        // Adds one placeholder per recoverable state, so the IN list always matches the bound
        // states; three states give "?,?,?".
        appendPlaceholders(builder, states.size)
        val sql = builder.append(") ORDER BY updatedAt ASC").toString()
        @Suppress("UNCHECKED_CAST")
        val journals = performSuspending(dao.database, true, false, TuningJournalQuery(sql, states, 9)) as List<TuningTransaction>

        // Per model, keep the journal whose candidate the pointer is waiting for, otherwise the newest one.
        val grouped = journals.groupBy(TuningTransaction::identityKey)
        // Example: rows A (startedAt 5) and B (startedAt 9) share a key; if the stored pointer's
        // pendingProfileId equals A's, A survives, otherwise B does, with transactionId breaking
        // startedAt ties. groupBy never yields an empty list, so maxWith cannot fail here.
        val latest = grouped.entries.map { (identityKey, records) ->
            val pointer = dao.loadJobsByType(identityKey)
            (records.firstOrNull { it.pendingProfileId == pointer?.pendingProfileId }
                ?: records.maxWith(compareBy<TuningTransaction>({ it.startedAt }, { it.transactionId })))
                .transactionId
        }.toSet()

        // Every row outside the survivor set is treated as superseded.
        val failed = journals.filterNot { it.transactionId in latest }
        failed.forEach { record ->
            val candidate = record.pendingProfileId?.let { dao.observeJobs(it) }
            // Candidates in any state other than STAGED are left untouched.
            if (candidate != null && candidate.recordState == "STAGED") {
                check(
                    dao.insertJournal(
                        candidate.copy(
                            recordState = "REJECTED",
                            failureStage = "PROCESS_RECOVERY",
                            failureCode = "SUPERSEDED_TRANSACTION",
                            failureSummary = "同一模型存在更新的未完成事务；旧事务已隔离。",
                            updatedAt = timestamp,
                        )
                    ) == 1
                )
            }
            // The superseded journal row is failed whether or not a candidate existed; each write
            // must report exactly one row, or check throws.
            check(
                dao.insertJob(
                    record.copy(
                        state = "FAILED",
                        stage = "SUPERSEDED_RECOVERY",
                        updatedAt = timestamp,
                    )
                ) == 1
            )
        }

        val recovered = ArrayList<RecoveredTuning>()
        for (record in journals.filter { it.transactionId in latest }) {
            val candidate = record.pendingProfileId?.let { dao.observeJobs(it) }
            // With no stored pointer, one is built from the journal's own pending and rollback
            // profile ids.
            val pointer = dao.loadJobsByType(record.identityKey)
                ?: TuningPointer(timestamp, record.identityKey, null, record.pendingProfileId, null, record.rollbackTargetProfileId)
            // A candidate that is already COMMITTED fails the row and skips restore, the pointer,
            // the score job and the result list.
            if (candidate?.recordState == "COMMITTED") {
                check(
                    dao.insertJob(
                        record.copy(
                            state = "FAILED",
                            stage = "INCONSISTENT_COMMITTED_PROFILE",
                            updatedAt = timestamp,
                        )
                    ) == 1
                )
                continue
            }
            if (candidate != null && candidate.recordState == "STAGED") {
                val profileUpdated = dao.insertJournal(
                    candidate.copy(
                        recordState = "REJECTED",
                        failureStage = "PROCESS_RECOVERY",
                        failureCode = "INTERRUPTED_TRANSACTION",
                        failureSummary = "调优事务在进程退出前未完成。",
                        updatedAt = timestamp,
                    )
                )
                check(profileUpdated == 1) { "Interrupted profile update was lost." }
            }

            // candidate here is the copy read before the rejection above, so it still shows its
            // earlier state.
            val restored = restoreProfile(database, record, candidate, pointer)
            val decision = decideRecovery(record.recoveryAttempts, restored != null)
            // A restored profile is discarded when the decision refuses recovery, so the pointer
            // then gets a null pending id.
            val restoredId = if (decision.canRecover) restored?.profileId else null
            dao.deleteJournal(pointer.copy(pendingProfileId = restoredId, updatedAt = timestamp))

            val journalUpdated = dao.insertJob(
                record.copy(
                    rollbackTargetProfileId = restoredId,
                    state = if (decision.canRecover) "RECOVERING" else "FAILED",
                    stage = if (decision.canRecover) "PROCESS_RECOVERY" else decision.terminalStage,
                    recoveryAttempts = decision.nextAttempts,
                    updatedAt = timestamp,
                )
            )
            check(journalUpdated == 1) { "Interrupted tuning journal update was lost." }

            // The score job is rewritten only when the journal names one and it exists, and the
            // row count of that write is not checked.
            val scoreJobId = record.jobId
            if (scoreJobId != null) {
                val scoreJob = dao.loadJobByKey(scoreJobId)
                if (scoreJob != null) {
                    dao.deleteJob(
                        scoreJob.copy(
                            state = if (decision.canRecover) "RECOVERING" else "FAILED",
                            phase = if (decision.canRecover) "PROCESS_RECOVERY" else decision.terminalStage,
                            failureCode = "INTERRUPTED_TRANSACTION",
                            failureSummary = "调优事务在进程退出前未完成。",
                            updatedAt = timestamp,
                            lastHeartbeatAt = timestamp,
                        )
                    )
                }
            }

            // requireNotNull throws if the decision allows recovery while no profile was restored.
            if (decision.canRecover) {
                recovered.add(
                    RecoveredTuning(
                        decision.nextAttempts,
                        record.transactionId,
                        record.identityKey,
                        record.pendingProfileId,
                        requireNotNull(restored).profileId,
                    )
                )
            }
        }
        // Plans follow the survivors' updatedAt order from the query.
        return recovered
    }
}
