package agent

/**
 * The create-task request app.recovery2.PayloadHolder.launchWorkflow builds, as the AgentRequest that
 * workflow.TaskService.resolveStatus takes: the minted id serves as command and request id, the bound
 * prompt is the goal, the recipe name the display title (at most 120 chars, AgentRequest's bound), and
 * the memory-space selection is empty as the launch policy's (no memory spaces), and [scope] is the
 * model binding frozen on the task for its runs (WorkflowLauncher passes it as modelConfigKey).
 */
@Suppress("FunctionName")
fun CreateTaskRequest(
    id: String,
    prompt: String,
    name: String,
    scope: AgentModelBinding,
    policy: AgentRunPolicy,
    budget: AgentBudget,
): AgentRequest = AgentRequest(id, id, prompt, name.take(120), budget, policy, null, emptyList(), scope)
