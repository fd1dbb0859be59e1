package com.ralbetro.mca

import agent.InvocationStatus
import agent.ToolInvocation
import agent.dispatch.DispatchReady
import agent.dispatch.DispatchSuccess
import agent.dispatch.DispatchPassReport
import agent.dispatch.DispatchPolicy
import agent.dispatch.DispatchStore
import agent.dispatch.EntryClass
import agent.dispatch.OutboxCursor
import agent.dispatch.OutboxEntry
import agent.dispatch.ReconcileState
import agent.workflow.ArchiveRuntime
import app.dsh.TaggedHolder
import app.imageengine.DownloadState
import app.imageengine.DownloadTaskSnapshot
import app.records.RecordSource
import java.io.File
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

/**
 * Reconciles outbox entries against the state of their tool invocations:
 * eligible entries are reserved, dispatched and then settled, or settled
 * directly when their invocation is missing, mismatched, running, terminal
 * or past the start window.
 *
 * The same fields also back a download-progress reporter ([reportProgress])
 * and a plain record holder, depending on the constructor used.
 */
@Suppress("UNCHECKED_CAST")
class OutboxDispatcher {
 /**
  * These fields are typed Any because each constructor stores different kinds of values in them.
  * Every cast below assumes the matching constructor was used.
  */
 val leaseMilliseconds: Long
 val store: Any
 val archiveRuntime: Any
 val dispatch: Any
 val dispatcherId: Serializable

 /**
 * Bound on how long a never-started execution may remain queued
 * before a reconciliation pass settles its outbox entry terminally
 * "Expired".
 */
 val maximumExecutionStartMilliseconds: Long
 val now: Any

 constructor(
 store: DispatchStore,
 archiveRuntime: ArchiveRuntime,
 dispatch: TaggedHolder,
 now: () -> Long,
 ) {
 this.store = store
 this.archiveRuntime = archiveRuntime
 this.dispatch = dispatch
 val id = "agent-outbox-main"
 dispatcherId = id
 this.now = now
 // The lease lasts 10 minutes (600000 ms), and the start window is 30 seconds.
 leaseMilliseconds = 10L * 60L * 1000L
 maximumExecutionStartMilliseconds = 30L * 1000L
 require(id.isNotBlank()) { "dispatcherId must not be blank" }
 }

 constructor(
 record: RecordSource,
 firstValue: Long,
 secondValue: Long,
 firstBytes: ByteArray,
 secondBytes: ByteArray,
 thirdBytes: ByteArray,
 fourthBytes: ByteArray,
 ) {
 store = record
 leaseMilliseconds = firstValue
 maximumExecutionStartMilliseconds = secondValue
 archiveRuntime = firstBytes
 dispatch = secondBytes
 dispatcherId = thirdBytes
 now = fourthBytes
 }

 /** Download-progress form: total size, bytes so far, both files and the progress callback. */
 constructor(
 totalBytes: Long,
 downloadedBytes: Long,
 tempFile: File,
 finalFile: File,
 onProgress: (DownloadTaskSnapshot) -> Unit,
 ) {
 leaseMilliseconds = totalBytes
 store = tempFile
 archiveRuntime = finalFile
 dispatch = onProgress
 // The byte count is kept in an AtomicLong so callers on other threads can update it.
 dispatcherId = AtomicLong(downloadedBytes)
 // This holds the start instant in nanoseconds, used to compute the transfer rate.
 maximumExecutionStartMilliseconds = System.nanoTime()
 // This holds the nanoTime of the last emit.
 now = AtomicLong(0L)
 }

