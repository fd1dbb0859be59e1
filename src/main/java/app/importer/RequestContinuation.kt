/*
 * Bundles several suspend blocks into one object: label picks the block, and the mutable owner,
 * subject, number, first, second and third slots hold that block's inputs, with a meaning that
 * differs per label. Label 0 appends an entry edit and maps the outcome to an update or rejection
 * state, label 1 downloads range parts in parallel, label 2 runs an image phase with a chosen
 * runtime profile, label 3 resolves and applies a text selection, label 4 drives a frame loop for
 * streaming glyphs, and any other label animates a scroll. Callers must fill the slots with the
 * exact types each branch casts to, or invoke throws ClassCastException.
 */
package app.importer

import androidx.compose.runtime.q2_2
import androidx.compose.runtime.withFrameNanos

import com.ralbetro.mca.SdxlImagePhase
import com.ralbetro.mca.ModelRepository as ImageEngine
import com.ralbetro.mca.OutboxDispatcher
import com.ralbetro.mca.RangePart
import app.importer.SdxlPhaseRun
import com.ralbetro.mca.SdxlPhaseRuntimeCandidate
import com.ralbetro.mca.SdxlRequest
import com.ralbetro.mca.SegmentedDownloader

import java.util.ArrayList
import java.util.concurrent.CancellationException

import app.agent4.RejectedState
import app.agent4.SpaceItemUpdated

import app.chat3.CachedValue
import app.chat3.StreamingTailGlyph
import app.chat3.ActionStep

import agent.memory.AcceptedOutcome
import agent.memory.ApprovalReason
import agent.memory.RejectedWrite

import scroll.FrameDeltaStep
import app.runtime3.SpecHolder as ScrollAnimationState
import app.runtime3.ScrollSpec
import app.runtime3.ScrollCoordinator as ScrollingScope
import app.runtime3.ScrollAnimator as ViewportScroller

import selection.RangeLookup
import selection.SelectionManager
import selection.SelectionResolver

import text.TextSpan
import text.textSpan

import input.OffsetMap

import androidx.compose.ui.MotionDurationScale as DurationScale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

import selection.SuggestionTask

/**
 * number's role depends on label: the base revision in 0, a packed span anchor in 3, and an input
 * to the scroll delta in the last branch.
 */
