/*
 * Collects one name's flow into the workspace view model, suspending until that flow completes;
 * variant 0 observes the owner's queries, and any other variant builds a context-summary
 * generation flow.
 */
package app.agent4

import com.ralbetro.mca.ContextSummaryJob
import com.ralbetro.mca.GenerationMode

class OpenSessionTask(
    private val owner: AgentWorkspaceViewModel2,
    private val name: String,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val flow = owner.queries.observe(name)
                // Handler and collector both take 1 here and 0 in the other branch.
                gh.t_2(flow, WorkspaceFlowHandler(owner, null, 1))
                    .collect(WorkspaceCollector(owner, 1))
            }
            else -> {
                val flow = GenerationMode(ContextSummaryJob(name, owner, null))
                gh.t_2(flow, WorkspaceFlowHandler(owner, null, 0))
                    .collect(WorkspaceCollector(owner, 0))
            }
        }
    }
}
