/*
 * The run commands' shared answers under the name SharedUtils' run commands (pause, start, cancel)
 * call them by: each hands on to the run owner's function in AgentRuntimeSupport.kt, whose
 * receiver is the same WorkflowEngine (AgentCommandHandler): the replay of an applied command id,
 * the invalid-state, revision-conflict, not-found and queue-full rejections, and the request digest
 * the idempotency check compares (SHA-256 of the request's canonical JSON).
 */
package app.agent6

import agent.AgentOutcome
import agent.Rejected
import agent.dispatch.PersistenceException
import agent.runtime.WorkflowEngine
import app.agent5.JsonValue2
import java.security.MessageDigest

object CommandSupport {
    /** Lower-case hex SHA-256 of the request's canonical JSON. */
    fun requestHash(owner: WorkflowEngine, fields: Array<Pair<String, JsonValue2>>): String =
        MessageDigest.getInstance("SHA-256")
            .digest(toJsonString(owner, *fields).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The stored answer of [commandId] when it was applied with the same [requestHash], its conflict when not, else null. */
    suspend fun replayIfDuplicate(owner: WorkflowEngine, commandId: String, requestHash: String): AgentOutcome? =
        applyCommandIdempotent(owner, commandId, requestHash) as AgentOutcome?

    fun commandFailure(owner: WorkflowEngine, code: String, message: String): Rejected =
        createInternalError(owner, code, message)

    fun invalidState(owner: WorkflowEngine, commandId: String, message: String): Rejected =
        invalidStateError(owner, commandId, message)

    fun revisionConflict(owner: WorkflowEngine, commandId: String): Rejected =
        commandRevisionConflict(owner, commandId)

    fun persistenceFailure(owner: WorkflowEngine, error: PersistenceException): Rejected =
        createInternalError(owner, error.code, error.message ?: error.code)

    /** RESOURCE_BUSY while a run is active and the queue is full, else null. */
    fun checkRunCapacity(owner: WorkflowEngine): Rejected? = queueFullError(owner)
}
