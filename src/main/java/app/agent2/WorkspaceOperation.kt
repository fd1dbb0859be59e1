/*
 * Wraps a workspace action's value as a success, or turns workspace and IO exceptions into
 * failures; any other exception propagates.
 */
package app.agent2

import java.io.IOException

/** Maps workspace/storage problems to stable product failures. */
object WorkspaceRunner {
    suspend fun <T> run(body: suspend () -> T): WorkspaceOutcome<T> = try {
        WorkspaceOutcome.Success(body())
    } catch (error: WorkspaceException) {
        WorkspaceOutcome.Failure(error.stateName, error.message ?: "workspace operation failed", false)
    } catch (error: IOException) {
        // IO errors report only their exception class name, not their message.
        WorkspaceOutcome.Failure("STORAGE_CORRUPTION", "workspace file operation failed: ${error.javaClass.simpleName}", false)
    }
}
