package agent

/**
 * The agent run store as the start-time recovery (app.recovery2.RunRecovery) and AgentService read it:
 * a run's stored snapshot by id (AgentJournal's find), the runs that were still active (at most
 * [findActive]'s limit), and [commit] of one AgentTransition (UpdateRunTransition,
 * UpsertArtifactTransition) in a transaction, checked against the revision it carries.
 */
interface AgentRunStore : AgentJournal {
    /** The snapshots of the runs in a non-terminal state, at most [limit] of them. */
    suspend fun findActive(limit: Int): List<AgentSnapshot>

    /** Applies [transition]; throws when its expected revision no longer matches. */
    suspend fun commit(transition: AgentTransition)
}
