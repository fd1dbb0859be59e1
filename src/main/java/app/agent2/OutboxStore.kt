/*
 * Reconciles a dispatch outbox against its invocation ledger and persists outbox entries through
 * database steps. scanBatch reads entries from the store, sends each non-terminal one to
 * reviewApproval or processEntry by status ordinal, and both of those look up the matching
 * invocation. recordOutcome then settles the entry to a terminal status, guarded by the entry's
 * current version, and tallies the result into ReconcileCounters for the returned report. The
 * fields are typed Any, and each constructor fills them with different objects. Each method casts
 * them to the type it needs, so a method works only on an instance built by a constructor that
 * supplied that type; otherwise the cast throws ClassCastException.
 */
package app.agent2

import access.capability.CapabilityToken
import adb.ApprovalDecision
import adb.ClockSources
import adb.CommandApprovalRequest
import adb.GcmCipher
import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchLedger
import agent.dispatch.DispatchPolicy
import agent.dispatch.DispatchStore
import agent.dispatch.OutboxEntry
import agent.dispatch.ReconcileCounters
import agent.dispatch.ReconcileReport
import agent.dispatch.SettleGranted
import app.bridge.ServiceAdapter
import kotlin.Function0
import app.browser.ContentProvider
import app.agent.o_2
import ci.n_2
import com.ralbetro.mca.SlotValueFactory
import app.ui.compose.s_2
import java.lang.ref.Reference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import app.task.p_2
import uh.a_2
import vh.b_2
import workflow.ComponentProvider
import workflow.EntryLookupStep
import workflow.ValueProvider
import xh.c_2
import yh.f_2
import yh.h_2
import yh.k_2
import app.inference.l7_2

class OutboxStore : DispatchStore {
  /**
   * Holds the DispatchStore that the reconcile methods read and settle through; deny and
   * updateCapabilities also use it as their lock object.
   */
  val store: Any
  val clock: Any
  /**
   * Holds the ServiceAdapter for the database calls or the DispatchLedger for invocation lookups;
   * deny clears it, and updateCapabilities replaces it with the new snapshot.
   */
  var executor: Any? = null
  /**
   * Serves three roles: the approval age limit in reviewApproval, the offset subtracted in
   * pruneLeakedCalls, and the last accepted generation in updateCapabilities.
   */
  var leaseTimeout: Long

  constructor(dao: RunLookupDao, executor: ServiceAdapter, clock: ComponentProvider) {
    this.store = dao
    this.executor = executor
    this.clock = clock
    leaseTimeout = 604800000
  }

  constructor(store: OutboxStore, ledger: DispatchLedger, clock: ValueProvider) {
    this.store = store
    executor = ledger
    this.clock = clock
    leaseTimeout = 30000
  }

  /**
   * The reconciler as the start-time recovery builds it (workflow.TaskRecoveryJob): the outbox
   * queue, its clock and the lookup of an entry's invocation, which becomes the ledger.
   */
  constructor(
    queue: DispatchStore,
    reliability: ValueProvider,
    executor: suspend (String) -> ToolInvocation?,
  ) {
    this.store = queue
    // Adapts the lambda into a DispatchLedger so processEntry and reviewApproval can cast executor
    // to one; a null return from the lambda becomes an "invocation_missing" outcome.
    this.executor = object : DispatchLedger {
      override suspend fun findRecordForEntry(invocationId: String): ToolInvocation? = executor(invocationId)
    }
    this.clock = reliability
    leaseTimeout = 30000
  }

  constructor(taskRunner: c_2) {
    val unit = TimeUnit.MINUTES
    // Five minutes in nanoseconds is 300,000,000,000, which matches the nanotime `now` that
    // pruneLeakedCalls subtracts it from.
    leaseTimeout = unit.toNanos(5L)
    store = taskRunner.e()
    val name = "${b_2.h} ConnectionPool"
    executor = o_2(this, name)
    clock = ConcurrentLinkedQueue<k_2>()
  }

  constructor(kind: Int) {
    when (kind) {
      3 -> {
        leaseTimeout = 30000
        clock = ClockSources.SYSTEM
        store = Any()
      }

      else -> {
        clock = SlotValueFactory(9)
        store = Any()
        // With -1 stored, any first non-negative generation passes the strictly-greater check in
        // updateCapabilities.
        leaseTimeout = -1
      }
    }
  }

