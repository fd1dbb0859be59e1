package com.ralbetro.mca

import app.agent2.RuntimeService

class StringPairCoroutine(private val service: RuntimeService, private val kind: Int) {
    suspend fun apply(first: String, second: String): Any? = when (kind) {
        0 -> (service.operationState as ChatFunctionAdapter).apply(first, second)
        else -> (service.requestIds as ChatFunctionAdapter).apply(first, second)
    }
}
