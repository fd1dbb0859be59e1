package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import java.net.Socket
import kotlin.jvm.internal.Ref

/**
 * The cleanup ClientRequestHandler.handleSocket runs under NonCancellable when a model call is over:
 * the disconnect watcher (if it was launched) is cancelled and awaited until it is no longer active,
 * then the client's socket is closed. Shaped like ChatStreamJob's cleanup, which does the same for a
 * streamed call; a failure while stopping the watcher is swallowed and retried.
 */
class DelayAction(
    private val watcher: Ref.ObjectRef<Job?>,
    private val socket: Socket,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = watcher.element
        while (job?.isActive == true) {
            runCatching { job.cancelAndJoin() }
        }
        runCatching { socket.close() }
    }
}
