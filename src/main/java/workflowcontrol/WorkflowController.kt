package workflowcontrol

/**
 * The workflow control side as app.download.McaServiceWork kind 26 reads it (its only trace): the starter of
 * child workflows it holds (a workflow.WorkflowStarter).
 */
class WorkflowController(val starter: Any?)
