/*
 * Runs one of twenty-seven coroutine bodies, picked by caseIndex, through a single suspend
 * function object, with cases 0 to 25 each naming a body and any other index running runTurn. Each
 * body casts first, second and third to the types it needs, and only some of them read the invoke
 * argument. The bodies forward gesture and scroll blocks, push ADB scan, connect and pairing
 * progress into a device-access state flow, reply to service stop requests, poll status, save
 * drafts and revisions, queue bring-into-view requests and run chat engine tasks. pollWhileResumed
 * builds a case-18 instance, so one body drives another. Most bodies that catch failures rethrow
 * CancellationException first, so cancellation is not turned into a failure result.
 */
package app.runtime3

import android.content.Context
import android.os.Messenger
import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import adb.AdbEndpoint
import adb.AdbConnectionKind
import adb.AdbSetupState
import adb.AuthState
import adb.AutoConnectState
import adb.PairingResult
import adb.PairingStorage
import adb.ProvisioningOutcome
import app.maintenance.AdbProvisioningUiState
import app.maintenance.AdbViewModel
import app.dispatch.ToolHelper
import app.loader.DalveBexViewModel
import app.loader.PreviewResult
import app.loader.RejectedResult
import app.loader.SavedResult
import app.maintenance.DshDeviceAccessUiState
import app.adb.ConnectResult
import app.adb.DeviceTarget
import app.bridge.SettleCheck
import app.catalog.CatalogClient
import app.catalog.CatalogQuery
import app.chat.ChatSession
import app.chat.ChatTurn
import app.chat.EngineBinding
import app.chat.EngineHandle
import app.collect.PressCollector
import app.browser2.ReplyDomTick as DraftEntry
import app.browser2.Report as DraftSaved
import app.browser2.ReplyAccumulator
import dsh.model.FailureCode
import dsh.model.TrialSnapshot
import dsh.model.TrialErrorKind as TrialStopStatus
import app.engine.runWithEngine
import app.enginejobs.EngineJob
import app.fling.GestureLoop
import app.flow.TrackedFlow
import app.flow.awaitMatch
import app.flow.awaitResult
import app.gestures.GestureCallback
import app.interaction.InteractionHub
import app.interaction.events
import app.jobmodel.JobRequest
import j2.f1_2 as LayoutHandle
import d2.d_2 as BoundsSource
import app.pointer.PointerSession
import video.model.DownloadError as PublishError
import video.model.MediaFailed as PublishFailure
import app.publish.RevisionRejected
import app.publish.RevisionSaved
import app.execution.VideoTaskService as PublishService
import app.download.CaptureLambda as PublishScreenModel
import app.runner.JobRunner
import app.screen.ChildBounds
import app.screen.ViewRequest
import z.f_2 as ScrollResponder
import app.sheet.SheetMotion
import app.status.StatusWatcher
import app.tasks.ScopedTask
import app.text.AssumptionLabel
import app.timing.awaitQuiet
import app.tracking.StatusTracker
import app.maintenance.HostStatusWorker as BackgroundLoad
import app.wireless.ConnectAttempt
import app.wireless.connectionState
import com.google.android.play.core.assetpacks.internal.g
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import com.ralbetro.mca.DiscoveryScan
import com.ralbetro.mca.StatusMatcher
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Coroutine bodies selected by [caseIndex]. [first], [second] and [third] hold the values
 * each body captures, in the order they are passed to the constructor.
 */
