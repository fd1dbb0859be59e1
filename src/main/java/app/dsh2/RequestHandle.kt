package app.dsh2

import java.util.concurrent.atomic.AtomicBoolean

/**
 * One in-flight model request, as ModelAdapter keeps it by requestId so that cancel() can reach
 * it. cancelAction is what stops the backend's current generation; it is replaced when a repair
 * generation starts under the same handle.
 */
class RequestHandle(val requestId: String) {
    val cancelled = AtomicBoolean(false)

    @Volatile
    var cancelAction: (suspend () -> Unit)? = null

    /** Marks the request cancelled and stops whatever generation is running for it. */
    suspend fun cancel() {
        cancelled.set(true)
        runCancelAction()
    }

    suspend fun runCancelAction() {
        cancelAction?.invoke()
    }

    override fun toString(): String = "RequestHandle(requestId=$requestId, cancelled=${cancelled.get()})"
}
