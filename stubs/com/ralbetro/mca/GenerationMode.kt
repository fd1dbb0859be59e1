/** Stands for kotlinx-coroutines' SafeFlow (the flow `flow { }` builds from a block; hands on to kotlinx.coroutines.flow.flow). */
package com.ralbetro.mca

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow whose collection runs [block] with the collector, as a compiled `flow { }` block is built:
 * [block] is a two-argument function (the compiled suspend lambda) taking the collector and the
 * continuation.
 */
class GenerationMode(
    block: Any,
) : Flow<Any?> by flow({
    val collector = this
    @Suppress("UNCHECKED_CAST")
    val body = block as (Any?, Any?) -> Any?
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> body(collector, continuation) }
})
