package app.importer

import android.os.Handler
import androidx.work.WorkInfo
import androidx.media3.common.audio.j_2
import app.agent.admin.DispatchHolder
import app.bridge.ServiceAdapter
import app.chat2.CallEndReason
import app.chat2.CallSession
import app.chat4.CapabilityBridgeHost
import app.chat4.RuntimeComponentFactory
import app.console.ConsentState
import app.console.WriteResult
import app.runs.ChatRunEntry
import app.ui.node.ResultMapper
import androidx.work.impl.StartStopToken as WorkToken
import com.ralbetro.mca.CoroutineTask
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.McaServiceHub
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// Each constructor sets the class up for one role; the shared fields hold that role's values.
class CaptureConsentManager {
    /**
     * In the ServiceAdapter and CoroutineTask roles this is a delay. In the McaServiceHub role it
     * is the revision passed to isLatestRevision.
     */
    var consentTimeoutMillis: Long = 0L
    val nanoTime: Any
    /** The lock (or writer) of this role; MainActivityCallback locks it as writer. */
    @JvmField val writer: Any

    /** writer under the name the Kotlin callers use. */
    val mainWriter: Any get() = writer
    @JvmField val state: Any
    var status: Any? = null

    constructor(runnableScheduler: ServiceAdapter, dispatchHolder: DispatchHolder) {
        this.nanoTime = runnableScheduler
        this.writer = dispatchHolder
        // 90 minutes is 5,400,000 ms.
        this.consentTimeoutMillis = TimeUnit.MINUTES.toMillis(90)
        this.state = Any()
        // In this role state is only the monitor guarding this token-to-Runnable map.
        this.status = LinkedHashMap<WorkToken, Runnable>()
    }

    constructor(componentFactory: RuntimeComponentFactory) {
        this.nanoTime = componentFactory
        this.writer = Any()
        val flow = MutableStateFlow(ConsentState())
        // The same flow as gh.c1_2: MainActivityCallback's consent steps read and update it under that name.
        this.state = gh.c1_2.of(flow)
        this.status = flow.asStateFlow()
    }

    constructor(
        chatRuns: McaServiceHub,
        timeoutMillis: Long,
        writer: EventBus,
    ) {
        this.nanoTime = chatRuns
        this.consentTimeoutMillis = timeoutMillis
        this.writer = writer
        this.state = NanoTimeSource.INSTANCE
    }

    constructor(timeoutMillis: Long, task: CoroutineTask) {
        this.consentTimeoutMillis = timeoutMillis
        this.nanoTime = task
        this.writer = Any()
        // mainWriter is the monitor for this call map. cancelCall, cancelAll and removeCall all
        // lock it.
        this.state = LinkedHashMap<String, CallSession>()
        this.status = AtomicLong(0L)
    }

    suspend fun cancelCall(
        callId: String,
        reason: CallEndReason,
    ): Boolean {
        val call = synchronized(mainWriter) { (state as LinkedHashMap<String, CallSession>)[callId] } ?: return false
        val accepted = call.cancel(reason)
        // Also true when cancel was refused but the call already holds a cancel reason. False only
        // for an unknown id or an uncancelled call.
        return accepted || call.cancelReason.get() != null
    }

    suspend fun cancelAll(reason: CallEndReason) {
        // The calls are copied under the lock and cancelled outside it, since a suspending call
        // cannot run inside synchronized.
        val snapshot = synchronized(mainWriter) { (state as LinkedHashMap<String, CallSession>).values.toList() }
        snapshot.forEach { call ->
            call.cancel(reason)
        }
    }

    // cancelCall and cancelAll under the names their Java resumption frames (app.chat2's
    // CancelContinuation and IteratorContinuation) re-enter.
    suspend fun runCallHandler(callId: String, reason: CallEndReason): Boolean = cancelCall(callId, reason)

    suspend fun broadcastToCalls(reason: CallEndReason) = cancelAll(reason)

