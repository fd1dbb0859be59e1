/** Stands for Material's swipe and dismiss states and a press-following node under app.animation names (stand-ins: SwipeState.offset = an o.a_2 Animatable, DismissState = the x/y offsets and the dismissed flag, TapDetectorNode = a k1.p_2 with the interactions it follows). */
package app.animation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import app.events.EventSource

open class SwipeState {
    @JvmField
    val offset: o.a_2 = o.a_2(0f, null, null, 0)
}

open class DismissState {
    @JvmField
    val offsetX: MutableFloatState = ParcelableSnapshotMutableFloatState(0f)

    @JvmField
    val offsetY: MutableFloatState = ParcelableSnapshotMutableFloatState(0f)

    @JvmField
    val dismissed: Any = androidx.compose.runtime.s_2.F(false)
}

open class TapDetectorNode(@JvmField val events: EventSource) : k1.p_2() {
    @JvmField var pressed = false
}
