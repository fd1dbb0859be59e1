/*
 * Reads the owner's events in order and moves its progress position to match. Start and
 * archive-error events launch a PositionPoll that animates back to the origin. Progress values
 * snap the position between a captured start and the duration. The compression trigger animates to
 * the duration and then calls cancelBlock. Only one launched job is tracked, and each event
 * cancels and awaits the previous job before acting. After the compression trigger, later events
 * are drained but ignored.
 */
package app.feedback.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.x
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/** Consumes the owner's progress events and drives its progress animation until the channel closes. */
class PlaybackLoop(
    private val owner: ProgressController,
    private val durationProvider: () -> Int,
    private val resetBlock: () -> Unit,
    private val startBlock: () -> CheckpointStore,
    private val loadBlock: () -> AnimationSpec<IntOffset>,
    private val cancelBlock: () -> Unit
) {
    /**
     * Returns only when owner.events closes; jobs run in scope, so the last one can outlive this
     * call.
     */
    suspend fun run(scope: CoroutineScope) {
        val controller = owner.progress
        var runningPosition: Int? = null
        var job: Job? = null
        // Once set, the remaining events are still received but ignored.
        var finished = false

        for (state in owner.events) {
            if (finished) continue
            when (state) {
                PlaybackStarted -> {
                    runningPosition = null
                    job?.cancelAndJoin()
                    job = scope.launch { PositionPoll(owner, startBlock, 0)(this) }
                }
                is ProgressValue -> {
                    val progress = state.fraction
                    // NaN and infinite fractions fail this check, so such an event is dropped and
                    // any running job keeps going.
                    if (progress <= Float.MAX_VALUE && -progress <= Float.MAX_VALUE) {
                        job?.cancelAndJoin()
                        val duration = durationProvider()
                        val safeDuration = if (duration < 0) 0 else duration
                        val left = runningPosition
                        // The start position is taken once from the current value and reused until reset.
                        val safePosition = left ?: controller.value.x.coerceIn(0, safeDuration)
                        runningPosition = safePosition
                        // Example: duration 100, start 40, fraction 0.5 gives 0.5*60+40 = 70; the
                        // fraction is clamped, so x stays between start and duration.
                        val x = (progress.coerceIn(0f, 1f) * (safeDuration - safePosition) + safePosition).roundToInt()
                        controller.snapTo(IntOffset(x, 0))
                        job = null
                    }
                }
                ArchiveError -> {
                    runningPosition = null
                    job?.cancelAndJoin()
                    job = scope.launch { PositionPoll(owner, loadBlock, 1)(this) }
                }
                CompressionTrigger.INSTANCE -> {
                    runningPosition = null
                    resetBlock()
                    finished = true
                    job?.cancelAndJoin()
                    job = scope.launch {
                        val end = durationProvider().coerceAtLeast(0)
                        owner.animateProgress(IntOffset(end, 0), startBlock().spec)
                        cancelBlock()
                    }
                }
            }
        }
    }
}
