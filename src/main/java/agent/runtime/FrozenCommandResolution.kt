/*
 * Resolving a frozen tool command for an approved invocation, as WorkflowStep (the approval
 * resolution's approved-invocation step) calls it on the engine's archive: the request is the
 * AgentToolAuthorizationRequest (run, task, invocation id, approval id, now; nobody else builds it),
 * the answer a SkillStatus: FrozenCommandAuthorized(AuthorizedToolCommand(command, approvalId, APPROVED_ONCE)) or
 * FrozenCommandNotExecuted(code, message, NOT_EXECUTED). The frozen command is read back through the archive's
 * BundleLoader (AgentTaskController.loadBundle, which already checks it against the invocation row);
 * the checks and messages are approveInvocation's (app.agent.admin.DispatchHolder), the expiry check
 * reads the command's own expiresAtMillis.
 */
package agent.runtime

import agent.AgentRunState
import agent.AgentToolStatus
import agent.dispatch.BundleLoader
import app.agent.admin.DispatchHolder

/** WorkflowStep's name for the request it resolves. */
typealias ImportError = AgentToolAuthorizationRequest

internal suspend fun DispatchHolder.resolveFrozenCommand(request: AgentToolAuthorizationRequest): SkillStatus {
    val run = request.run
    if (run.state != AgentRunState.WAITING_APPROVAL) {
        return notExecuted("COMMAND_INVALID_STATE", "The run is not waiting for approval.")
    }
    val bundle = (primary as BundleLoader).loadBundle(request.invocationId)
        ?: return notExecuted("STORAGE_CORRUPTION", "The frozen tool command material is missing or corrupt.")
    val command = bundle.command
    if (command.runId != run.runId) {
        return notExecuted("INTERNAL_INVARIANT", "The frozen command belongs to a different run.")
    }
    if (command.runEpoch != run.epoch) {
        return notExecuted("COMMAND_INVALID_STATE", "The frozen command belongs to an earlier run epoch.")
    }
    if (request.nowMillis >= command.expiresAtMillis) {
        return notExecuted("PERMISSION_EXPIRED", "The approval expired before it was resolved.")
    }
    return try {
        FrozenCommandAuthorized(AuthorizedToolCommand(command, request.approvalId, PackageSource.APPROVED_ONCE))
    } catch (e: IllegalArgumentException) {
        notExecuted("INTERNAL_INVARIANT", "The approval is not bound to the frozen invocation.")
    }
}

private fun notExecuted(code: String, message: String): SkillStatus =
    FrozenCommandNotExecuted(code, message, AgentToolStatus.NOT_EXECUTED)
