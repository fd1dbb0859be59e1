@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.agent2

import agent.AgentTaskQuery
import app.importer.StateWaitLambda
import app.ui.StateCollector
import com.ralbetro.mca.EngineWrapper
import com.ralbetro.mca.ModelRepository
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

/** Flow wrappers sharing one class; [op] selects how collection works. */
class OutboxFlowTask(
    private val op: Int,
    private val source: Any,
    private val extra: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each op casts source and extra to a different type; a mismatched pair fails with a
        // ClassCastException during collection.
        when (op) {
            0 -> (source as Flow<Any?>).collect(MappingCollector(collector, extra as AgentTaskQuery, 1))
            1 -> (source as Flow<Any?>).collect(
                (
                    // The extra is the view model (runFlowCollection kind 1 hands it): the shrunk name ModelRepository is
                    // MainViewModel's here, as StartupCoroutine aliases it, not the SDXL coordinator now under that name.
                    MappingCollector(collector, extra as com.ralbetro.mca.MainViewModel, 3)
                ),
            )
            2 -> (source as Flow<Any?>).collect(
                StateCollector(3, collector, extra as String),
            )
            3 -> {
                // Runs the start action on a safe collector, then collects the upstream flow.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                // The safe collector is released even if the start action throws; the upstream
                // then gets the plain collector.
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (extra as Flow<Any?>).collect(collector)
            }
            4 -> {
                // Collects again for as long as the predicate asks for a retry after a failure.
                val predicate = extra as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                var attempt = 0L
                while (true) {
                    // catchImpl returns null when the upstream completes normally, which ends
                    // collection; the first failure is passed with attempt 0.
                    val cause = (source as Flow<Any?>).catchImpl(collector) ?: return
                    // When the predicate declines, the original cause is rethrown unchanged.
                    if (!collector.predicate(cause, attempt)) throw cause
                    attempt++
                }
            }
            5 -> (source as Flow<Any?>).collect(
                GatedCollector(
                    ee.t_2(0),
                    collector,
                    extra as StateWaitLambda,
                ),
            )
            6 -> {
                // Only an abort raised by this collector ends the collection quietly.
                val whileCollector = StateCollector(4, extra, collector)
                try {
                    (source as Flow<Any?>).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // An abort owned by any other collector, such as a nested one, must keep
                    // propagating.
                    if (e.owner !== whileCollector) throw e
                }
            }
            else -> (source as Flow<Any?>).collect(StateCollector(8, collector, extra as EngineWrapper))
        }
    }
}