 /**
 * Runs one reconciliation pass over the current outbox snapshot.
 */
 suspend fun scanEntries(maxEntries: Int): DispatchPassReport {
 require(maxEntries > 0) { "maxEntries must be positive" }
 // The clock is read once per pass, so every entry is classified against the same instant.
 val scanTime = (now as () -> Number)().toLong()
 val cursor = OutboxCursor()
 for (entry in (store as DispatchStore).scanOutbox(maxEntries)) {
 // Terminal entries are not counted as examined.
 if (entry.status.isTerminal()) continue
 cursor.examined += 1
 when (entry.status) {
 DispatchPolicy.APPROVED -> examineEntry(entry, scanTime, cursor)
 // An active foreign lease is left alone; an expired one is re-examined.
 DispatchPolicy.LEASED ->
 if (entry.isLeaseActiveAt(scanTime)) cursor.handedOff += 1
 else examineEntry(entry, scanTime, cursor)
 else -> cursor.handedOff += 1
 }
 }
 return DispatchPassReport(
 examined = cursor.examined,
 dispatched = cursor.dispatched,
 needsReview = cursor.needsReview,
 expired = cursor.expired,
 failed = cursor.failed,
 deferred = cursor.deferred,
 skipped = cursor.skipped,
 handedOff = cursor.handedOff,
 settled = cursor.settled,
 )
 }

 /** Classifies one entry without a lease and processes or settles it accordingly. */
 suspend fun examineEntry(
 entry: OutboxEntry,
 scanTime: Long,
 cursor: OutboxCursor,
 ) {
 val invocation = (archiveRuntime as ArchiveRuntime).toolInvocations.findInvocation(entry.invocationId)
 when (classifyEntry(invocation, entry, scanTime)) {
 // Without a lease, only Defer proceeds to reservation, and Approved is only counted as skipped.
 EntryClass.Defer -> processEntry(entry, scanTime, cursor)

 EntryClass.Terminal -> settleInvocation(entry.idempotencyKey, invocation, cursor)

 EntryClass.Running -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "invocation_running",
 cursor = cursor,
 )

 EntryClass.Missing -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "invocation_missing",
 cursor = cursor,
 )

