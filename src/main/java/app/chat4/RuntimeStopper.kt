/*
 * Feeds the owner's runtime state flow into one of two collectors. Both functions return Nothing,
 * so they end only by throwing, for example on cancellation.
 */
package app.chat4

import app.watch.StateTimingCollector
import com.ralbetro.mca.StateRelayCollector
import kotlin.jvm.internal.Ref

internal class RuntimeStateWatcher(
    private val owner: OperatorController,
) {
    /** 持续订阅运行时状态流，直到所在协程被取消。 */
    suspend fun relayState(): Nothing =
        owner.runtime.state.collect(StateRelayCollector(owner, 10))

    /** 订阅运行时状态流，并把计数与上次时间戳（初始 -1）交给收集器维护。 */
    suspend fun trackState(): Nothing {
        val counter = Ref.IntRef()
        val lastStamp = Ref.LongRef()
        lastStamp.element = -1L
        owner.runtime.state.collect(StateTimingCollector(counter, owner, lastStamp, 7))
    }
}
