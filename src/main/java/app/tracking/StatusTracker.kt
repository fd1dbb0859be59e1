package app.tracking

/**
 * The tracker of a task's status updates (app.runtime3.SuspendWork kind 10: StatusTracker(taskId, sink, null, 15)).
 * No caller shows what kind 15 does with an update, so it has no body.
 */
class StatusTracker(
    val taskId: String,
    val sink: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?): Unit =
        throw IllegalStateException("StatusTracker kind $kind has no body: no caller shows it")
}
