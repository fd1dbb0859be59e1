/*
 * Collects one of three merged flows into the workspace view model, chosen by variant, and
 * suspends for as long as they emit: the selected task with the scroll index, catalog state with
 * engine store ticks, or the task id, the task list and a third flow.
 */
package app.agent4

import app.agent2.OutboxFlowTask
import app.agent2.ScopedFlow
import app.importer.ModelListCollector
import app.localapi.ResumableTask
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest

class SyncAllTask(
    private val owner: AgentWorkspaceViewModel2,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                val taskIdFlow = owner.selectedTaskState
                val historyFlow = owner.scrollIndexState
                val combined = gh.r0_2.j(
                    ScopedFlow(taskIdFlow, historyFlow, AgentWorkspaceStateMapper(3, null))
                )
                // collectLatest cancels the running block whenever a newer pair arrives, so only
                // the latest value is handled to completion.
                combined.collectLatest(ResumableTask(owner, null, 5))
            }
            1 -> {
                val m = owner.modelCatalog
                val state = m.state
                val engine = m.engine
                // Ticks of the engine's store, merged with the catalog state
                val tickFlow = gh.r0_2.j(OutboxFlowTask(7, engine.store.tick, engine))
                val merged = gh.r0_2.j(ScopedFlow(state, tickFlow, ModelListCollector(m, null)))
                gh.t_2(merged, WorkspaceFlowHandler(owner, null, 2))
                    .collect(WorkspaceCollector(owner, 2))
            }
            else -> {
                val taskIdFlow = owner.selectedTaskId
                val historyFlow = owner.taskListState
                val reporterFlow = CoroutineLambda(3, null, 0)
                // combine emits nothing until all three flows have emitted, then emits on each
                // change of any one of them.
                combine(taskIdFlow, historyFlow, reporterFlow)
                    .collect(WorkspaceCollector(owner, 3))
            }
        }
    }
}
