package agent.dispatch

import agent.ToolInvocation

/**
 * What recording a tool proposal in the invocation store came to (AgentTaskController's
 * matchRecordedInvocation): the invocation already stored for the same proposal (StoredInvocation),
 * or a command error code and message (StoreRejection, e.g. COMMAND_INVALID_STATE when the proposal
 * identity was recorded for another tool call).
 */
sealed interface StoreResult

/** The stored invocation the proposal matched. */
data class StoredInvocation(val invocation: ToolInvocation) : StoreResult

/** The proposal was refused: code is a command error code. */
data class StoreRejection(val code: String, val message: String) : StoreResult
