/*
 * Moves one invocation through a gate chosen by kind: 0 approves it, 1 lets it execute, and any
 * other value parks it waiting for approval. Each branch reloads the invocation from the
 * controller's cache and returns commandNotFound if it is gone. It then checks the parsed status
 * and runs a guarded database update that must change exactly one row. Kinds 0 and other accept
 * without writing when the invocation is already in their target state. A step status is reported
 * only after the update succeeds, so a lost race leaves the step untouched.
 */
package app.agent2

import agent.AgentStepStatus
import agent.InvocationStatus
import agent.dispatch.Accepted
import agent.dispatch.Rejection
import androidx.room.util.performSuspending
import app.agent.AgentTaskController
import status.parseInvocationStatus

class InvocationGateTask(private val controller: AgentTaskController, private val invocationId: String, private val version: Long, private val kind: Int) {
    suspend fun run(): Any = when (kind) {
        0 -> {
            val current = controller.getCache().findOne(invocationId) ?: return controller.commandNotFound(invocationId)
            val status = parseInvocationStatus(current.status)
            when (status) {
                InvocationStatus.APPROVED -> Accepted
                InvocationStatus.VALIDATED, InvocationStatus.WAITING_APPROVAL -> {
                    // The returned row count acts as the compare-and-set result. Any value other
                    // than 1 means the guarded update lost, and the request is rejected without
                    // reporting a step.
                    val advanced = performSuspending(
                        controller.getCache().getDatabase(),
                        false,
                        true,
                        AgentTransaction(version, invocationId, 3),
                    )
                    if (advanced != 1) {
                        Rejection("COMMAND_INVALID_STATE", "The approval-intent CAS lost.")
                    } else {
                        controller.reportStep(current, AgentStepStatus.WAITING, version)
                        Accepted
                    }
                }
                else -> Rejection("COMMAND_INVALID_STATE", "Invocation '$invocationId' cannot be approved from status $status.")
            }
        }
        1 -> {
            val current = controller.getCache().findOne(invocationId) ?: return controller.commandNotFound(invocationId)
            val status = parseInvocationStatus(current.status)
            // Execution may start from VALIDATED or APPROVED. Every other status is refused,
            // including WAITING_APPROVAL.
            if (status !== InvocationStatus.VALIDATED && status !== InvocationStatus.APPROVED) {
                Rejection("COMMAND_INVALID_STATE", "Invocation '$invocationId' is not executable from status $status.")
            } else {
                val stepId = current.stepId
                // Unlike the other branches, this update also carries the step id, and on success
                // the step is reported as RUNNING.
                val advanced = performSuspending(
                    controller.getCache().getDatabase(),
                    false,
                    true,
                    AgentStateUpdater(1, version, stepId, invocationId),
                )
                if (advanced != 1) {
                    Rejection("COMMAND_INVALID_STATE", "The execution gate CAS lost.")
                } else {
                    controller.reportStep(current, AgentStepStatus.RUNNING, version)
                    Accepted
                }
            }
        }
        else -> {
            val current = controller.getCache().findOne(invocationId) ?: return controller.commandNotFound(invocationId)
            val status = parseInvocationStatus(current.status)
            when (status) {
                // An invocation already waiting is accepted without a second update, so a repeated
                // request succeeds.
                InvocationStatus.WAITING_APPROVAL -> Accepted
                InvocationStatus.VALIDATED -> {
                    val advanced = performSuspending(
                        controller.getCache().getDatabase(),
                        false,
                        true,
                        AgentTransaction(version, invocationId, 1),
                    )
                    if (advanced != 1) {
                        Rejection("COMMAND_INVALID_STATE", "The waiting-approval CAS lost.")
                    } else {
                        controller.reportStep(current, AgentStepStatus.WAITING, version)
                        Accepted
                    }
                }
                else -> Rejection("COMMAND_INVALID_STATE", "Invocation '$invocationId' cannot wait for approval from status $status.")
            }
        }
    }
}
