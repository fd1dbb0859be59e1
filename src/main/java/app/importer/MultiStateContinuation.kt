/*
 * Bundles several unrelated suspend blocks into one callable object: the label given at
 * construction picks the block that invoke runs, and receiver and index are that block's inputs.
 * Label 0 loads up to index runs from a registry's history, labels 1 and 4 scroll a pager to page
 * index, label 2 hands index to a refresh scheduler, and label 3 polls a run using the invocation
 * argument.
 */
package app.importer

import androidx.compose.foundation.lazy.layout.h1_2
import com.ralbetro.mca.RefreshScheduler
import pager.PagerController
import runs.EntryOrder
import app.agent4.WorkflowRunPort
import kotlin.coroutines.Continuation

internal class MultiStateContinuation(
    private val label: Int,
    private val receiver: Any,
    private val index: Int,
) : suspend (Any?) -> Any? {
    /** The form Java's WorkflowRegistry.pollRun builds it in: receiver, index, completion (null), label. */
    constructor(receiver: Any, index: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, label: Int) : this(label, receiver, index)

    // Runs the block selected by [label]; [arg] is the block's own argument.
    override suspend fun invoke(arg: Any?): Any? =
        when (label) {
            0 ->
                loadRuns()
            1 -> {
                val node = receiver as h1_2
                PagerController.scrollToPage(node.y0.controller, index)
                Unit
            }
            2 -> {
                RefreshScheduler.reconcileWhenIdle(receiver as RefreshScheduler, index)
                Unit
            }
            // Only this branch reads arg, which must be a Number or the cast throws.
            3 ->
                (receiver as WorkflowRunPort).pollRun((arg as Number).toInt())
            else -> {
                val pager = receiver as PagerController
                val current = pager.pageIndex.get()
                // Unlike label 1, this branch scrolls only when the pager is not already on page
                // index.
                if (current != index) {
                    PagerController.scrollToPage(pager, index)
                }
                Unit
            }
        }

    private suspend fun loadRuns(): Any? {
        val registry = receiver as WorkflowRegistry
        // With no history configured, an empty list is returned and nothing is sorted.
        val history = registry.config ?: return emptyList<Any>()
        val selected =
            synchronized(history.lock) {
                history.entries()
                    .sortedWith(EntryOrder(1))
                    .take(index.coerceAtLeast(0))
            }
        return selected.map { row -> registry.toRun(row) }
    }
}