class SuspendWork(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any? = null,
    private val third: Any? = null,
) : suspend (Any?) -> Any? {

    /** The form the Java launchers build (UpdateDialogKt, ActionHandler, ...): the captured values, a completion (null), then the kind. */
    constructor(first: Any?, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, first, second, third)

    /** As above, for the bodies that capture two values (ControlCommandTask kind 16, ActionHandler kind 14). */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(kind, first, second, null)

    /**
     * The argument goes only to bodies that use it and is ignored by the others. A captured value
     * of the wrong type fails at that body's cast with ClassCastException, not when the object is
     * built.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> forwardDeltas(input)
            1 -> runNestedScroll(input)
            2 -> runFling()
            3 -> joinThenRun(input)
            4 -> trackPresses(input)
            5 -> collectInteractions(input)
            6 -> runExclusiveJob()
            7 -> dragWithAnchors(input)
            8 -> dragToTarget(input)
            9 -> animateSheet()
            10 -> awaitTaskStatus()
            11 -> stopTrial()
            12 -> stopFromNotification()
            13 -> loadStatusOnce()
            14 -> discoverAndConnect()
            15 -> pairDevice()
            16 -> saveDraftLater()
            17 -> fetchCatalog()
            18 -> pollStatus()
            19 -> pollWhileResumed()
            20 -> deletePublished()
            21 -> saveRevision()
            22 -> bringIntoView()
            23 -> resetConversationContext()
            24 -> runWithEngineReady(input)
            25 -> awaitClientRelease()
            else -> runTurn()
        }
    }

    /**
     * The invoke argument and second are wrapped together as a kind-8 GestureCallback, and that
     * callback is the only value handed to the block in first.
     */
    private suspend fun forwardDeltas(input: Any?) {
        (first as suspend (Any?) -> Any?).invoke(GestureCallback(8, input, second))
    }

    /**
     * The outer scope is stored on the controller before the block starts, so it is in place for
     * the whole time the block runs on the inner scope.
     */
    private suspend fun runNestedScroll(input: Any?) {
        val controller = first as ScrollController
        controller.outerScope = input as OuterScrollScope
        (second as suspend (Any?) -> Any?).invoke(controller.innerScope)
    }

    /**
     * The block in first receives second and third unchanged, in that order.
     */
    private suspend fun runFling() {
        (first as suspend (Any?, Any?) -> Any?).invoke(second, third)
    }

    /**
     * join returns once the earlier Job has finished, whether it completed or was cancelled, so
     * this block never overlaps it.
     */
    private suspend fun joinThenRun(input: Any?) {
        (first as Job).join()
        (second as suspend (Any?) -> Any?).invoke(input)
    }

    private suspend fun trackPresses(input: Any?) {
        val scope = input as CoroutineScope
        val tracker = second as PressTracker
        // UNDISPATCHED runs PressStart at once on the current thread up to its first suspension,
        // before the gesture loop below begins waiting for pointer events.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressStart(tracker, null))
        awaitGestures(first as PointerSession, GestureLoop(tracker, scope, null, 5))
    }

    /**
     * The return type is Nothing because this body never returns normally. Pressed interactions
     * collect into a list that this call owns and shares with the collector.
     */
    private suspend fun collectInteractions(input: Any?): Nothing {
        val pressed = ArrayList<Any?>()
        (first as InteractionHub).events.collect(PressCollector(pressed, input, second, 6))
        // The interactions flow ends only by cancellation.
        kotlinx.coroutines.awaitCancellation()
    }

    /**
     * The running flag is read before the job starts, and the finally block clears it after a
     * normal return, a throw or a cancellation.
     */
    private suspend fun runExclusiveJob(): Any? {
        val runner = first as JobRunner
        val running = runner.running
        try {
            return runner.runJob(second as JobRequest, third as DeviceTarget)
        } finally {
            running.set(false)
        }
    }

    private suspend fun dragWithAnchors(input: Any?) {
        (first as suspend (Any?, Any?) -> Any?).invoke((second as SnapDragState).dragScope, input)
    }

    private suspend fun dragToTarget(input: Any?) {
        val (anchors, target) = input as Pair<*, *>
        (first as suspend (Any?, Any?, Any?) -> Any?).invoke((second as SnapDragState).dragScope, anchors, target)
    }

    /**
     * The animating flag is set before the transition runs, and it is set at PreventUserInput
     * priority. The finally block runs after both a normal finish and a throw.
     */
    private suspend fun animateSheet() {
        val animating = first as MutableStateFlow<Boolean>
        val sheet = second as SheetMotion
        try {
            animating.value = true
            sheet.runTransition(MutatePriority.PreventUserInput)
        } finally {
            if (sheet.needsSettle()) {
                // Waits until the animating flow holds a value that the SettleCheck for this sheet
                // accepts.
                awaitMatch(animating, SettleCheck(sheet, null, 3))
            }
        }
    }

    /**
     * Updates for the task id pass through a StatusTracker, and the first value that StatusMatcher
     * accepts is returned.
     */
    private suspend fun awaitTaskStatus(): Any? {
        val taskId = second as String
        val updates = (first as StatusWatcher).source.observe(taskId)
        val tracked = TrackedFlow(updates, StatusTracker(taskId, third, null, 15))
        return awaitResult(tracked, StatusMatcher(1, taskId, null))
    }

    /**
     * Any failure other than cancellation becomes an UNKNOWN result with 0L, and that result is
     * still sent back to the Messenger in second, together with the optional Long in third.
     */
    private suspend fun stopTrial() {
        val service = first as DshRuntimeService
        val result = try {
            service.owner.stopTrial()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("McaDshService", "trial stop failed (" + e.javaClass.simpleName + ")")
            TrialStopResult(TrialStopStatus.UNKNOWN, 0L, "the isolated trial stop raised an internal error")
        }
        service.replyTrial(second as Messenger, result, third as Long?)
    }

    /**
     * The snapshot is read only after stop() returns, so it shows the state after the stop.
     */
    private suspend fun stopFromNotification() {
        val service = first as DshRuntimeService
        val outcome = runCatching {
            service.owner.stop()
            service.owner.snapshots.value
        }
        val error = outcome.exceptionOrNull()
        val snapshot = if (error != null) {
            Log.w("McaDshService", "stop from notification failed (" + error.javaClass.simpleName + ")")
            // A throw from stop() or from reading the snapshot is replaced by an INTERNAL failure
            // snapshot, so the confirmation step below always gets a snapshot.
            service.failureSnapshot(FailureCode.INTERNAL, "the DSH host stop raised an internal error")
        } else {
            outcome.getOrThrow()
        }
        service.stopHostAndSelfIfConfirmed(snapshot, "stop from notification")
    }

    private suspend fun loadStatusOnce() {
        val state = second as MutableState<Any?>
        // The load runs on Dispatchers.IO, and its result is written to the state back in the
        // calling context.
        state.value = withContext(Dispatchers.IO, dh.c0_2.block<Any?>(BackgroundLoad(first, null, 0)) as suspend CoroutineScope.() -> Any?)
    }

    /**
     * Makes up to four state updates in order: scanning, the scan result, the endpoint text, then
     * the connect status. It returns after the second update when the scan fails or does not
     * connect.
     */
    private suspend fun discoverAndConnect() {
        val model = first as AdbViewModel
        val uiState = model.uiState as MutableStateFlow<DshDeviceAccessUiState>
        // Scanning is shown on the ROOT channel before the scan starts (busy = ROOT, provisioning
        // running with no steps).
        uiState.update {
            // The mask is 0x7FFF & ~0x84 = 0x7F7B, so only busy and provisioning take the new
            // values given here.
            DshDeviceAccessUiState.copy(
                it, null, null, AdbConnectionKind.ROOT, null, null, null, null,
                AdbProvisioningUiState(true, emptyList<Any?>(), false, null),
                false, false, null, null, false, null, null, KEEP_ALL and (MASK_BUSY or MASK_PROVISIONING).inv(),
            )
        }
        // A failed scan is reported as a missing result; cancellation still propagates.
        val result: ProvisioningOutcome? = try {
            val storage = second as PairingStorage
            // The scan runs on the storage's secondaryStore context.
            withContext(storage.secondaryStore, DiscoveryScan(storage, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // A null result shows as EXEC_FAILED with no steps and local ADB off.
        uiState.update {
            val steps = result?.steps ?: emptyList<Any?>()
            val connected = result != null && result.connected
            val failure = if (result == null) AuthState.EXEC_FAILED else result.failure
            DshDeviceAccessUiState.copy(
                it, null, null, null, null, null, null, null,
                AdbProvisioningUiState(false, steps, connected, failure),
                false, false, null, null, false, null, null, KEEP_ALL and (MASK_BUSY or MASK_PROVISIONING).inv(),
            )
        }
        // After a failed or unconnected scan, the provisioning state written above stays as the
        // final state.
        if (result == null || !result.connected) {
            return
        }
        // The endpoint is always the fixed loopback address and port, whatever the scan returned.
        val endpoint = AdbEndpoint("127.0.0.1", 5555)
        // The endpoint text mirrors the fixed endpoint above.
        uiState.update {
            // The mask is 0x7FFF & ~8 = 0x7FF7, so only the endpoint text changes.
            DshDeviceAccessUiState.copy(
                it, null, null, null, "127.0.0.1:5555", null, null, null, null,
                false, false, null, null, false, null, null, KEEP_ALL and MASK_ADB_ENDPOINT.inv(),
            )
        }
        // runGuarded gets this coroutine's continuation and either returns the reply directly or
        // suspends until it resumes with it. A null reply counts as ERROR.
        val reply = suspendCoroutineUninterceptedOrReturn<Any?> {
            model.runGuarded(ConnectAttempt(model, endpoint, null, 0), it)
        } as ConnectResult?
        val status = reply?.status ?: AdbSetupState.ERROR
        uiState.update {
            // On READY the retry count and last failure are cleared; manualDisconnect is kept.
            val autoConnect = if (status == AdbSetupState.READY) AutoConnectState.copy(it.autoConnect, 0, false, null, 4) else it.autoConnect
            // The mask is 0x7FFF & ~0x22 = 0x7FDD, so only the adb connection state and
            // autoConnect change.
            DshDeviceAccessUiState.copy(
                it, null, connectionState(it.adb, status, reply?.detail), null, null, null, autoConnect, null, null,
                false, false, null, null, false, null, null, KEEP_ALL and (MASK_ADB or MASK_AUTO_CONNECT).inv(),
            )
        }
        // The endpoint is saved only on READY, and nothing is saved when endpointStore is null.
        if (status == AdbSetupState.READY) {
            // The connected endpoint is kept as the last ADB endpoint.
            model.endpointStore?.writeEndpoint(endpoint.host + ":" + endpoint.port)
        }
    }

    private suspend fun pairDevice() {
        val endpoint = second as AdbEndpoint
        val port = endpoint.port
        val host = endpoint.host
        val model = first as AdbViewModel
        val uiState = model.uiState as MutableStateFlow<DshDeviceAccessUiState>
        // 4096 | 8192 | 16384 = 0x7000, so KEEP_ALL & ~0x7000 = 0x0FFF and only the three pairing
        // fields are replaced.
        val pairingFields = MASK_PAIRING_BUSY or MASK_PAIRING_RESULT or MASK_PAIRING_FAILURE
        // The previous result and failure are cleared, so no stale result shows while
        // pairingBusy is true.
        uiState.update {
            DshDeviceAccessUiState.copy(
                it, null, null, null, null, null, null, null, null,
                false, false, null, null, true, null, null, KEEP_ALL and pairingFields.inv(),
            )
        }
        val code = third as String
        val reply = suspendCoroutineUninterceptedOrReturn<Any?> {
            // The host, port and code from the captured values go to processRunner along with this
            // continuation, and the reply is cast to PairingResult.
            model.processRunner.b0<Any?>(host, port, code, it)
        } as PairingResult
        uiState.update { state ->
            if (reply.succeeded) {
                DshDeviceAccessUiState.copy(
                    state, null, null, null, "$host:$port", null, null, null, null,
                    false, false, null, null, false, reply.message, null,
                    KEEP_ALL and (pairingFields or MASK_ADB_ENDPOINT).inv(),
                )
            } else {
                // reasonCode is used only when the reply has no message.
                val error = reply.message ?: reply.reasonCode
                // Each unverified assumption goes through AssumptionLabel, and the labels are
                // joined with " / ".
                val assumptions = reply.unverifiedAssumptions.joinToString(" / ", transform = AssumptionLabel(10))
                // An empty assumption list leaves out the assumption suffix, so the text holds
                // only the prefix and the error.
                val failure = if (assumptions.length == 0) {
                    "\u914d\u5bf9\u5931\u8d25\uff1a" + error
                } else {
                    "\u914d\u5bf9\u5931\u8d25\uff1a" + error + " \u00b7 \u672a\u9a8c\u8bc1\u5047\u8bbe\uff1a" + assumptions
                }
                // A failure sets only the failure text and leaves the endpoint as it was.
                DshDeviceAccessUiState.copy(
                    state, null, null, null, null, null, null, null, null,
                    false, false, null, null, false, null, failure, KEEP_ALL and pairingFields.inv(),
                )
            }
        }
    }

    /**
     * Cancelling during the 1200 ms delay means no save happens at all. The saved entry has empty
     * text and the current time.
     */
    private suspend fun saveDraftLater() {
        delay(1200L)
        val outcome = (first as ReplyAccumulator).save(DraftEntry("", System.currentTimeMillis(), false, false))
        // Only a DraftSaved outcome reaches the callback, and any exception the callback throws is
        // caught and dropped.
        if (outcome is DraftSaved) {
            val onSaved = second as (Any?) -> Unit
            runCatching { onSaved(outcome.value) }
        }
    }

    /**
     * Failures come back as a failed Result instead of being thrown to the caller.
     */
    private suspend fun fetchCatalog(): Result<Any?> {
        val client = first as CatalogClient
        val query = second as CatalogQuery
        return runCatching { client.fetch(query) }
    }

    /**
     * Each round loads on IO and then waits 1000 ms, so the gap between loads is the load time
     * plus one second. The loop ends only through cancellation.
     */
    private suspend fun pollStatus(): Nothing {
        while (true) {
            val state = second as MutableState<Any?>
            state.value = withContext(Dispatchers.IO, dh.c0_2.block<Any?>(BackgroundLoad(first, null, 3)) as suspend CoroutineScope.() -> Any?)
            delay(1000L)
        }
    }

    /**
     * repeatOnLifecycle starts the block each time the owner reaches RESUMED and cancels it when
     * the owner drops below RESUMED. The block runs case 18 with the source built from the
     * application context, polling into the state in third.
     */
    private suspend fun pollWhileResumed() {
        val appContext = (first as Context).applicationContext
        val source = g(appContext, 17)
        (second as LifecycleOwner).lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            SuspendWork(18, source, third).invoke(this)
        }
    }

    /**
     * A throw other than cancellation becomes a PUBLISH_FAILED failure for the same id, with text
     * from the exception message or, without one, the class name. Either outcome goes to the
     * screen model.
     */
    private suspend fun deletePublished() {
        val id = second as String
        val outcome = try {
            (first as PublishService).delete(id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            PublishFailure(
                id,
                PublishError.PUBLISH_FAILED,
                "\u5220\u9664\u65f6\u53d1\u751f\u5f02\u5e38\uff1a" + (e.message ?: e.javaClass.simpleName),
            )
        }
        (third as PublishScreenModel).onDeleteResult(outcome)
    }

    /**
     * Captured values are used in reverse order here: third is the view model, second is the
     * preview request and first is the tool helper.
     */
    private suspend fun saveRevision() {
        val model = third as DalveBexViewModel
        val request = second as PreviewResult
        val fileName = request.fileName
        val progress = model.importResultState as MutableStateFlow<Any?>
        // On a thrown failure the state gets a RejectedResult with no code and no diagnostics,
        // and nothing else on the model changes.
        val result = try {
            // A Java method whose last parameter is a raw Continuation is a suspend function here.
            (first as ToolHelper).importWorkflow(request.document, fileName)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A thrown failure sets a RejectedResult with no code and no diagnostics, followed by
            // the prefix and the exception message or class name, and then the body returns.
            progress.value = RejectedResult(
                fileName,
                null,
                emptyList<Any?>(),
                "\u4fdd\u5b58\u4fee\u8ba2\u5931\u8d25\uff1a" + (e.message ?: e.javaClass.simpleName),
            )
            return
        }
        when (result) {
            is RevisionSaved -> {
                // The success state is published last, after the session, node selection, notice
                // and runs are updated (the saved document is one undoable edit of the session).
                model.session.commit(result.document)
                (model.nodeSelectionState as MutableStateFlow<Any?>).value = null
                (model.noticeState as MutableStateFlow<Any?>).value = null
                model.refreshRuns()
                // The runnable flag and diagnostics are copied from the saved revision.
                progress.value = SavedResult(fileName, result.revisionId, result.diagnostics, result.runnable)
            }
            is RevisionRejected -> {
                // A rejection carries the port's code and diagnostics, with no exception text.
                progress.value = RejectedResult(fileName, result.code, result.diagnostics, null)
            }
        }
    }

    /**
     * Computes the child's bounds and queues a request to bring them into view, suspending until
     * the request is resumed or cancelled.
     */
    private suspend fun bringIntoView() {
        val responder = first as ScrollResponder
        val node = responder.viewportNode
        val childBounds = ChildBounds(responder, second as LayoutHandle, third as BoundsSource)
        // The bounds are read once before suspending to check the early-exit case.
        val initial = childBounds.invoke()
        // Nothing to do when the child has no bounds or is already fully visible.
        if (initial == null || node.isFullyVisible(initial)) {
            return
        }
        // The bounds are read again inside the suspension, because they may have changed since the
        // first check.
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = ViewRequest(childBounds, continuation)
            val queue = node.requests
            val pending = queue.a
            val target = childBounds.invoke()
            // If the bounds are gone by then, the call resumes at once without queueing anything.
            if (target == null) {
                continuation.resume(Unit)
            } else {
                // The cancellation handler receives the queue and this request.
                continuation.invokeOnCancellation(GestureCallback(6, queue, request))
                var queued = false
                // The scan runs from the newest pending request to the oldest. If the new target
                // lies inside an existing request's bounds, for example 10,10,50,50 inside
                // 0,0,100,100, the new request goes right after it and the scan stops. If the
                // existing bounds are not inside the target, for example 0,0,10,10 against
                // 20,20,30,30, every request from the end down to that index is cancelled.
                for (index in pending.size - 1 downTo 0) {
                    val existing = pending[index].bounds.invoke() ?: continue
                    val overlap = target.intersect(existing)
                    if (overlap == target) {
                        pending.add(index + 1, request)
                        queued = true
                        break
                    }
                    if (overlap != existing) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (step in pending.size - 1 downTo index) {
                            pending[step].continuation.cancel(cause)
                        }
                    }
                }
                // When no pending request contains the target, the new request goes at index 0.
                if (!queued) {
                    pending.add(0, request)
                }
                // The animation starts only when the node is not already animating.
                if (!node.isAnimating) {
                    node.startAnimation(0L)
                }
            }
        }
    }

    private suspend fun resetConversationContext() {
        val session = first as ChatSession
        // Under contextLock, the active engine's context is cleared only while the trackContext
        // preference is on.
        session.contextLock.withLock {
            if (session.preferences.value.trackContext) {
                session.engineFor(session.activeEngine).invalidateConversationContext()
            }
        }
    }

    /**
     * A null engine first waits for the session to be ready, and the null engine is still passed
     * to runWithEngine.
     */
    private suspend fun runWithEngineReady(input: Any?) {
        val session = second as ChatSession
        val engine = first as EngineHandle?
        if (engine == null) {
            session.awaitReady()
        }
        runWithEngine(session, engine, EngineJob(session, engine, input, null, 1))
    }

    private suspend fun awaitClientRelease(): Any? {
        val session = first as ChatSession
        val client = third
        // The check is true only when both the active binding's client and the pending client are
        // the client in third.
        val isCurrent = synchronized(session.stateLock) {
            session.activeBinding?.client == client && session.pendingClient == client
        }
        // When the client is no longer current, true is returned without waiting.
        if (!isCurrent) {
            return true
        }
        // Otherwise the call waits on the binding's channel with a 500 ms setting and returns what
        // awaitQuiet returns.
        return awaitQuiet((second as EngineBinding).channel, 500L)
    }

    private suspend fun runTurn() {
        val session = first as ChatSession
        // The engine comes from the turn in second, and third goes to the kind-17 ScopedTask.
        val engine = (second as ChatTurn).engine
        runWithEngine(session, engine, ScopedTask(session, third, null, 17))
    }
}

// DshDeviceAccessUiState.copy's mask: a set bit keeps the source field (bit order = field order).
private const val KEEP_ALL = 0x7FFF
/**
 * Each mask clears one field bit. Combined ones such as 2 | 32 = 0x22 replace several fields in a
 * single copy.
 */
private const val MASK_ADB = 2
private const val MASK_BUSY = 4
private const val MASK_ADB_ENDPOINT = 8
private const val MASK_AUTO_CONNECT = 32
private const val MASK_PROVISIONING = 128
/**
 * The three pairing bits are bits 12 to 14, and together they make 0x7000.
 */
private const val MASK_PAIRING_BUSY = 4096
private const val MASK_PAIRING_RESULT = 8192
private const val MASK_PAIRING_FAILURE = 16384
