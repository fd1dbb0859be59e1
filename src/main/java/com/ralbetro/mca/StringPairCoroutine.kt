/*
 * Passes both strings to a ChatFunctionAdapter from the service, operationState for kind 0 and
 * requestIds otherwise, with a value built from the current continuation; the adapter's result is
 * returned as is or signals suspension.
 */
package com.ralbetro.mca

import app.agent2.RuntimeService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StringPairCoroutine(private val service: RuntimeService, private val kind: Int) {
    suspend fun apply(first: String, second: String): Any? = when (kind) {
        0 -> suspendCoroutineUninterceptedOrReturn { c -> (service.operationState as ChatFunctionAdapter).apply(first, second, sd.d_2.of(c)) }
        else -> suspendCoroutineUninterceptedOrReturn { c -> (service.requestIds as ChatFunctionAdapter).apply(first, second, sd.d_2.of(c)) }
    }
}
