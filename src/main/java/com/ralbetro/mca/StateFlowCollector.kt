/*
 * Runs source.collectInScope inside coroutineScope, so the call returns only after every coroutine
 * it launches has finished.
 */
package com.ralbetro.mca

import kotlinx.coroutines.coroutineScope

class StateFlowCollector(
    private val holder: ee.x_2,
    private val source: StateFlowSource,
) {
    suspend operator fun invoke(
        snapshot: StateSnapshot,
        update: StateUpdate,
    ): Any? = coroutineScope {
        source.collectInScope(this, holder, snapshot, update)
    }
}