  override suspend fun reserveDispatch(
    expectedSeq: Long,
    leaseMillis: Long,
    entryKey: String,
    leaseOwner: String,
  ): Any? {
    // Both checks throw IllegalArgumentException before any database work is started.
    require(leaseMillis > 0) { "leaseMillis must be positive" }
    require(!leaseOwner.isBlank()) { "leaseOwner must not be blank" }
    // The final Int given to OutboxLeaseStep is 0 here, 1 in reconcileEntry and 2 in lookupStatus;
    // it is the only argument that differs between these three calls.
    return (executor as ServiceAdapter).runInDatabase(OutboxLeaseStep(
        this,
        entryKey,
        expectedSeq,
        leaseOwner,
        leaseMillis,
        null,
        0,
    ))
  }

  override suspend fun scanOutbox(limit: Int): List<OutboxEntry> {
    require(limit > 0) { "limit must be positive" }
    return (executor as ServiceAdapter).runInDatabase(OutboxEntryListing(this, limit, null))
  }

  override suspend fun reconcileEntry(
    expectedSeq: Long,
    leaseMillis: Long,
    entryKey: String,
    leaseOwner: String,
  ): Any? = (executor as ServiceAdapter).runInDatabase(OutboxLeaseStep(
      this,
      entryKey,
      expectedSeq,
      leaseOwner,
      leaseMillis,
      null,
      1,
    ))

  override suspend fun settleEntry(
    entryKey: String,
    expectedSeq: Long,
    targetStatus: DispatchPolicy,
    status: InvocationStatus?,
    reason: String?,
    settledSeq: Long,
  ): Any? {
    // A non-terminal target is rejected here, so settleEntry can only move an entry into a
    // terminal status.
    require(targetStatus.isTerminal()) { "settle requires a terminal outbox status" }
    return (executor as ServiceAdapter).runInDatabase<Any?>(OutboxSettleAction(
        this,
        entryKey,
        expectedSeq,
        targetStatus,
        status,
        reason,
        settledSeq,
        null,
    ))
  }

  override suspend fun lookupStatus(
    entryKey: String,
    expectedSeq: Long,
    leaseOwner: String,
    leaseMillis: Long,
  ): Any? = (executor as ServiceAdapter).runInDatabase(OutboxLeaseStep(
      this,
      entryKey,
      expectedSeq,
      leaseOwner,
      leaseMillis,
      null,
      2,
    ))

  override suspend fun saveEntry(entry: OutboxEntry): Any? =
      (executor as ServiceAdapter).runInDatabase<Any?>(TaskWriteContinuation(this,
      entry, null, 1))

  override suspend fun findEntry(entryKey: String): Any? =
      (executor as ServiceAdapter).runInDatabase<Any?>(EntryLookupStep(this, entryKey, null, 4))

  /**
   * Tries to acquire a pooled connection for [address] and hands it to [route].
   *
   * @param candidates passed on to each connection's eligibility check.
   * @param requireMultiplexed If true, only multiplexed connections are considered.
   * @return true if a connection was acquired.
   */
  fun tryAcquire(
    address: a_2,
    route: h_2,
    candidates: ArrayList<*>?,
    requireMultiplexed: Boolean,
  ): Boolean {
    // Iteration over a ConcurrentLinkedQueue tolerates concurrent changes; each connection is
    // checked under its own lock.
    for (connection in (clock as ConcurrentLinkedQueue<k_2>)) {
      synchronized(connection) {
        // Leaves only this connection's synchronized block, so the loop goes on to the next
        // connection.
        if (requireMultiplexed && connection.g == null) return@synchronized
          if (connection.h(address, candidates)) {
            route.b(connection)
            return true
          }
      }
    }
    return false
  }

  /** Denies the pending request, but only if its id matches [leaseStamp]. */
  fun deny(leaseStamp: Long) {
    synchronized(store) {
      // Returns when nothing is pending; a stamp that does not match the pending request's id is
      // also ignored.
      val fastFallDialer = executor as GcmCipher? ?: return
      if ((fastFallDialer.request as CommandApprovalRequest).id != leaseStamp) return
      // Clearing executor before delivering DENY makes a repeated deny with the same stamp return
      // early.
      executor = null
      (fastFallDialer.decision as s_2).U(ApprovalDecision.DENY)
    }
  }

