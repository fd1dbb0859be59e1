/*
 * Settles an outbox entry after dispatch. It loads the entry by key, refuses it if its revision
 * differs from expectedSeq or its status is already terminal, and has the entry's settle build the
 * new value. That value is stored through OutboxStore.claimEntry with the revision read here.
 */
package app.agent2

import agent.InvocationStatus
import agent.dispatch.DispatchFailure
import agent.dispatch.DispatchPolicy
import agent.dispatch.DispatchSuccess

/** Settles an outbox entry into [targetStatus] by compare-and-set on its revision. */
class OutboxSettleAction(
    private val store: OutboxStore,
    private val entryKey: String,
    private val expectedSeq: Long,
    private val targetStatus: DispatchPolicy,
    private val payload: InvocationStatus?,
    private val reason: String?,
    private val retryAt: Long,
) {
    suspend fun invoke(): Any {
        val rec = (store.store as OutboxDao).loadByKey(entryKey)
            ?: return DispatchFailure("COMMAND_NOT_FOUND", "The outbox entry was not found.")
        val current = OutboxStore.fromRecord(store, rec)
            ?: return DispatchFailure("COMMAND_NOT_FOUND", "The outbox entry was not found.")
        if (current.revision != expectedSeq) {
            return DispatchFailure("COMMAND_INVALID_STATE", "The outbox entry changed before settlement.")
        }
        // This stops a second settlement, but any non-terminal status passes, and no lease owner
        // is checked.
        if (current.status.isTerminal) {
            return DispatchFailure("COMMAND_INVALID_STATE", "The outbox entry is already terminal.")
        }
        val settled = current.settle(targetStatus, payload, reason, retryAt)
        // A false result from claimEntry is reported as a lost CAS, so the caller must reload the
        // entry before trying again.
        return if (OutboxStore.claimEntry(store, settled, store.store as OutboxDao, current.revision)) {
            DispatchSuccess(settled)
        } else {
            DispatchFailure("COMMAND_INVALID_STATE", "The settlement CAS lost.")
        }
    }
}
