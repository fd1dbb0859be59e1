package agent.dispatch

/**
 * Loads the frozen command bundle of an invocation; null when it is missing or does not agree with
 * the stored record (AgentTaskController).
 */
interface BundleLoader {
    suspend fun loadBundle(invocationId: String): Transcript?
}
