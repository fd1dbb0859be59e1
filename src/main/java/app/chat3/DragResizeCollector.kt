package app.chat3

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.gestures.GestureUtils
import app.feedback.ui.HapticFeedbackHelper
import app.maintenance.clampedProgress
import app.maintenance.savePosition
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as DensityContinuation
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import app.pointer.PointerUtils

/**
 * With kind 0, position saving and progress use AssistantEditor; any other kind uses savePosition
 * and clampedProgress.
 */
class DragResizeCollector(
    val onTick: HapticFeedbackHelper,
    val threshold: Float,
    val targetWidth: Float,
    val targetHeight: Float,
    val expandedState: MutableState<Boolean>,
    val prefs: SharedPreferences,
    val widthState: MutableState<Float>,
    val heightState: MutableState<Float>,
    val kind: Int,
) {
    /** The form PointerDragHandler builds it in: a completion (null) before the kind. */
    constructor(
        onTick: HapticFeedbackHelper,
        threshold: Float,
        targetWidth: Float,
        targetHeight: Float,
        expandedState: MutableState<Boolean>,
        prefs: SharedPreferences,
        widthState: MutableState<Float>,
        heightState: MutableState<Float>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        kind: Int,
    ) : this(onTick, threshold, targetWidth, targetHeight, expandedState, prefs, widthState, heightState, kind)

    private fun persist() {
        if (kind == 0) {
            AssistantEditor.saveOverlayPosition(prefs, widthState, heightState)
        } else {
            savePosition(prefs, widthState, heightState)
        }
    }

    private fun progress(current: Float, delta: Float, target: Float): Float =
        if (kind == 0) {
            AssistantEditor.normalizedProgress(current, delta, target)
        } else {
            clampedProgress(current, delta, target)
        }

    /**
     * A release before the drag distance reaches threshold counts as a tap: it plays the tick
     * haptic and toggles expandedState. Once the threshold is reached, the panel collapses and
     * resizes for the rest of the gesture.
     */
    suspend fun collect(scope: DensityContinuation) {
        val down = GestureUtils.awaitDown(scope)
        down.consume()
        var travelled = 0.0f
        var triggered = false
        while (true) {
            val event = scope.awaitMode(PointerPass.Main)
            // If the tracked pointer is absent from the event, the gesture ends without saving the
            // position.
            val change = event.changes.firstOrNull { PointerUtils.sameId(it.id, down.id) } ?: return
            if (PointerUtils.isReleased(change)) {
                change.consume()
                if (!triggered) {
                    onTick.performTickHaptic()
                    expandedState.value = !expandedState.value
                }
                persist()
                return
            }
            // An unpressed change not reported as a release still saves the position, but does not
            // toggle.
            if (!change.pressed) { persist(); return }
            val delta = PointerUtils.positionDelta(change, false)
            // Only a non-zero movement counts towards the drag distance
            if (!q1.b_2.c(delta, 0L)) {
                travelled += q1.b_2.d(delta)
                if (!triggered) {
                    if (travelled >= threshold) {
                        expandedState.value = false
                        triggered = true
                    }
                }
                if (triggered) {
                    change.consume()
                    // delta packs the x delta as float bits in the high 32 bits and the y delta in
                    // the low 32 bits.
                    widthState.value = progress(widthState.value, Float.fromBits((delta shr 32).toInt()), targetWidth)
                    heightState.value = progress(heightState.value, Float.fromBits((delta and 0xffff_ffff).toInt()), targetHeight)
                }
            }
        }
    }
}