internal class RequestContinuation(
    private val label: Int,
    var owner: Any?,
    var subject: Any?,
    @JvmField var number: Long,
    var first: Any?,
    var second: Any?,
    var third: Any?,
) {
    // Runs the block selected by [label]; [arg] is the block's own argument.
    suspend fun invoke(arg: Any?): Any? =
        when (label) {
            0 -> {
                val repository = owner as EntryRepository
                val entryId = subject as String
                val sourceName = first as String
                try {
                    // The approval is recorded with the USER_EDIT reason first, and its result is
                    // handed to append.
                    val approval = repository.record(entryId, ApprovalReason.USER_EDIT)
                    val appended =
                        repository.database.append(
                            entryId,
                            sourceName,
                            number,
                            second as String,
                            third as String,
                            approval,
                        )
                    // An accepted write reports the store's revision for sourceName, falling back
                    // to number + 1 when the store has no record; with number 4 and no record the
                    // revision is 5.
                    when (appended) {
                        is AcceptedOutcome ->
                            SpaceItemUpdated(
                                entryId,
                                sourceName,
                                repository.database.store
                                        .record(sourceName)
                                        ?.revision
                                        ?: (number + 1),
                            )
                        is RejectedWrite ->
                            RejectedState(
                                appended.error.code,
                                appended.error.safeMessage,
                            )
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (err: CancellationException) {
                    // Cancellation is rethrown so it still propagates instead of becoming a
                    // rejection.
                    throw err
                } catch (_: Throwable) {
                    // Any other failure inside the try, including a failed cast of second or
                    // third, collapses to a fixed MEMORY_ADMIN_FAILED rejection with a fixed
                    // user-facing message.
                    RejectedState(
                        "MEMORY_ADMIN_FAILED",
                        "记忆条目保存失败，请稍后重试。",
                    )
                }
            }
            1 -> {
                val scope = arg as CoroutineScope
                val parts = first as ArrayList<*>
                val downloader = second as SegmentedDownloader
                val url = subject as String
                val workspace = third as OutboxDispatcher
                // One async on Dispatchers.IO is started per part in the caller's scope, and
                // awaitAll returns the results in parts order or throws if any download fails; an
                // empty list yields an empty result.
                parts.map { selected ->
                    val part = selected as RangePart
                    scope.async(Dispatchers.IO) {
                        downloader.launchSuspend(url, part, number, workspace)
                    }
                }.awaitAll()
            }
            2 -> {
                val session = arg as SdxlPhaseRuntimeCandidate
                // The request is copied with runtimeProfile taken from the session, so the phase
                // runs with that profile.
                val request = (second as SdxlRequest).copy(runtimeProfile = session.profile)
                @Suppress("UNCHECKED_CAST")
                val callback = third as (Any?) -> Unit
                SdxlPhaseRun.runPhase(
                    subject as ImageEngine,
                    first as SdxlImagePhase,
                    request,
                    number,
                    callback,
                )
            }
            3 -> {
                val mapping = third as OffsetMap
                val currentText = subject as String
                val manager = second as SelectionManager
                val resolver = owner as SelectionResolver
                val anchor = number
                val resolved =
                    if (currentText.isEmpty() || TextSpan(anchor).collapsed) {
                        null
                    } else {
                        // The lookup runs on the resolver's dispatcher, with the SuggestionTask as
                        // the block.
                        withContext(
                            resolver.dispatcher,
                            SuggestionTask(
                                resolver,
                                RangeLookup(anchor, currentText, resolver, null),
                                null,
                            ),
                        )
                    }
                if (resolved != null) {
                    // The packed value holds the start in the high 32 bits and the end in the low
                    // 32; 0x0000000500000009 gives 5 and 9, and each is then mapped to a display
                    // offset.
                    val packed = resolved.packed
                    val mapped =
                        textSpan(
                            mapping.toDisplay((packed shr 32).toInt()),
                            mapping.toDisplay((packed and 0xffffffffL).toInt()),
                        )
                    // The range is applied only if it differs from the previous span in first and
                    // the text and offset mapping still match the ones used for the lookup, so a
                    // result that arrives after an edit is dropped.
                    if (mapped != (first as TextSpan?) &&
                        manager.currentValue().content.text == currentText &&
                        mapping === manager.offsetMapping
                    ) {
                        manager.valueSink.accept(
                            SelectionManager.withSelection(manager.currentValue().content, mapped),
                        )
                        // The applied range is also stored on the manager.
                        manager.lastRange = mapped
                    }
                }
                Unit
            }
            4 -> {
                val glyphs = first as List<*>
                val holder = second as CachedValue
                val scope = arg as CoroutineScope
                // With no glyphs the cached value is cleared at once, without waiting for a frame.
                if (glyphs.isEmpty()) {
                    holder.value = null
                } else {
                    val durationScale = scope.coroutineContext[DurationScale.Key]
                    // The loop runs until timeNanos is at least 160 ms (160_000_000 ns) past the
                    // newest glyph timestamp.
                    val lastVsync = glyphs.maxOf { glyph -> (glyph as StreamingTailGlyph).timestampNanos }
                    do {
                        val scale = durationScale?.scaleFactor ?: 1.0f
                        // A scale of 0 or less moves timeNanos straight to lastVsync + 160 ms, so
                        // the loop ends after one pass.
                        if (scale <= 0f) {
                            holder.timeNanos = maxOf(holder.timeNanos, lastVsync + 160_000_000L)
                            holder.value = null
                        } else {
                            // A frame at or before the newest glyph clears the value and leaves
                            // timeNanos unchanged, while a later frame advances it; with lastVsync
                            // 1_000_000_000 and frame 1_100_000_000, 60 ms remain.
                            withFrameNanos { frame ->
                                if (frame <= lastVsync) {
                                    holder.value = null
                                } else {
                                    holder.timeNanos = frame
                                }
                            }
                        }
                        (third as q2_2).h(holder.timeNanos)
                    } while (holder.timeNanos - lastVsync < 160_000_000L)
                    // The value is cleared once the 160 ms window has passed.
                    holder.value = null
                }
                Unit
            }
            else -> {
                val spec = second as ScrollSpec
                val viewport = first as ViewportScroller
                val animation = subject as ScrollAnimationState
                val scrollScope = arg as ScrollingScope
                // The delta is stored on the animation state before animateToRest starts.
                animation.pendingDelta = ViewportScroller.calculateScrollDelta(viewport, spec, number)
                val job = third as Job
                // The job and scroll scope go to the step passed before the frame, and the spec
                // and a fixed 15 go to the step passed after it.
                val beforeFrame = FrameDeltaStep(viewport, animation, job, scrollScope)
                val afterFrame = ActionStep(viewport, animation, spec, 15)
                animation.animateToRest(beforeFrame, afterFrame)
                Unit
            }
        }
}
