/*
 * The journal commands CommandContinuation applies at most once per commandId (its runCommandApply):
 * each names the command id it is recorded under and the run or task it is scoped to (the command
 * row's scope falls back from run to task to "global"); the applier gives each its AgentValidation.
 */
package agent

sealed interface AgentCommandRequest {
    val commandId: String
    val taskId: String?
    val runId: String?
}

data class CreateRunRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class UpdateRunRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class AppendEventsRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class UpsertInvocationRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class UpsertApprovalRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class UpsertArtifactRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class AskQuestionRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest

data class AnswerQuestionRequest(override val commandId: String, override val taskId: String?, override val runId: String?) : AgentCommandRequest