 EntryClass.IdentityMismatch -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.FAILED,
 reasonCode = "entry_identity_mismatch",
 cursor = cursor,
 )

 EntryClass.Approved -> cursor.skipped += 1

 EntryClass.Expired -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.EXPIRED,
 reasonCode = "approval_not_committed",
 cursor = cursor,
 )
 }
 }

 /** Reserves one entry and settles it or dispatches it as appropriate. */
 suspend fun processEntry(
 entry: OutboxEntry,
 scanTime: Long,
 cursor: OutboxCursor,
 ) {
 // dispatcherId is a String only in the first constructor.
 val reservedOutcome = (store as DispatchStore).reserveDispatch(
 scanTime,
 leaseMilliseconds,
 entry.idempotencyKey,
 dispatcherId as String,
 )
 val reserved = when (reservedOutcome) {
 is DispatchReady -> reservedOutcome.entry
 // Entries already claimed or blocked are counted as handed off and are not retried in this pass.
 else -> {
 cursor.handedOff += 1
 return
 }
 }

 // The invocation is read and classified again after the claim, because its state may have changed
 // since the scan.
 val invocation = (archiveRuntime as ArchiveRuntime).toolInvocations.findInvocation(reserved.invocationId)
 when (classifyEntry(invocation, reserved, scanTime)) {
 EntryClass.Defer ->
 when (val outcome = (store as DispatchStore).reconcileEntry(
 reserved.revision,
 scanTime,
 reserved.idempotencyKey,
 dispatcherId as String,
 )) {
 is DispatchSuccess -> {
 // This is counted before the handler runs, so a handler that throws is still counted as
 // dispatched.
 cursor.dispatched += 1
 // Any failure other than cancellation becomes a Failed result.
 val dispatchedState = try {
 (dispatch as TaggedHolder).dispatchEntry(outcome.entry) as ReconcileState
 } catch (e: CancellationException) {
 throw e // never convert cancellation into a data result
 } catch (e: Exception) {
 ReconcileState.Failed()
 }
 resolveOutcome(outcome.entry, dispatchedState, cursor)
 }
 else -> cursor.handedOff += 1
 }

 EntryClass.Terminal -> settleInvocation(reserved.idempotencyKey, invocation, cursor)

 EntryClass.Running -> settleEntry(
 reserved.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "invocation_running",
 cursor = cursor,
 )

 EntryClass.Missing -> settleEntry(
 reserved.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "invocation_missing",
 cursor = cursor,
 )

 EntryClass.IdentityMismatch -> settleEntry(
 reserved.idempotencyKey,
 DispatchPolicy.FAILED,
 reasonCode = "entry_identity_mismatch",
 cursor = cursor,
 )

 // With a lease held, an Approved invocation is recorded rather than dispatched again.
 EntryClass.Approved -> recordDispatch(reserved, scanTime, cursor)
 EntryClass.Expired -> settleEntry(
 reserved.idempotencyKey,
 DispatchPolicy.EXPIRED,
 reasonCode = "approval_not_committed",
 cursor = cursor,
 )
 }
 }

 /**
 * Settles a dispatched entry from a fresh read of its invocation and the
 * result the dispatch returned.
 */
 suspend fun resolveOutcome(
 entry: OutboxEntry,
 dispatchedState: ReconcileState,
 cursor: OutboxCursor,
 ) {
 // Unchanged counts as settled with no further read or store write.
 if (dispatchedState is ReconcileState.Unchanged) {
 cursor.settled += 1
 return
 }
 val current = (archiveRuntime as ArchiveRuntime).toolInvocations.findInvocation(entry.invocationId)
 if (current == null) {
 settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "invocation_missing",
 cursor = cursor,
 )
 return
 }
 when {
 current.getStatus().isTerminal() -> settleInvocation(entry.idempotencyKey, current, cursor)
 current.getStatus() == InvocationStatus.RUNNING -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "execution_not_settled",
 cursor = cursor,
 )
 else -> when (dispatchedState) {
 is ReconcileState.Rejected -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.FAILED,
 reasonCode = dispatchedState.reason,
 cursor = cursor,
 )
 is ReconcileState.Failed -> settleEntry(
 entry.idempotencyKey,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "dispatch_failed",
 cursor = cursor,
 )
 ReconcileState.Unchanged -> Unit
 }
 }
 }

 /** Maps an invocation's current state to an outbox classification. */
 fun classifyEntry(
 invocation: ToolInvocation?,
 entry: OutboxEntry,
 scanTime: Long,
 ): EntryClass {
 if (invocation == null) return EntryClass.Missing
 val status = invocation.getStatus()
 // Identity is checked before status, so an invocation that belongs to another call is never
 // settled from its status.
 if (invocation.getId() != entry.invocationId ||
 invocation.getRunId() != entry.runId ||
 invocation.getStepId() != entry.stepId ||
 invocation.getCallIndex() != entry.callIndex ||
 invocation.getToolKey() != entry.toolKey ||
 invocation.getToolVersion() != entry.toolVersion
 ) return EntryClass.IdentityMismatch
 if (status.isTerminal()) return EntryClass.Terminal
 if (status == InvocationStatus.RUNNING) return EntryClass.Running
 return when {
 status == InvocationStatus.APPROVED ->
 EntryClass.Approved
 // The window is strictly exceeded: with 30000 ms and a newest event at 1000, a scan at 31000
 // still defers and a scan at 31001 expires.
 scanTime - entry.newestEventAtMillis > maximumExecutionStartMilliseconds ->
 EntryClass.Expired
 else -> EntryClass.Defer
 }
 }

 /** Records the dispatch for a reserved entry and counts the result. */
 suspend fun recordDispatch(entry: OutboxEntry, scanTime: Long, cursor: OutboxCursor) {
 when ((store as DispatchStore).lookupStatus(entry.idempotencyKey, entry.revision, dispatcherId as String, scanTime)) {
 is DispatchSuccess -> cursor.skipped += 1
 else -> cursor.handedOff += 1
 }
 }

 /**
 * Settles a non-terminal entry with the given outcome and counts the
 * outcome when the settlement was accepted.
 */
 suspend fun settleEntry(
 entryKey: String,
 result: DispatchPolicy,
 status: InvocationStatus? = null,
 reasonCode: String? = null,
 cursor: OutboxCursor,
 ) {
 // A missing or already terminal entry is a no-op. The loaded revision makes the store reject a
 // settlement if the entry changed in between.
 val loaded = (store as DispatchStore).findEntry(entryKey) as OutboxEntry? ?: return
 if (loaded.status.isTerminal()) return
 // Settlement time is read fresh rather than reusing the scan time.
 val settleTime = (now as () -> Number)().toLong()
 val settlement = (store as DispatchStore).settleEntry(
 entryKey,
 loaded.revision,
 result,
 status,
 reasonCode,
 settleTime,
 )
 // Counters move only when the store accepted the settlement.
 if (settlement is DispatchSuccess) {
 when (result) {
 DispatchPolicy.NEEDS_REVIEW -> cursor.needsReview += 1
 DispatchPolicy.FAILED -> cursor.failed += 1
 DispatchPolicy.DEFERRED -> cursor.deferred += 1
 DispatchPolicy.EXPIRED -> cursor.expired += 1
 DispatchPolicy.SETTLED -> cursor.settled += 1
 else -> {}
 }
 }
 }

 /** Maps an invocation's CURRENT state to a settlement outcome. */
 suspend fun settleInvocation(
 key: String,
 invocation: ToolInvocation?,
 cursor: OutboxCursor,
 ) {
 // A null invocation settles nothing.
 invocation?.let {
 when (it.getStatus()) {
 InvocationStatus.UNKNOWN -> settleEntry(
 key,
 DispatchPolicy.NEEDS_REVIEW,
 reasonCode = "invocation_unknown",
 cursor = cursor,
 )
 else -> settleEntry(
 key,
 DispatchPolicy.SETTLED,
 status = it.getStatus(),
 cursor = cursor,
 )
 }
 }
 }

 /**
 * Emits a download-progress snapshot, throttled unless [force] is set;
 * only one caller wins the emit slot for a given instant.
 */
 fun reportProgress(force: Boolean, status: DownloadState) {
 val finalFile = archiveRuntime as File
 val nowNanos = System.nanoTime()
 val lastEmit = now as AtomicLong
 val last = lastEmit.get()
 // && binds tighter than ||, so the compare-and-set is tried only when forced or when the interval
 // has passed. A lost compare-and-set means another caller took this slot, and forced calls can
 // lose too.
 if (!force && nowNanos - last < progressIntervalNanos || !lastEmit.compareAndSet(last, nowNanos)) {
 return
 }
 var downloaded = (dispatcherId as AtomicLong).get()
 val total = leaseMilliseconds
 // The count is clamped so progress never exceeds the total and the remaining byte count cannot go
 // negative.
 if (downloaded > total) {
 downloaded = total
 }
 // Whole seconds since this object was built, rounded down; 2.7 s gives 2.
 val elapsedSeconds = (nowNanos - maximumExecutionStartMilliseconds) / 1_000_000_000L
 // The divisor is at least 1 so the first second never divides by zero; 3000 bytes after 0.4 s
 // gives 3000 bytes per second.
 var bytesPerSecond = downloaded / (if (elapsedSeconds < 1L) 1L else elapsedSeconds)
 if (bytesPerSecond < 0L) {
 bytesPerSecond = 0L
 }
 // Remaining seconds, rounded up; unknown while no rate is measured.
 val etaSeconds: Long? = if (bytesPerSecond > 0L) {
 val remaining = total - downloaded
 // Ceiling division; 1000 bytes left at 300 per second gives 3 + 1 = 4 seconds.
 remaining / bytesPerSecond + (if (remaining % bytesPerSecond == 0L) 0L else 1L)
 } else {
 null
 }
 val onProgress = dispatch as (DownloadTaskSnapshot) -> Unit
 onProgress(
 DownloadTaskSnapshot(
 "sample-owner/sample-app",
 finalFile.name,
 finalFile.name,
 "",
 leaseMilliseconds,
 downloaded,
 bytesPerSecond,
 etaSeconds,
 null,
 store as File,
 archiveRuntime as File,
 status,
 528,
 ),
 )
 }

    /** Re-entry of handleEntry from its resumption frame (agent.dispatch.ReleaseContinuation);
     * the first commit holds only that frame, not handleEntry's body, so no call ever starts it. */
    fun handleEntry(entry: Any?, now: Long, cursor: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("handleEntry was resumed without having been started")
}