    fun currentStatus(): ConsentState {
        val current = (state as MutableStateFlow<ConsentState>).value
        // Only GRANTED is re-checked. A throwing probe counts as not live, and the RELEASED view
        // is returned without changing the stored state.
        if (current.status != WriteResult.GRANTED) return current
        val projectionLive = runCatching {
            ((nanoTime as RuntimeComponentFactory).get() as CapabilityBridgeHost).projectionController.isCapturing()
        }.getOrDefault(false)
        if (!projectionLive) {
            return current.copy(
                status = WriteResult.RELEASED,
                reason = "host_stopped",
                detail = "the screen-capture projection is no longer live",
            )
        }
        return current
    }

    fun cancelAwaitingConsent(detail: String) {
        synchronized(mainWriter) {
            val flow = state as MutableStateFlow<ConsentState>
            val current = flow.value
            // Only AWAITING_USER is cancelled. PENDING and finished states are left as they are.
            if (current.status == WriteResult.AWAITING_USER) {
                flow.value = current.copy(
                    status = WriteResult.CANCELLED,
                    reason = "consent_required",
                    detail = detail,
                )
            }
        }
    }

    fun onHostStopped() {
        synchronized(mainWriter) {
            val flow = state as MutableStateFlow<ConsentState>
            val current = flow.value
            when (current.status) {
                WriteResult.PENDING,
                WriteResult.AWAITING_USER,
                -> flow.value = current.copy(
                    status = WriteResult.CANCELLED,
                    reason = "host_stopped",
                    detail = "the managed host stopped before consent completed",
                )
                WriteResult.GRANTED -> flow.value = current.copy(
                    status = WriteResult.RELEASED,
                    reason = "host_stopped",
                    detail = "the managed host is confirmed stopped",
                )
                else -> Unit
            }
        }
    }

    fun scheduleRemoval(token: WorkToken) {
        val task = Runnable { (mainWriter as DispatchHolder).stopWork(token, WorkInfo.STOP_REASON_TIMEOUT) }
        // The task is recorded before it is posted, so a removeCallback that runs right after can
        // find and remove it.
        synchronized(state) {
            (status as LinkedHashMap<WorkToken, Runnable>)[token] = task
        }
        ((nanoTime as ServiceAdapter).delegate as Handler).postDelayed(task, consentTimeoutMillis)
    }

    internal fun removeCall(call: CallSession) {
        synchronized(mainWriter) {
            val calls = state as LinkedHashMap<String, CallSession>
            val stored = calls[call.callId]
            // Identity check: an older session finishing must not remove a newer one registered
            // under the same callId.
            if (stored === call) calls.remove(call.callId)
        }
    }

    fun removeCallback(token: WorkToken) {
        val task = synchronized(state) { (status as LinkedHashMap<WorkToken, Runnable>).remove(token) }
        // A token that was never scheduled or has already been removed yields null, and nothing is
        // unposted.
        task?.let { ((nanoTime as ServiceAdapter).delegate as Handler).removeCallbacks(it) }
    }

    fun flushWriter() {
        (mainWriter as EventBus).dispatch(
            ResultMapper(4),
        )
    }

    fun postEntry(entry: ChatRunEntry) {
        (mainWriter as EventBus).dispatch(EntryUpdate(entry, 0))
    }

    fun postNote(note: String) {
        postEvent(NoteUpdate(note, 0))
    }

    fun postEvent(block: (Any?) -> Any?) {
        // Stale revisions drop the event silently.
        if (!(nanoTime as McaServiceHub).isCurrent(consentTimeoutMillis)) return
        (mainWriter as EventBus).dispatch(GuardedUpdate(this, block, 1))
    }

    /**
     * A reducer of the state alone (WebSearchTurnCoroutine's StateTransform 3, the web search's browser task) posted
     * while this revision is current: true once applied, false when the revision is stale (postIfAllowed's answer).
     */
    @Suppress("UNCHECKED_CAST")
    fun post(reducer: Any?): Boolean = postIfAllowed { state -> Pair((reducer as (Any?) -> Any?)(state), true) }

    fun postIfAllowed(block: (Any?) -> Any?): Boolean {
        if (!(nanoTime as McaServiceHub).isCurrent(consentTimeoutMillis)) return false
        // Returns false without dispatching when the revision is stale. Otherwise the bus result
        // is taken as the answer.
        return (mainWriter as EventBus).selectValue(GuardedUpdate(this, block, 0)) as Boolean
    }
}
