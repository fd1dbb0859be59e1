/** Stands for Compose modifier nodes under app.dispatch2 names (stand-ins over k1.p_2): EventCollectorNode (an indication node that follows an interaction source's press / hover / focus), CancellableNode (any node bringIntoView runs on), FrameLoopNode (the magnifier node's frame loop: controller = the platform magnifier, frames = its draw-signal channel). */
package app.dispatch2

import app.events.EventSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

open class EventCollectorNode(@JvmField val events: EventSource) : k1.p_2() {
    @JvmField var pressed = false
    @JvmField var hovered = false
    @JvmField var focused = false
}

typealias CancellableNode = k1.p_2

open class FrameLoopNode : k1.p_2() {
    /** The magnifier updated on each frame (null: none shown). */
    @JvmField var controller: FrameController? = null

    /** The draw signals the loop waits for between frames (null: none). */
    @JvmField var frames: FrameSignal? = null
}

fun interface FrameController {
    fun onFrame()
}

/** A conflated channel of draw signals; k waits for the next one with the caller's continuation. */
class FrameSignal {
    @JvmField
    val channel: Channel<Unit> = Channel(Channel.CONFLATED)

    fun signal() {
        channel.trySend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    fun k(continuation: Continuation<*>): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
