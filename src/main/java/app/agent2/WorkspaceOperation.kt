package app.agent2

import java.io.IOException

/** Maps workspace/storage problems to stable product failures. */
object WorkspaceRunner {
    /**
     * Any other exception, cancellation included, propagates unchanged.
     */
    suspend fun <T> run(body: suspend () -> T): agent.AgentOutcome<T> = try {
        agent.AgentOutcome.Success(body())
    } catch (error: WorkspaceException) {
        agent.AgentOutcome.Failure(error.stateName, error.message ?: "workspace operation failed", false)
    } catch (error: IOException) {
        // Only the exception class name is reported, never its message.
        agent.AgentOutcome.Failure("STORAGE_CORRUPTION", "workspace file operation failed: ${error.javaClass.simpleName}", false)
    }
}
