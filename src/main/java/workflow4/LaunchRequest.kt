package workflow4

import agent.AgentModelBinding

/**
 * A request to launch a stored workflow (app.recovery2.PayloadHolder.launchWorkflow): the recipe id,
 * the input values by input id, and the model binding the run is checked against (WorkflowPreflight)
 * and created with.
 */
data class LaunchRequest(
    val workflowId: String,
    val arguments: Map<String, String>,
    val scope: AgentModelBinding,
)
