/*
 * Plans the tools a run may call (worked out from workflow.ToolResolver.execute, its only caller:
 * tasks(graph, skills, capabilities), answered by ToolPlanSuccess(tasks) or ToolPlanFailure(error)).
 */
package app.tools

import agent.ToolDescriptor
import agent.runtime.ToolCatalog

/** The outcome of [ToolPlanner.tasks]. */
sealed class ToolPlanResult

/** The planned tools, in the catalog's listed order. */
class ToolPlanSuccess(@JvmField val tasks: List<ToolDescriptor>) : ToolPlanResult() {
    override fun equals(other: Any?): Boolean = other is ToolPlanSuccess && tasks == other.tasks

    override fun hashCode(): Int = tasks.hashCode()

    override fun toString(): String = "ToolPlanSuccess(tasks=$tasks)"
}

/** Why no plan could be made. */
class ToolPlanFailure(@JvmField val error: String) : ToolPlanResult() {
    override fun equals(other: Any?): Boolean = other is ToolPlanFailure && error == other.error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "ToolPlanFailure(error=$error)"
}

class ToolPlanner {
    /**
     * The plan is every tool the catalog lists. Each listed tool and each required capability
     * (a tool key) must resolve in the catalog, else the plan fails naming it. The skills' paths
     * are carried by the caller; nothing in the tree says they change the tool list.
     */
    fun tasks(graph: ToolCatalog, skills: List<String>, capabilities: List<String>): ToolPlanResult {
        @Suppress("UNCHECKED_CAST")
        val listed = graph.listTasks() as List<ToolDescriptor>
        for (descriptor in listed) {
            if (graph.findTask(descriptor.toolKey) == null) {
                return ToolPlanFailure("listed tool is missing from the catalog: ${descriptor.toolKey}")
            }
        }
        for (capability in capabilities) {
            if (graph.findTask(capability) == null) {
                return ToolPlanFailure("required capability is missing from the catalog: $capability")
            }
        }
        return ToolPlanSuccess(listed)
    }
}
