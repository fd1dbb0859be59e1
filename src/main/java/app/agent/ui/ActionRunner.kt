/*
 * Performs one of twenty-nine small actions chosen by the integer kind, and treats any other kind
 * as a thirtieth case. Each branch casts target to the single type it expects, does its work, and
 * returns that work's result, or Unit or null when there is nothing to hand back. The class
 * implements a no-argument function type, so an instance can be passed wherever such a lambda is
 * expected, and every call repeats the same branch on the same target. A target of the wrong type
 * makes the cast throw ClassCastException.
 */
package app.agent.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.lazy.layout.l1_2
import androidx.compose.runtime.s_2
import androidx.media3.exoplayer.e0_2

import com.ralbetro.mca.LocalApiHandler
import app.dsh.AnimationSpecs
import java.io.Closeable as CloseableHandle
import app.base.Region
import app.agent3.AgentCandidateProgress
import app.chat.PendingValue
import app.chat.SavedStateHolder
import app.chat3.BrowserTask
import app.chat3.ChatImageActionDraftUi
import app.chat3.ChatModelChoice
import app.chat3.Details
import app.chat3.ExpandableSection
import app.chat3.ImageLibraryBackupUiState
import app.chat3.ScrollController
import app.chat3.ChatScrollRequestKind as ScrollMode
import app.chat3.ChatScrollEvent.Stop as ScrollReleased
import app.immutable.bundleOf
import app.inference.PersistProgress
import app.inference.TokenProgress
import text.InputConnectionHost
import app.layout.MeasuredNode
import app.layout.MeasuredNodes
import app.lifecycle.HostObserver
import app.lifecycle.LifecycleHost
import app.localapi.ConfigProvider
import app.localapi.LocalApiIdempotencyContext
import app.localapi.RejectedResponse
import app.nodes.ProcessLifecycle
import app.observer.ActionCallback
import app.observer.AgentRunOutcome
import app.video2.PlaybackController
import app.recovery.FileUtils
import app.recovery.MaintenanceController as HomeStore
import app.recovery.sessionCodecProvider
import app.recovery.MaintenanceErrorCode
import app.recovery.MaintenanceFailure
import app.recovery.SessionCodecBridge
import app.recovery.SessionRepairer
import app.recovery.TrashEntry
import app.text.AnnotatedTextLayoutNode
import app.text.TextLayoutNode
import app.ui.compose.Awaitable
import app.ui.compose.CoroutineAwaiter
import com.ralbetro.mca.video.worker.LocalVideoWorkerService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several small actions on [target], selected by [kind].
 */
