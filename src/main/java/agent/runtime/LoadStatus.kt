package agent.runtime

/**
 * A message queue of the workflow engine (its inbox and its outbox, as WorkflowEngine's
 * constructor takes them). No member of it is read in this code.
 */
interface LoadStatus
