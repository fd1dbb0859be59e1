/*
 * Bridges a suspend call to a continuation-passing function that animates the controller toward a
 * position in a direction.
 */
package app.feedback.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs [animateProgressValue] on the controller with the captured position and direction. */
class SeekResume(
    private val controller: Animatable<IntOffset, AnimationVector2D>,
    private val position: Int,
    private val forward: Boolean
) {
    /**
     * Suspends only if the callee returns COROUTINE_SUSPENDED; any other return value is discarded
     * and invoke returns at once.
     */
    suspend operator fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> McaControlsKt.animateProgressValue(controller, position, forward, c) }
    }
}
