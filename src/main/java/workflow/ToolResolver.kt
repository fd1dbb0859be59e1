package workflow

import agent.AgentRun
import agent.AgentTask
import agent.ToolDescriptor
import agent.runtime.Resumable
import agent.runtime.ToolCatalog
import app.tools.ToolPlanFailure
import app.tools.ToolPlanSuccess
import app.tools.ToolPlanner
import errors.ToolResolutionException
import skill.SkillSnapshotLoader

/**
 * Recomputes the tool list from the current catalog on every call instead of reusing a
 * value frozen when the run started.
 */
class ToolResolver(private val graph: ToolCatalog, private val catalog: SkillSnapshotLoader) : Resumable {
    private val resolver = ToolPlanner()

    suspend fun execute(run: AgentRun, task: AgentTask): List<ToolDescriptor> {
        // Skills are loaded for the ids of currently listed tasks; duplicate ids collapse in the
        // set.
        val skills = catalog((graph.listTasks() as List<ToolDescriptor>).mapTo(mutableSetOf(), ToolDescriptor::toolKey))
        // No extra capabilities are passed; a planning failure is thrown as
        // ToolResolutionException.
        return when (val result = resolver.tasks(graph = graph, skills = skills.paths, capabilities = emptyList())) {
            is ToolPlanSuccess -> result.tasks
            is ToolPlanFailure -> throw ToolResolutionException(result.error)
        }
    }
}
