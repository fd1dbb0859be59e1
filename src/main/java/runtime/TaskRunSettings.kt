package runtime

import agent.AgentBudget
import agent.AgentModelBinding
import agent.AgentRunPolicy

/**
 * The settings a task's next run starts with (CommandContinuation's task setup): the model binding,
 * run policy and budget, all taken from the task row or all from its latest run.
 */
data class TaskRunSettings(
    val modelBinding: AgentModelBinding,
    val runPolicy: AgentRunPolicy,
    val budget: AgentBudget,
)
