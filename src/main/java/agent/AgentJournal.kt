package agent

/**
 * The agent run journal as the workflow engine reads it (worked out from WorkflowEngine's journal
 * and TaskSuspendLambda's wake of a run): a run's stored snapshot by its id.
 */
interface AgentJournal {
    /** The run's stored snapshot, or null when no run with this id is stored. */
    suspend fun loadSnapshot(runId: String): AgentSnapshot?

    /** loadSnapshot under the name the stop settlement reads the run store by. */
    suspend fun find(runId: String): AgentSnapshot? = loadSnapshot(runId)
}
