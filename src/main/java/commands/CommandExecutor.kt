package commands

import agent.AgentValidation
import agent.AnswerQuestionRequest
import agent.AppendEventsRequest
import agent.AskQuestionRequest
import agent.CreateRunRequest
import agent.UpdateRunRequest
import agent.UpsertApprovalRequest
import agent.UpsertArtifactRequest
import agent.UpsertInvocationRequest
import app.agent2.JournalDaos

/**
 * What CommandContinuation's runCommandApply runs a journal command with: the journal DAOs (the
 * command rows it records each applied command in) and the applier of each request type.
 */
class CommandExecutor(
    val database: JournalDaos,
    val applier: CommandApplier,
)

/** Applies one journal command to the agent store and reports the revisions it produced. */
interface CommandApplier {
    suspend fun createRun(request: CreateRunRequest): AgentValidation
    suspend fun updateRun(request: UpdateRunRequest): AgentValidation
    suspend fun appendEvents(request: AppendEventsRequest): AgentValidation
    suspend fun upsertInvocation(request: UpsertInvocationRequest): AgentValidation
    suspend fun upsertApproval(request: UpsertApprovalRequest): AgentValidation
    suspend fun upsertArtifact(request: UpsertArtifactRequest): AgentValidation
    suspend fun askQuestion(request: AskQuestionRequest): AgentValidation
    suspend fun answerQuestion(request: AnswerQuestionRequest): AgentValidation
}
