@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

/**
 * The exception a takeWhile-style collector (AbstractFactory kind 4) throws to end collection: it is
 * kotlinx-coroutines' own AbortFlowException, whose owner OutboxFlowTask compares with its collector.
 */
internal typealias AbortCollection = kotlinx.coroutines.flow.internal.AbortFlowException