  /**
   * Removes leaked call references from [connection] and marks it when a leak is found.
   *
   * @param now a nanotime timestamp representing the calling time
   * @return the number of remaining live calls on the connection
   */
  fun pruneLeakedCalls(connection: k_2, now: Long): Int {
    val refs = connection.p
    var i = 0
    // i advances only past live references; after a removal, the next element has shifted into
    // index i.
    while (i < refs.size) {
      val reference = refs[i] as Reference<*>
      if (reference.get() != null) {
        i++
        continue
      }
      val leak = reference as f_2
      val message = ("A connection to " +
          connection.b.a.h +
          " was leaked. Did you forget to close a response body?")
      n_2.a.j(message, leak.a)
      refs.removeAt(i)
      connection.j = true

      if (refs.isEmpty()) {
        // Once the last reference is removed, q is set back by leaseTimeout, e.g. now
        // 1,000,000,000,000 minus 300,000,000,000 gives 700,000,000,000, and 0 is returned at
        // once.
        connection.q = now - leaseTimeout
        return 0
      }
    }

    return refs.size
  }

  suspend fun scanBatch(maxEntries: Int): ReconcileReport {
    require(maxEntries > 0) { "maxEntries must be positive" }
    // The clock is read once per batch, so every entry's age is measured against the same instant.
    val now = ((clock as Function0<*>).invoke() as Number).toLong()
    val entries = (store as DispatchStore).scanOutbox(maxEntries)
    val counters = ReconcileCounters()
    for (entry in entries) {
      // Entries that are already terminal are not counted in scanned.
      if (entry.status.isTerminal()) continue
      counters.scanned++
      // Ordinals 0 and 1 go through the approval checks, ordinal 2 through the dispatch checks.
      when (entry.status.ordinal) {
        0 -> {
          reviewApproval(entry, now, counters)
        }

        1 -> {
          reviewApproval(entry, now, counters)
        }

        2 -> {
          processEntry(entry, counters)
        }

        else -> {
          // Any other non-terminal ordinal is only counted as skipped and nothing is written.
          counters.skipped++
        }
      }
    }
    return ReconcileReport(
      counters.scanned,
      counters.settled,
      counters.failed,
      counters.expired,
      counters.needsReview,
      counters.deferred,
      counters.skipped,
    )
  }

