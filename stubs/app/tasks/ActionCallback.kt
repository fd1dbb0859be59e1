/*
 * Stands for WorkManager's launchFuture coroutine body (ListenableFutureKt) under the name
 * app.tasks.ActionCallback (stand-in): runs the suspend block in the launched scope and completes
 * the future with its value; a cancelled run cancels the future, any other failure fails it.
 */
package app.tasks

import app.callbacks.BinaryFunction
import app.futures.FutureCompleter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class ActionCallback(
    private val block: BinaryFunction,
    private val completer: FutureCompleter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val value = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, cont) }
            completer.set(value)
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            completer.setCancelled()
        } catch (failure: Throwable) {
            completer.setException(failure)
        }
    }
}
