package com.ralbetro.mca

import app.chat4.OperatorController
import kotlinx.coroutines.flow.FlowCollector

/**
 * A state collector picked by kind, worked out from its one user: kind 10 (app.chat4.RuntimeStateWatcher.relayState)
 * hands each runtime state on to the operator controller.
 */
internal class StateRelayCollector(private val owner: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> (owner as OperatorController).onRuntimeState(value)
            else -> throw IllegalArgumentException("unknown state relay kind $kind")
        }
    }
}
