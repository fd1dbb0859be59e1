package fc

/*
 * The task delete's classes under the short names ContinuationTask's task-delete variant (1) gives them: the agent's
 * components (whose a is the task workspace store) and the delete outcomes of agent.workspace.TaskStore.cancel
 * (w_2 Deleted, v_2 CancellationRequested, u_2 AwaitingStop, x_2 RejectedWithMessage).
 */

typealias b0_2 = workflow.AgentComponents

typealias y_2 = agent.workspace.CleanupEvent

typealias w_2 = agent.workspace.Deleted

typealias v_2 = agent.workspace.CancellationRequested

typealias u_2 = agent.workspace.AwaitingStop

typealias x_2 = agent.workspace.RejectedWithMessage