open class ActionRunner(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // The kind fixed at construction picks the branch; kinds outside 0 to 28, including
        // negative ones, reach the final branch.
        return when (kind) {
            0 -> {
                val owner: CloseableHandle = target as CloseableHandle
                owner.close()
                Unit
            }
            1 -> {
                val actionIntent: PendingIntent = (target as RemoteAction).actionIntent
                // On Android 14 and later the intent is sent with an options bundle that e0_2.h
                // derives from ActivityOptions.makeBasic(), and a cancelled intent is only logged.
                // On older releases send() runs without options and a CanceledException is not
                // caught here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        actionIntent.send(e0_2.h(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                    }
                } else {
                    actionIntent.send()
                }
                Unit
            }
            2 -> {
                val pending = target as PendingValue
                val contentLambda = pending.handler
                run {
                    // A null value stops the branch with IllegalArgumentException before the
                    // handler runs; otherwise the handler's own result becomes the return value.
                    contentLambda.handle(pending, pending.value ?: throw IllegalArgumentException("Value should be initialized"))
                }
            }
            3 -> run {
                val layoutCoords = (target as SavedStateHolder).stateSaver
                // With no saver, or a saver that writes nothing into the new bundle, the branch
                // returns null rather than an empty Bundle.
                if (layoutCoords == null) {
                    null
                } else {
                    val bundle: Bundle = bundleOf()
                    layoutCoords.saveState(bundle)
                    if (bundle.isEmpty) null else bundle
                }
            }
            4 -> run {
                val homeStore: HomeStore = target as HomeStore
                // A null from the provider ends the branch with null, while a non-null value that
                // is not a SessionCodecBridge fails the cast.
                val bridge: SessionCodecBridge = homeStore.sessionCodecProvider() as SessionCodecBridge? ?: return@run null
                // The repairer takes the controller's session store, home and object store
                // together with the bridge.
                SessionRepairer(homeStore.sessionStore, homeStore.home, bridge, homeStore.objectStore)
            }
            5 -> {
                val entry: TrashEntry = target as TrashEntry
                // Returns null once the entry's directory is fully deleted; if deletion fails it
                // returns an IO_FAILURE MaintenanceFailure instead of throwing.
                if (FileUtils.deleteRecursively(entry.directory)) null
                else MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "could not delete the recycle-bin entry", false, null)
            }
            6 -> run {
                val editor = target as MeasuredNode
                // A detached node yields Region.EMPTY and is never measured.
                if (editor.isAttached) {
                    MeasuredNodes.regionOf(editor)
                } else {
                    Region.EMPTY
                }
            }
            7 -> run {
                val dispatcher: ActionCallback = target as ActionCallback
                // Each pass drains under the lock only if no drain is already running, then
                // re-checks hasPending outside the lock. The loop ends only when nothing is
                // pending, so work queued during a drain is picked up on a later pass.
                while (true) {
                    synchronized(dispatcher.lock) {
                        if (!dispatcher.dispatching) {
                            dispatcher.dispatching = true
                            // The finally block resets dispatching even if an action throws, so an
                            // exception never leaves the flag set.
                            try {
                                val pending = dispatcher.pending
                                val items = pending.content
                                var i = 0
                                val itemCount = pending.size
                                while (i < itemCount) {
                                    val outcome = items[i] as AgentRunOutcome
                                    val values = outcome.values
                                    val action = outcome.action
                                    // Walks the occupied slots of the set's table, eight control bytes per group.
                                    val elements = values.elements
                                    val metadata = values.metadata
                                    // metadata must hold at least two words for any group to be
                                    // scanned; with fewer, the outcome's set is only cleared.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // This single test on the whole word lets a group be
                                            // skipped without examining its eight bytes one by
                                            // one.
                                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For group < lastGroup the difference is negative,
                                                // its inv() is non-negative, and ushr 31 gives 0, so
                                                // 8 slots are read. At group == lastGroup the
                                                // difference is 0, inv() is -1, ushr 31 gives 1, so
                                                // only 7 slots are read.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A low byte below 0x80 marks a filled slot, and its
                                                    // element sits at index group*8 + slot; the shift on
                                                    // the next line brings the next slot's byte down.
                                                    if ((word and 0xffL) < 0x80L) {
                                                        action(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slotCount != 8) break
                                            }
                                            if (group == lastGroup) break
                                            group++
                                        }
                                    }
                                    // Each outcome's set is cleared once all of its elements have
                                    // been passed to its action.
                                    values.clear()
                                    i++
                                }
                            } finally {
                                dispatcher.dispatching = false
                            }
                        }
                    }
                    if (!dispatcher.hasPending()) return@run Unit
                }
            }
            8 -> run {
                val progress = target as AgentCandidateProgress
                // The ratio is clamped to 0..1, so completed 3 of total 4 gives 0.75 and completed
                // 5 of 4 gives 1.0; a total of zero or less gives 0.
                if (progress.total > 0) (progress.completed.toFloat() / progress.total).coerceIn(0f, 1f) else 0f
            }
            9 -> run {
                // Only the exact string "apply" calls onApply; any other string returns null.
                if ((target as String) == "apply") ConfigProvider.onApply() else null
            }
            10 -> run {
                val idempotencyContext = target as LocalApiIdempotencyContext
                // With no control plane attached, the branch answers with a 503 RejectedResponse
                // and never invokes the handler.
                val coordinator = ConfigProvider.controlPlane ?: return@run RejectedResponse(
                    503,
                    "control_plane_unavailable",
                    "The app runtime control plane is not attached.",
                    null,
                    8
                )
                // runCatching also catches a failed cast of grantIdsByRun and anything the handler
                // throws, and either becomes the 503 control_plane_failed response below.
                val result = kotlin.runCatching {
                    (coordinator.grantIdsByRun as LocalApiHandler).invoke(
                        idempotencyContext,
                        l1_2(18, coordinator, idempotencyContext)
                    )
                }
                if (result.exceptionOrNull() == null) {
                    // A successful call returns the handler's result unchanged, and that result
                    // may be null.
                    result.getOrNull()
                } else {
                    RejectedResponse(503, "control_plane_failed", "The app runtime control plane could not complete the request.", null, 8)
                }
            }
            11 -> run {
                val factory = target as LifecycleHost
                factory.lifecycle.a(HostObserver(factory, 0))
                Unit
            }
            12 -> (target as LocalVideoWorkerService).pipeline
            13 -> run {
                val lifecycle = target as PlaybackController
                lifecycle.cancelled
            }
            14 -> run {
                val factory = target as InputConnectionHost
                val context = factory.view.context
                // "input_method" is the standard name for the input method service, so the result
                // is the view's InputMethodManager.
                context.getSystemService("input_method") as InputMethodManager
            }
            15 -> run {
                val factory = target as InputConnectionHost
                // false tells BaseInputConnection that the view is not a full editor.
                BaseInputConnection(factory.view, false)
            }
            16 -> run {
                val context = target as TextLayoutNode
                // replacement is cleared before the three ProcessLifecycle calls, which run in the
                // order attach, unbind, clear; the branch always returns boxed TRUE.
                context.replacement = null
                ProcessLifecycle.attach(context)
                ProcessLifecycle.unbind(context)
                ProcessLifecycle.clear(context)
                java.lang.Boolean.TRUE
            }
            17 -> run {
                val context = target as AnnotatedTextLayoutNode
                context.replacement = null
                ProcessLifecycle.attach(context)
                ProcessLifecycle.unbind(context)
                ProcessLifecycle.clear(context)
                java.lang.Boolean.TRUE
            }
            18 -> run {
                val awaitable: Awaitable? = target as Awaitable?
                if (awaitable != null && !awaitable.isDone()) {
                    // A null target, or one that is already done, passes through; an unfinished
                    // awaitable throws its failure.
                    throw awaitable.failure()
                }
                Unit
            }
            19 -> s_2.F((target as Details).initiallyOpen)
            20 -> run {
                val progress = target as PersistProgress
                (progress.writtenBytes.toFloat() / progress.totalBytes).coerceIn(0f, 1f)
            }
            21 -> run {
                val progress = target as TokenProgress
                if (progress.totalTokens > 0) (progress.completedTokens.toFloat() / progress.totalTokens).coerceIn(0f, 1f) else 0f
            }
            22 -> s_2.F((target as ChatImageActionDraftUi).sourceText)
            23 -> run {
                val editor = target as ScrollController
                // The user-scrolling flag is cleared and the Stop event handled before the follow
                // decision is made.
                editor.isUserScrolling = false
                editor.handleEvent(ScrollReleased)
                val listState = editor.listState
                val itemCount = listState.layoutInfo.totalItemsCount
                // The list follows growth only when it has items and can still move forward; for
                // example, with 10 items it targets index 9.
                if (itemCount > 0 && listState.canScrollForward) {
                    editor.sendCommand(ScrollMode.FollowGrowth, itemCount - 1)
                }
                Unit
            }
            24 -> run {
                val factory = target as CoroutineContext
                CoroutineAwaiter.ensureActive(factory)
                Unit
            }
            25 -> run {
                val progress = target as ImageLibraryBackupUiState
                // Unlike the other progress branches, done is clamped to 0..total before dividing,
                // so done 7 of total 5 gives 1.0 and a negative done gives 0.
                if (progress.total > 0) progress.done.coerceIn(0, progress.total).toFloat() / progress.total else 0f
            }
            26 -> run {
                val prompt = target as BrowserTask
                // A null title is passed on as an empty string.
                s_2.F(prompt.title ?: "")
            }
            27 -> run {
                val choice = target as ChatModelChoice
                // With no custom GPU layer count the text shown is "32".
                s_2.F((choice.customGpuLayers ?: 32).toString())
            }
            28 -> s_2.F((target as ExpandableSection).initiallyExpanded)
            else -> run {
                val context = target as CoroutineScope
                // Only the scope's coroutineContext reaches scopeFor.
                AnimationSpecs.scopeFor(context.coroutineContext)
            }
        }
    }
}
