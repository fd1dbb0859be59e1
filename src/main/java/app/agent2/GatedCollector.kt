package app.agent2

import app.importer.StateWaitLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The dropWhile collector OutboxFlowTask's op 5 collects through (worked out from that call): while
 * the gate is closed, values the predicate accepts are dropped; the first value it refuses opens
 * the gate, and from then on every value goes on to the downstream collector.
 */
class GatedCollector(
    private val gate: ee.t_2,
    private val downstream: FlowCollector<Any?>,
    private val predicate: StateWaitLambda,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (gate.a) {
            downstream.emit(value)
            return
        }
        // The lambda is a Java suspend lambda: it is called with this coroutine's continuation.
        val drop = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> predicate.invoke(value, cont) }
        if (drop as Boolean) return
        gate.a = true
        downstream.emit(value)
    }
}
