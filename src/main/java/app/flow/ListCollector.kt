/*
 * Runs a suspend task that collects source's events into a ListCollector given a new empty list
 * and state. Mode 0 passes 0 to the collector and any other mode passes 1. Otherwise the two paths
 * are the same.
 */
package app.flow

import androidx.compose.runtime.e1_2
import app.coroutines.WorkScope

/** Collects the events of [source] into a fresh list, updating [state]. */
class StateCollectTask(
    @JvmField val source: EventSource,
    @JvmField val state: e1_2,
    @JvmField val mode: Int,
) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        when (mode) {
            0 -> {
                val items = ArrayList<Any?>()
                val events = source.events
                events.collect(ListCollector(items, state, 0))
            }
            else -> {
                val items = ArrayList<Any?>()
                val events = source.events
                events.collect(ListCollector(items, state, 1))
            }
        }
    }
}