  suspend fun processEntry(entry: OutboxEntry, counters: ReconcileCounters) {
    val record = (executor as DispatchLedger).findRecordForEntry(entry.invocationId)
    // A missing invocation record always goes to review, whatever the entry's status.
    if (record == null) {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "invocation_missing", counters)
      return
    }
    val status = record.status
    // The identity check comes first so a terminal record belonging to a different invocation is
    // never settled onto this entry.
    if (!sameIdentity(record, entry)) {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "entry_identity_mismatch", counters)
    } else if (status.isTerminal()) {
      settleRecord(entry.id, record, counters)
    } else if (status == InvocationStatus.RUNNING) {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "execution_result_unknown", counters)
    } else {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "dispatch_receipt_unknown", counters)
    }
  }

  suspend fun reviewApproval(entry: OutboxEntry, now: Long, counters: ReconcileCounters) {
    val record = (executor as DispatchLedger).findRecordForEntry(entry.invocationId)
    if (record == null) {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "invocation_missing", counters)
      return
    }
    val status = record.status
    if (!sameIdentity(record, entry)) {
      // Unlike processEntry, an identity mismatch here settles the entry as FAILED rather than
      // NEEDS_REVIEW.
      recordOutcome(entry.id, DispatchPolicy.FAILED, null, "entry_identity_mismatch", counters)
    } else if (status.isTerminal()) {
      settleRecord(entry.id, record, counters)
    } else if (status == InvocationStatus.RUNNING) {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "invocation_running", counters)
    } else if (status == InvocationStatus.APPROVED) {
      recordOutcome(entry.id, DispatchPolicy.NEEDS_REVIEW, null, "authorization_not_recoverable", counters)
    } else {
      // For example, with createdAt 1,000 and leaseTimeout 30,000, an entry scanned at now 31,000
      // has age 30,000 and is deferred, while at 31,001 it expires; deferral only bumps the
      // counter.
      val age = now - entry.createdAt
      if (age <= leaseTimeout) {
        counters.deferred++
      } else {
        recordOutcome(entry.id, DispatchPolicy.EXPIRED, null, "approval_not_committed", counters)
      }
    }
  }

  suspend fun recordOutcome(
    entryKey: String,
    status: DispatchPolicy,
    invocationStatus: InvocationStatus?,
    reason: String?,
    counters: ReconcileCounters,
  ) {
    // Re-reads the entry so the settle is guarded by its current version; a missing or already
    // terminal entry gets no write and no count.
    val current =
        (store as DispatchStore).findEntry(entryKey) as OutboxEntry? ?: return
    if (current.status.isTerminal()) {
      return
    }
    // Only a SettleGranted result counts; any other result leaves the counters unchanged.
    val granted = (store as DispatchStore).settleEntry(
        entryKey,
        current.version,
        status,
        invocationStatus,
        reason,
        ((clock as Function0<*>).invoke() as Number).toLong(),
    ) is SettleGranted
    if (granted) {
      // Counts each settled outcome by the ordinal of its terminal status.
      when (status.ordinal) {
        3 -> counters.settled++
        4 -> counters.expired++
        5 -> counters.needsReview++
        6 -> counters.failed++
      }
    }
  }

  suspend fun settleRecord(
    entryKey: String,
    invocation: ToolInvocation,
    counters: ReconcileCounters,
  ) {
    val status = invocation.status
    // An UNKNOWN invocation status is sent to review instead of being settled with that status.
    if (status == InvocationStatus.UNKNOWN) {
      recordOutcome(entryKey, DispatchPolicy.NEEDS_REVIEW, null, "invocation_unknown", counters)
    } else {
      recordOutcome(entryKey, DispatchPolicy.SETTLED, status, null, counters)
    }
  }

  fun updateCapabilities(timestamp: Long, capabilities: Set<String>): ContentProvider {
    // The non-negative check runs outside the lock; the advance check runs under it, against the
    // last stored generation.
    require(timestamp >= 0) { "capability generation must be non-negative" }
    synchronized(store) {
      require(timestamp > leaseTimeout) { "capability generation must advance" }
      val snapshot = ContentProvider(
          timestamp,
          (clock as Function0<*>).invoke() as CapabilityToken,
          p_2.z1(capabilities),
      )
      // Storing the generation means the next call must pass a strictly larger timestamp, e.g.
      // after 5 only 6 or more is accepted.
      leaseTimeout = timestamp
      executor = snapshot
      return snapshot
    }
  }

  companion object {

    @JvmStatic
    suspend fun claimEntry(
      store: OutboxStore,
      entry: OutboxEntry,
      dao: RunLookupDao,
      expectedSeq: Long,
    ): Boolean {
      // expectedSeq is passed with the new values so the update only applies on a version match.
      val updated = l7_2.t0(dao.db, false, true,
        DispatchOutboxUpdateStatement(entry.status.name,
            entry.leaseOwner,
            entry.leaseExpiresAt,
            entry.attempts,
            entry.invocationStatus?.name,
            entry.reason,
            entry.updatedAt,
            entry.version,
            entry.id,
            expectedSeq))
      // Only exactly one updated row counts as a successful claim; zero rows returns false.
      return (updated as Number).toInt() == 1
    }

    /**
     * Enum fields are written by name so fromRecord can match them back against the entries of
     * each enum.
     */
    fun toRecord(store: OutboxStore, entry: OutboxEntry): OutboxEntryRecord =
        OutboxEntryRecord(
            entry.id, entry.invocationId, entry.runId, entry.toolName, entry.sequence,
            entry.argumentsHash, entry.toolVersion, entry.createdAt, entry.status.name,
            entry.leaseOwner, entry.leaseExpiresAt, entry.attempts, entry.invocationStatus?.name,
            entry.reason, entry.updatedAt, entry.version,
        )

    fun fromRecord(store: OutboxStore, record: OutboxEntryRecord): OutboxEntry? {
      // An unrecognised status name yields null instead of an exception; a failure while building
      // the OutboxEntry is also turned into null by runCatching.
      val status = DispatchPolicy.entries.firstOrNull { it.name == record.status } ?: return null
      val invocationStatus = if (record.invocationStatus == null) {
        null
      } else {
        InvocationStatus.entries.firstOrNull { it.name == record.invocationStatus } ?: return null
      }
      return runCatching {
        OutboxEntry(
            record.id, record.invocationId, record.runId, record.toolName, record.sequence,
            record.argumentsHash, record.idempotencyKey, record.createdAt,
            status, record.leaseOwner, record.leaseExpiresAt, record.attempts, invocationStatus,
            record.reason, record.updatedAt, record.version,
        )
      }.getOrNull()
    }

    /**
     * All six fields must be equal; both reviewApproval and processEntry rely on this check before
     * trusting the record's status.
     */
    fun sameIdentity(invocation: ToolInvocation, entry: OutboxEntry): Boolean =
        invocation.id == entry.invocationId &&
            invocation.runId == entry.runId &&
            invocation.toolName == entry.toolName &&
            invocation.sequence == entry.sequence &&
            invocation.toolKey == entry.toolKey &&
            invocation.toolVersion == entry.toolVersion
  }
}
