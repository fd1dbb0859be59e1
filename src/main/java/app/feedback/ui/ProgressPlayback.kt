package app.feedback.ui

/*
 * ProgressController (a Java class) as PlaybackLoop and PositionPoll read it: its channel's events,
 * its offset Animatable's value and snapTo, and the suspending form of its Java animateProgress.
 * Worked out from those two callers and ProgressController.
 */

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The events the controller's channel carries (ProgressValue, PlaybackStarted, ArchiveError, CompressionTrigger). */
@Suppress("UNCHECKED_CAST")
internal val ProgressController.events: ReceiveChannel<PlayerEvent>
    get() = channel.channel as ReceiveChannel<PlayerEvent>

/** The controller's current offset. */
internal val o.a_2.value: IntOffset
    get() = d() as IntOffset

/** Sets the controller's offset at once. */
internal suspend fun o.a_2.snapTo(target: IntOffset) {
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        e(target, c)
    }
}

/** Animates the controller to [target] with [spec] (or jumps there when animations are off). */
internal suspend fun ProgressController.animateProgress(target: IntOffset, spec: AnimationSpec<IntOffset>) {
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        ProgressController.animateProgress(this, target.a, spec, ProgressFrame(c))
    }
}
