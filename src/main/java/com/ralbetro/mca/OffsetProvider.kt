package com.ralbetro.mca

import androidx.compose.runtime.y2_2
import app.callbacks.ValueSupplier

/**
 * A provider that reads a state each time it is asked (worked out from app.ui.ContentLambda2 kind 24,
 * the animated magnifier position, which hands kind 2 over the animation's value state to its transform).
 */
class OffsetProvider(private val state: y2_2, private val kind: Int) : ValueSupplier<Any?> {
    override fun get(): Any? = when (kind) {
        2 -> state.value
        else -> throw IllegalStateException("OffsetProvider kind $kind")
    }
}
