/*
 * agent.AgentRequest and agent.AgentRunPolicy under the forms workflow4.WorkflowLauncher builds them in
 * (the Java constructors take positional arguments only): the create-task request with the launcher's
 * names (idempotency key = command id, agent key = display title, input = goal, model config = the model
 * binding the run uses), the run policy with every field at its default, and a copy pinned to a workflow.
 */
package agent

/**
 * The requested task id is the idempotency key, so a retry asks for the same task; the request names no
 * origin and selects no memory spaces.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AgentRequest(
    named: Unit = Unit,
    idempotencyKey: String,
    agentKey: String,
    input: String,
    modelConfigKey: AgentModelBinding,
    policy: AgentRunPolicy,
    budget: AgentBudget,
): AgentRequest = AgentRequest(idempotencyKey, idempotencyKey, input, agentKey, budget, policy, null, emptyList(), modelConfigKey)

/** Every field at its default (mask 63): LOCAL_ONLY, version 1, no tool list, no skills, offline forced, no memory spaces. */
@Suppress("FunctionName")
fun AgentRunPolicy(): AgentRunPolicy = AgentRunPolicy(null, 0L, null, null, false, null, 63)

/** A copy of the policy pinned to [workflow] (null drops the pin); every other field is kept. */
fun AgentRunPolicy.copy(workflow: AgentWorkflowRunSpec?): AgentRunPolicy =
    AgentRunPolicy(networkPolicy, policyVersion, enabledToolKeys, skillIds, offlineForced, memorySpaceIds, workflow)
