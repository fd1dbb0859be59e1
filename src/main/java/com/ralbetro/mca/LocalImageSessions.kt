package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/*
 * The native image session contract ChatWorkerUtils.openLocalImageSession opens sessions through:
 * a runtime that opens a session on its own dispatcher, publishing it in pendingSession as soon as
 * it exists (so a caller that is cancelled meanwhile can close it), the session itself, and the
 * listener the runtime reports progress to.
 */

/** Receives a native image run's progress. */
fun interface LocalImageProgressListener {
    fun onProgress(progress: LocalImageProgress)
}

/** An open native image session; close releases its native resources. */
interface LocalImageSession : AutoCloseable

/** A native image runtime: the dispatcher its native calls run on, and how it opens a session. */
interface LocalImageRuntime {
    val dispatcher: CoroutineContext

    /**
     * Opens a session over the model for the given inputs. The session is put into pendingSession
     * before it is returned, so an opener whose caller has gone can still close it.
     */
    fun openSession(
        callerContext: CoroutineContext,
        inputs: List<Any?>,
        listener: LocalImageProgressListener,
        pendingSession: AtomicReference<LocalImageSession?>,
        modelId: String,
        modelPath: String,
        backendId: String,
        threadCount: Int,
        options: LocalImageGenerationOptions,
    ): LocalImageSession
}
