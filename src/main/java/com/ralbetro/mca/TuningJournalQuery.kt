package com.ralbetro.mca

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/*
 * The query TuningJournalRecovery runs at start-up over every identity's open tuning journals (the
 * recoverable states bound one per placeholder of its IN list), read into TuningTransaction rows
 * the way TuningDao.loadJournalsByStates reads a journal row (statements.StateQueryBlock kind 5).
 */

/** Reads the tuning_journal rows of [sql] with [states] bound in order; [kind] is the block's number (9). */
internal class TuningJournalQuery(
    private val sql: String,
    private val states: List<*>,
    @JvmField val kind: Int,
) : (Any?) -> List<TuningTransaction> {
    override fun invoke(value: Any?): List<TuningTransaction> {
        val statement = (value as SQLiteConnection).prepare(sql)
        try {
            states.forEachIndexed { index, state ->
                if (state == null) statement.bindNull(index + 1) else statement.bindText(index + 1, (state as? Enum<*>)?.name ?: state.toString())
            }
            val columns = (0 until statement.getColumnCount()).associateBy { statement.getColumnName(it) }
            fun text(name: String): String? = columns[name]?.takeUnless { statement.isNull(it) }?.let { statement.getText(it) }
            fun number(name: String): Long = columns[name]?.let { statement.getLong(it) } ?: 0L
            val rows = ArrayList<TuningTransaction>()
            while (statement.step()) {
                rows.add(
                    TuningTransaction(
                        text("transactionId"), text("identityKey"), text("jobId"), text("pendingProfileId"),
                        text("rollbackTargetProfileId"), text("resolvedLoadSignature"), text("state"), text("stage"),
                        number("recoveryAttempts").toInt(), number("createdAt"), number("updatedAt"),
                    ),
                )
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
