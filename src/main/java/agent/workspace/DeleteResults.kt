/*
 * The results of deleting an agent run (workflow.AgentService.delete): worked out from that caller,
 * which returns DeleteMissing for an unknown or already terminal run, DeleteSuccess when the cancel
 * was accepted and DeleteFailure with the rejection's message otherwise.
 */
package agent.workspace

/** What a run deletion came to. */
sealed interface DeleteResult

/** The cancel that deletes the run was accepted. */
data object DeleteSuccess : DeleteResult

/** No live run to delete: it was not found or is already terminal. */
data object DeleteMissing : DeleteResult

/** The cancel was rejected; [message] is the rejection's message. */
data class DeleteFailure(val message: String) : DeleteResult
