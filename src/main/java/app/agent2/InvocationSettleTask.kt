/*
 * Moves a non-terminal invocation to a given terminal status with one guarded update, then reports
 * the matching step status. A repeat request for the same terminal status is accepted without
 * writing, while a different terminal status is rejected.
 */
package app.agent2

import agent.AgentStepStatus
import agent.InvocationStatus
import agent.dispatch.Accepted
import agent.dispatch.Rejection
import androidx.room.util.performSuspending
import app.agent.AgentTaskController
import status.parseInvocationStatus

class InvocationSettleTask(private val targetStatus: InvocationStatus, private val controller: AgentTaskController, private val invocationId: String, private val detail: String?, private val terminalFlag: Boolean, private val timestamp: Long) {
    suspend fun run(): Any {
        // A non-terminal target throws IllegalArgumentException before any lookup.
        require(targetStatus.isTerminal()) { "markTerminal requires a terminal status" }
        val current = controller.getCache().findOne(invocationId) ?: return controller.commandNotFound(invocationId)
        val status = parseInvocationStatus(current.status)
        if (status.isTerminal()) {
            return if (status === targetStatus) {
                Accepted
            } else {
                Rejection("COMMAND_INVALID_STATE", "Invocation '$invocationId' is already ${status.name}.")
            }
        }
        when (status) {
            InvocationStatus.PROPOSED,
            InvocationStatus.VALIDATED,
            InvocationStatus.WAITING_APPROVAL,
            InvocationStatus.APPROVED,
            InvocationStatus.RUNNING -> {}
            else -> return Rejection("COMMAND_INVALID_STATE", "Invocation '$invocationId' cannot settle from status ${status.name}.")
        }
        // terminalFlag is stored as 1 or 0. A row count other than 1 is treated as a lost race.
        val advanced = performSuspending(
            controller.getCache().getDatabase(),
            false,
            true,
            InvocationStatusUpdate(if (terminalFlag) 1 else 0, timestamp, targetStatus.name, detail, invocationId),
        )
        return if (advanced != 1) {
            Rejection("COMMAND_INVALID_STATE", "The terminal CAS lost.")
        } else {
            // The step status is chosen by the enum's ordinal, so reordering InvocationStatus
            // constants changes this mapping. Unlisted ordinals fall back to UNKNOWN.
            controller.reportStep(current, when (targetStatus.ordinal) { 4, 5, 6 -> AgentStepStatus.NOT_EXECUTED; 8 -> AgentStepStatus.SUCCEEDED; 9 -> AgentStepStatus.FAILED; 10 -> AgentStepStatus.CANCELLED; 11 -> AgentStepStatus.UNKNOWN; else -> AgentStepStatus.UNKNOWN }, timestamp)
            Accepted
        }
    }
}
