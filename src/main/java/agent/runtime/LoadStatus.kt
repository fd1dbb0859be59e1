package agent.runtime

/**
 * What WorkflowEngine's constructor takes as its inbox and outbox: workflow.AgentService passes
 * its id sources there (idSource = AgentIds.shared, nameSource = AgentIds()), so the name stands
 * for AgentIds. No member of it is read through this name.
 */
typealias LoadStatus = AgentIds
