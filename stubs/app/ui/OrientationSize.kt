/** Stands for Compose foundation's TextFieldScrollerPosition under the name app.ui.OrientationSize (stand-in: its orientation and scroll offset, as its Saver restores them). */
package app.ui

import app.runtime3.Axis

data class OrientationSize(val orientation: Axis, val selectionStart: Float = 0f) {
    companion object {
        /** A vertical position at offset 0. */
        @JvmField
        val defaultValue: OrientationSize = OrientationSize(Axis.Vertical, 0f)
    }
}
