package com.ralbetro.mca

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A start-up gate as app.bridge2.ContinuationTask variant 8 uses it (worked out from that body alone; nothing in the
 * tree builds one yet): once a job has finished, the gate moves on to the next step unless it was closed or a step is
 * still pending in its state.
 */
class StartupGate(@JvmField val state: Holder) {
    /** Set when the gate is closed; a closed gate no longer advances. */
    @Volatile
    @JvmField
    var closed: Boolean = false

    /** The gate's state. */
    class Holder(@JvmField val flow: MutableStateFlow<StartupState>)

    companion object {
        /** Moves the gate to [step]. */
        @JvmStatic
        fun advance(gate: StartupGate, step: Int) {
            val flow = gate.state.flow
            flow.value = flow.value.copy(step = step)
        }
    }
}

/** A start-up gate's state: the step it stands at and the work still pending before it may move on (null: none). */
data class StartupState(val step: Int = 0, val pending: Any? = null)
