/*
 * Prunes two tuning tables in four separate transactions. For tuning_journal and then tuning_job,
 * it first deletes rows in the listed states last updated before olderThan, then keeps only the
 * newest safeFloor rows still in those states. Each SQL string gets one placeholder per state
 * followed by one for the cutoff or offset, and the bind indices follow that order.
 */
package com.ralbetro.mca

import app.inference.ModelUtils
import ci.IdentityUtils

suspend fun ModelRuntimeProfileRepository.pruneTuningJournal(olderThan: Long) {
    val dao = dao
    // Number of newest finished rows kept in each table.
    val safeFloor = 512.coerceIn(64, 4096)

    val journalStates = TuningJobs.candidateStateNames
    val journalSize = journalStates.size
    val journalByAgeSql = StringBuilder().apply {
        append("DELETE FROM tuning_journal WHERE state IN (")
        IdentityUtils.appendPlaceholders(journalSize, this)
        append(") AND updatedAt < ").append("?")
    }.toString()
    ModelUtils.runTransactionSuspend(dao.database, false, true) { connection ->
        val statement = connection.prepare(journalByAgeSql)
        try {
            var index = 1
            for (state in journalStates) {
                statement.bindText(index, state)
                index++
            }
            // The cutoff takes the slot after the state names: with 3 states, indices 1 to 3 hold
            // the names and 4 holds olderThan. Rows whose updatedAt equals olderThan are kept.
            statement.bindLong(journalSize + 1, olderThan)
            statement.step()
        } finally {
            // Closed in finally, so the statement is released even when step throws.
            statement.close()
        }
    }

    val journalTrimStates = TuningJobs.candidateStateNames
    val journalTrimSize = journalTrimStates.size
    val journalTrimSql = StringBuilder().apply {
        append("DELETE FROM tuning_journal WHERE transactionId IN (SELECT transactionId FROM tuning_journal WHERE state IN (")
        IdentityUtils.appendPlaceholders(journalTrimSize, this)
        // In SQLite, LIMIT -1 means no limit, so the subquery skips the newest rows and returns
        // the rest for deletion. With 600 matching rows and an offset of 512, 88 rows are deleted.
        // Rows that tie on updatedAt are ordered by transactionId.
        append(") ORDER BY updatedAt DESC, transactionId DESC LIMIT -1 OFFSET ").append("?").append(")")
    }.toString()
    ModelUtils.runTransactionSuspend(dao.database, false, true) { connection ->
        val statement = connection.prepare(journalTrimSql)
        try {
            var index = 1
            for (state in journalTrimStates) {
                statement.bindText(index, state)
                index++
            }
            statement.bindLong(journalTrimSize + 1, safeFloor.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }

    // tuning_job rows are matched on succeedingStateNames, not on candidateStateNames.
    val jobStates = TuningJobs.succeedingStateNames
    val jobSize = jobStates.size
    val jobByAgeSql = StringBuilder().apply {
        append("DELETE FROM tuning_job WHERE state IN (")
        IdentityUtils.appendPlaceholders(jobSize, this)
        append(") AND updatedAt < ").append("?")
    }.toString()
    ModelUtils.runTransactionSuspend(dao.database, false, true) { connection ->
        val statement = connection.prepare(jobByAgeSql)
        try {
            var index = 1
            for (state in jobStates) {
                statement.bindText(index, state)
                index++
            }
            statement.bindLong(jobSize + 1, olderThan)
            statement.step()
        } finally {
            statement.close()
        }
    }

    val jobTrimStates = TuningJobs.succeedingStateNames
    val jobTrimSize = jobTrimStates.size
    val jobTrimSql = StringBuilder().apply {
        append("DELETE FROM tuning_job WHERE jobId IN (SELECT jobId FROM tuning_job WHERE state IN (")
        IdentityUtils.appendPlaceholders(jobTrimSize, this)
        // This is the same trim as for the journal, with jobId breaking ties on updatedAt.
        append(") ORDER BY updatedAt DESC, jobId DESC LIMIT -1 OFFSET ").append("?").append(")")
    }.toString()
    ModelUtils.runTransactionSuspend(dao.database, false, true) { connection ->
        val statement = connection.prepare(jobTrimSql)
        try {
            var index = 1
            for (state in jobTrimStates) {
                statement.bindText(index, state)
                index++
            }
            statement.bindLong(jobTrimSize + 1, safeFloor.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
