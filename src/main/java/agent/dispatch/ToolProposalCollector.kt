package agent.dispatch

/**
 * Collects a tool proposal into the dispatch journal; the continuation is the Java frame that
 * resumes with the outcome (AgentTaskController).
 */
interface ToolProposalCollector {
    fun collect(proposal: ToolProposal, continuation: agent.runtime.ToolExecutionContinuation): Any?
}
