package com.ralbetro.mca

import app.bridge2.ContinuationTask
import app.inference.GenerationParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScopedWorkCoroutine(private val owner: LocalAiRuntimeController, private val kind: Int) {
    /** The shape ViewModelActionDispatcher case 25 builds it in: the completion is unused. */
    constructor(owner: LocalAiRuntimeController, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(owner, kind)

    suspend fun run(scope: GenerationParams): Any? {
        return when (kind) {
            0 -> owner.sessionStoreBackup.invoke(scope)
            // Runs the task on the IO dispatcher.
            else -> withContext(Dispatchers.IO, dh.c0_2.block<Any?>(ContinuationTask(scope, null, 23)) as suspend CoroutineScope.() -> Any?)
        }
    }
}
