@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("AbortFlow")

/**
 * Stands for kotlinx-coroutines' AbortFlowException under its short name hh.a_2 (hands on to
 * kotlinx.coroutines.flow.internal.AbortFlowException): the exception a first()-style collector
 * throws to stop the flow it collects; the collector that throws it is its owner.
 */
package hh

fun a_2(owner: Any): Throwable = kotlinx.coroutines.flow.internal.AbortFlowException(owner)
