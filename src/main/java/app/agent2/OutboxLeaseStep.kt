/*
 * Moves an outbox entry through its lease steps: mode 0 claims it, mode 1 marks the claimed entry
 * as dispatching, and any other mode returns it to pending. Each step loads the record by key,
 * converts it with OutboxStore.fromRecord, checks status and owner, then builds a copy with
 * revision one higher and passes that copy with the old revision to OutboxStore.claimEntry.
 * Dispatch needs a CLAIMED entry for the same owner, which acquire produces, and an expectedSeq
 * equal to the revision in the copy that DispatchReady carries.
 */
package app.agent2

import agent.dispatch.DispatchFailure
import agent.dispatch.DispatchPolicy
import agent.dispatch.DispatchReady
import agent.dispatch.DispatchSkipped
import agent.dispatch.DispatchSuccess
import agent.dispatch.DispatchWait

/** Acquire, dispatch and release steps for an outbox entry, chosen by [mode]. */
class OutboxLeaseStep(
    private val store: OutboxStore,
    private val entryKey: String,
    private val expectedSeq: Long,
    private val leaseOwner: String,
    private val leaseUntil: Long,
    private val mode: Int,
) {
    /**
     * Acquire answers DispatchReady, DispatchWait or DispatchSkipped; the other two modes answer
     * DispatchSuccess or DispatchFailure.
     */
    suspend fun invoke(): Any = when (mode) {
        0 -> acquire()
        1 -> dispatch()
        else -> release()
    }

    // Here [expectedSeq] is the current time and [leaseUntil] the lease length.
    private suspend fun acquire(): Any {
        // A missing or unconvertible record is skipped rather than reported as a failure.
        val rec = (store.store as OutboxDao).loadByKey(entryKey) ?: return DispatchSkipped
        val current = OutboxStore.fromRecord(store, rec) ?: return DispatchSkipped
        if (current.status.isTerminal || current.status == DispatchPolicy.DISPATCHING) {
            return DispatchWait
        }
        // A claim whose lease has lapsed at the current time falls through, so another owner can
        // take it over.
        if (current.status == DispatchPolicy.CLAIMED &&
            current.isLeaseActiveAt(expectedSeq)
        ) {
            return DispatchWait
        }
        // With a current time of 1000 and a lease length of 30000, the lease expires at 31000,
        // updatedAtMillis becomes 1000, and both the revision and the attempt count go up by one.
        val cas = current.copy(
            status = DispatchPolicy.CLAIMED,
            leaseOwner = leaseOwner,
            leaseExpiresAtMillis = leaseUntil + expectedSeq,
            dispatchAttempts = current.dispatchAttempts + 1,
            updatedAtMillis = expectedSeq,
            revision = current.revision + 1L,
        )
        // A false result from claimEntry becomes DispatchWait, so the caller can simply try again
        // later.
        return if (OutboxStore.claimEntry(store, cas, store.store as OutboxDao, current.revision)) {
            DispatchReady(cas)
        } else {
            DispatchWait
        }
    }

    /**
     * In this mode, expectedSeq is the revision the caller last saw and leaseUntil is the current
     * time.
     */
    private suspend fun dispatch(): Any {
        val rec = (store.store as OutboxDao).loadByKey(entryKey)
            ?: return DispatchFailure("COMMAND_NOT_FOUND", "The outbox entry was not found.")
        val current = OutboxStore.fromRecord(store, rec)
            ?: return DispatchFailure("COMMAND_NOT_FOUND", "The outbox entry was not found.")
        if (current.revision != expectedSeq) {
            return DispatchFailure("COMMAND_INVALID_STATE", "The outbox entry changed before dispatch.")
        }
        if (current.status != DispatchPolicy.CLAIMED ||
            current.leaseOwner != leaseOwner ||
            !current.isLeaseActiveAt(leaseUntil)
        ) {
            return DispatchFailure("RESOURCE_LEASE_LOST", "The dispatch lease is no longer held.")
        }
        // The owner and the expiry time are kept, so the entry still shows who holds it while it
        // is dispatching.
        val cas = current.copy(
            status = DispatchPolicy.DISPATCHING,
            updatedAtMillis = leaseUntil,
            revision = current.revision + 1L,
        )
        return if (OutboxStore.claimEntry(store, cas, store.store as OutboxDao, current.revision)) {
            DispatchSuccess(cas)
        } else {
            DispatchFailure("COMMAND_INVALID_STATE", "The dispatch intent CAS lost.")
        }
    }

    private suspend fun release(): Any {
        val rec = (store.store as OutboxDao).loadByKey(entryKey)
            ?: return DispatchFailure("COMMAND_NOT_FOUND", "The outbox entry was not found.")
        val current = OutboxStore.fromRecord(store, rec)
            ?: return DispatchFailure("COMMAND_NOT_FOUND", "The outbox entry was not found.")
        if (current.revision != expectedSeq) {
            return DispatchFailure("COMMAND_INVALID_STATE", "The outbox entry changed before release.")
        }
        // Unlike dispatch, release does not check whether the lease has expired; it checks only
        // the status and the owner.
        if (current.status != DispatchPolicy.CLAIMED || current.leaseOwner != leaseOwner) {
            return DispatchFailure("RESOURCE_LEASE_LOST", "Only the lease owner may release the entry.")
        }
        // Clearing the owner and setting the expiry to zero leaves a PENDING entry that acquire
        // can claim; dispatchAttempts is kept as it was.
        val cas = current.copy(
            status = DispatchPolicy.PENDING,
            leaseOwner = null,
            leaseExpiresAtMillis = 0L,
            updatedAtMillis = leaseUntil,
            revision = current.revision + 1L,
        )
        return if (OutboxStore.claimEntry(store, cas, store.store as OutboxDao, current.revision)) {
            DispatchSuccess(cas)
        } else {
            DispatchFailure("COMMAND_INVALID_STATE", "The release CAS lost.")
        }
    }
}
