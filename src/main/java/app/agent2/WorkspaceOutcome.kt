/*
 * What WorkspaceRunner.run answers (WorkspaceOperation.kt): the body's value, or a stable product
 * failure (code, message, whether a retry may help). A workspace problem is the agent store's
 * coded failure, InvalidAgentStateException (stateName = the code), as DispatchHolder's payload
 * and task-file code throws it.
 */
package app.agent2

typealias WorkspaceException = InvalidAgentStateException

sealed class WorkspaceOutcome<out T> {
    data class Success<out T>(@JvmField val value: T) : WorkspaceOutcome<T>()

    data class Failure(
        @JvmField val code: String,
        @JvmField val message: String,
        @JvmField val retryable: Boolean,
    ) : WorkspaceOutcome<Nothing>()
}
