package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The two collections MainViewModel.runPostStartupWork launches on its scope (kind 0 after the start-up
 * tasks, kind 1 once the local API routes are registered): the body is runFlowCollection
 * (FlowCollectionJob.kt) with that kind, so kind 0 follows the process UI lifecycle and kind 1 the
 * model catalog in the view model's store.
 */
class ViewModelStartupTask(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runFlowCollection(viewModel, kind)
    }
}

/**
 * The view model's collector of the process UI lifecycle (runFlowCollection kind 0 builds it with kind 1
 * over ProcessUiLifecycle.lifecycleSource). A UiLifecycleState carries no field and nothing in the view
 * model reads one, so each state is taken and nothing else follows from it.
 */
class ViewModelFlowCollector(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> value as UiLifecycleState?
            else -> throw IllegalArgumentException("ViewModelFlowCollector kind $kind")
        }
    }
}
