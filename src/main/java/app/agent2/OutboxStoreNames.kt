/*
 * The names OutboxStore uses for the outbox entry, the invocation, its DAO, its database runner and its
 * steps, over the classes that stand in the tree. Worked out from OutboxStore (toRecord / fromRecord,
 * sameIdentity, the DispatchStore members, claimEntry, deny), OutboxDao.kt and the step classes.
 */
package app.agent2

import adb.GcmCipher
import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchPolicy
import agent.dispatch.OutboxEntry
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.bridge.ServiceAdapter
import app.inference.l7_2
import app.ui.compose.s_2
import kotlin.coroutines.Continuation

// An outbox entry's columns under OutboxStore's names, slot by slot as OutboxEntryRecord orders them.
val OutboxEntry.id: String get() = idempotencyKey
val OutboxEntry.toolName: String get() = stepId
val OutboxEntry.sequence: Int get() = callOrdinal
val OutboxEntry.argumentsHash: String get() = toolKey
val OutboxEntry.createdAt: Long get() = approvedAtMillis
val OutboxEntry.leaseExpiresAt: Long get() = leaseExpiresAtMillis
val OutboxEntry.attempts: Int get() = dispatchAttempts
val OutboxEntry.invocationStatus: InvocationStatus? get() = settledInvocationStatus
val OutboxEntry.reason: String? get() = errorCode
val OutboxEntry.updatedAt: Long get() = updatedAtMillis
val OutboxEntry.version: Long get() = revision

// The invocation's identity under the same names (sameIdentity compares them with the entry's).
val ToolInvocation.id: String get() = invocationId
val ToolInvocation.toolName: String get() = stepId
val ToolInvocation.sequence: Int get() = callOrdinal

/** The DAO's database (OutboxStore.claimEntry runs its update statement on it). */
val RunLookupDao.db: Any get() = database

/** A pending approval's waiter, as OutboxStore.deny completes it. */
val GcmCipher.decision: s_2? get() = continuation?.let { s_2(it) }

/**
 * Runs one of OutboxStore's database steps to its end inside one transaction of the adapter's database
 * (the adapter a DispatchStore kind is built over holds the Room database) and gives the step's value.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> ServiceAdapter.runInDatabase(step: Any): T =
    (delegate as RoomDatabase).withTransaction {
        when (step) {
            is OutboxLeaseStep -> step.invoke()
            is OutboxEntryListing -> step.invoke()
            is OutboxSettleAction -> step.invoke()
            is OutboxEntrySave -> step.invoke()
            is workflow.EntryLookupStep -> step.invoke()
            else -> throw IllegalArgumentException("not an outbox step: $step")
        }
    } as T

// OutboxStore builds its steps with a trailing frame slot (null: they run inside runInDatabase).
fun OutboxLeaseStep(
    store: OutboxStore,
    entryKey: String,
    expectedSeq: Long,
    leaseOwner: String,
    leaseUntil: Long,
    completion: Continuation<Any?>?,
    mode: Int,
): OutboxLeaseStep = OutboxLeaseStep(store, entryKey, expectedSeq, leaseOwner, leaseUntil, mode)

fun OutboxEntryListing(store: OutboxStore, limit: Int, completion: Continuation<Any?>?): OutboxEntryListing =
    OutboxEntryListing(store, limit)

fun OutboxSettleAction(
    store: OutboxStore,
    entryKey: String,
    expectedSeq: Long,
    targetStatus: DispatchPolicy,
    payload: InvocationStatus?,
    reason: String?,
    retryAt: Long,
    completion: Continuation<Any?>?,
): OutboxSettleAction = OutboxSettleAction(store, entryKey, expectedSeq, targetStatus, payload, reason, retryAt)

/** OutboxStore.saveEntry's step (kind 1 of its write steps): inserts the entry as a new outbox row. */
fun TaskWriteContinuation(store: OutboxStore, entry: OutboxEntry, completion: Continuation<Any?>?, kind: Int): OutboxEntrySave =
    OutboxEntrySave(store, entry)

/**
 * Inserts [entry] into agent_dispatch_outbox (the columns and order of EntityInsertBinder's kind 7);
 * an entry whose key is already stored fails the insert (OR ABORT). Gives the entry.
 */
class OutboxEntrySave(private val store: OutboxStore, private val entry: OutboxEntry) {
    suspend fun invoke(): OutboxEntry {
        val dao = store.store as OutboxDao
        l7_2.r0(dao.db, false, true, { connection: Any? ->
            val statement = (connection as n6.a_2).w0(INSERT_SQL)
            try {
                statement.G(1, entry.idempotencyKey)
                statement.G(2, entry.invocationId)
                statement.G(3, entry.runId)
                statement.G(4, entry.stepId)
                statement.f(5, entry.callOrdinal.toLong())
                statement.G(6, entry.toolKey)
                statement.G(7, entry.toolVersion)
                statement.f(8, entry.approvedAtMillis)
                statement.G(9, entry.status.name)
                entry.leaseOwner?.let { statement.G(10, it) } ?: statement.h(10)
                statement.f(11, entry.leaseExpiresAtMillis)
                statement.f(12, entry.dispatchAttempts.toLong())
                entry.settledInvocationStatus?.let { statement.G(13, it.name) } ?: statement.h(13)
                entry.errorCode?.let { statement.G(14, it) } ?: statement.h(14)
                statement.f(15, entry.updatedAtMillis)
                statement.f(16, entry.revision)
                statement.r0()
            } finally {
                statement.close()
            }
        })
        return entry
    }

    private companion object {
        const val INSERT_SQL = "INSERT OR ABORT INTO `agent_dispatch_outbox` (`idempotencyKey`,`invocationId`,`runId`,`stepId`,`callOrdinal`,`toolKey`,`toolVersion`,`approvedAtMillis`,`status`,`leaseOwner`,`leaseExpiresAtMillis`,`dispatchAttempts`,`settledInvocationStatus`,`errorCode`,`updatedAtMillis`,`revision`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
}

// The approval kind (OutboxStore(3)) as adb.ApprovalRequester reads it: the lock a pending request is
// swapped under, and the pending request with its waiter (deny reads the same slot).
val OutboxStore.lock: Any get() = store

var OutboxStore.pending: GcmCipher?
    get() = executor as GcmCipher?
    set(value) {
        executor = value
    }
