package workflow4;

/**
 * How a run of a workflow graph ended (workflow4.WorkflowRunner.run): completed, failed or rejected
 * (WorkflowSuspension), or suspended for an approval or the user (ChatEvent). The first commit names
 * the two halves; workflow.WorkflowRunner switches over all five results.
 */
public sealed interface WorkflowRunOutcome permits WorkflowSuspension, ChatEvent {
}
