package mediatek.contract

/**
 * Runs a block of journal work as one database transaction (AgentTaskController.settleInvocation
 * and persistFrozenCommand hand it the settle step and the frozen-command write), giving the
 * block's answer.
 */
interface TransactionRunner {
    suspend fun <R> runInTransaction(block: suspend () -> R): R
}
