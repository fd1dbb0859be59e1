package com.ralbetro.mca

/**
 * A source of state that StateFlowCollector collects within a coroutine scope: it is handed the
 * result holder, the snapshot to start from and the update to apply. Worked out from
 * StateFlowCollector (collectInScope), ScreenLambda and ErrorResponseCoroutine (StateSnapshot as a
 * value passed through) and RolledBack (holds one).
 */
interface StateFlowSource {
    suspend fun collectInScope(
        scope: kotlinx.coroutines.CoroutineScope,
        holder: ee.x_2,
        snapshot: StateSnapshot,
        update: StateUpdate,
    ): Any?
}
