/*
 * The maintenance overlay's drag helpers, worked out from DragResizeCollector (kind 1): the same
 * position rules as the floating ball's (AssistantEditor, kind 0), which they hand on to.
 */
package app.maintenance

import android.content.SharedPreferences
import androidx.compose.runtime.State
import app.chat3.AssistantEditor

/** Saves the overlay's x / y fraction states (x_fraction / y_fraction). */
fun savePosition(preferences: SharedPreferences, xState: State<*>, yState: State<*>) =
    AssistantEditor.saveOverlayPosition(preferences, xState, yState)

/** The position after a drag step of delta pixels over target pixels, kept within 0 to 1. */
fun clampedProgress(current: Float, delta: Float, target: Float): Float =
    AssistantEditor.normalizedProgress(current, delta, target)
