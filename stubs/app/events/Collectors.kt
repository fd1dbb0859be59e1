/** Stands for Compose's interaction-following collectors under app.events names: EventSource (an InteractionSource's interactions flow), CountingCollector (kind 4: counts the press / hover / focus interactions still going and sets the node's flags), SingleRefCollector (kind 12: counts the presses still going) (stand-ins). */
package app.events

import app.animation.TapDetectorNode
import app.dispatch2.EventCollectorNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface EventSource {
    val flow: Flow<Any?>
}

class CountingCollector(
    @JvmField val pressCount: ee.v_2,
    @JvmField val hoverCount: ee.v_2,
    @JvmField val focusCount: ee.v_2,
    @JvmField val node: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                when (value) {
                    is Acquired -> pressCount.a++
                    is Released, is Dropped -> pressCount.a--
                    is Pushed -> hoverCount.a++
                    is Popped -> hoverCount.a--
                    is Opened -> focusCount.a++
                    is Closed -> focusCount.a--
                }
                val target = node as EventCollectorNode
                target.pressed = pressCount.a > 0
                target.hovered = hoverCount.a > 0
                target.focused = focusCount.a > 0
            }
            else -> throw IllegalArgumentException("unknown counting collector kind $kind")
        }
    }
}

class SingleRefCollector(@JvmField val kind: Int, @JvmField val count: ee.v_2, @JvmField val node: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            12 -> {
                when (value) {
                    is Acquired -> count.a++
                    is Released, is Dropped -> count.a--
                }
                (node as TapDetectorNode).pressed = count.a > 0
            }
            else -> throw IllegalArgumentException("unknown collector kind $kind")
        }
    }
}
