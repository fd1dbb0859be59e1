/*
 * Collects one of two flows for the view model, chosen by action: 0 collects the process lifecycle
 * source, and any other value collects a flow built from the store's state.
 */
package com.ralbetro.mca

import kotlin.jvm.internal.Ref.ObjectRef as x_2
import gh.r0_2
import app.agent2.OutboxFlowTask
import app.ui.StateCollector

internal suspend fun runFlowCollection(vm: MainViewModel, action: Int) {
    when (action) {
        0 -> ProcessUiLifecycle.lifecycleSource.collect(ViewModelFlowCollector(vm, 1))
        else -> {
            // Mutable holder shared with the collector across emissions.
            val latest = x_2<Any?>()
            r0_2.j(OutboxFlowTask(1, vm.store.state, vm)).collect(StateCollector(1, latest, vm))
        }
    }
}
