package app.maintenance

import kotlinx.coroutines.CoroutineScope

/**
 * The ADB server job app.download.ActionHandler kind 8 launches as AdbViewModel.adbServerJob (at
 * most one at a time). Kind 1 is that job; what it runs is not shown by any caller in this code and
 * the model's runner offers no server call, so the step has no body yet, as ConnectAttempt's.
 */
class StatusUpdateLambda(
    val model: AdbViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("no body: StatusUpdateLambda kind $kind (the ADB server job)")
}
