package app.watch

import android.os.SystemClock
import app.chat4.OperatorController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * A timing collector picked by kind, worked out from its one user: kind 7 (app.chat4.RuntimeStateWatcher.trackState)
 * counts the runtime states in [counter], keeps the time of the last one in [lastStamp] (-1 before the first) and hands
 * each state on to the operator controller with its number and the milliseconds since the one before it.
 */
internal class StateTimingCollector(
    private val counter: Ref.IntRef,
    private val owner: Any?,
    private val lastStamp: Ref.LongRef,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                val now = SystemClock.elapsedRealtime()
                val previous = lastStamp.element
                counter.element += 1
                lastStamp.element = now
                (owner as OperatorController).onRuntimeStateTimed(value, counter.element, if (previous < 0L) -1L else now - previous)
            }
            else -> throw IllegalArgumentException("unknown state timing kind $kind")
        }
    }
}
