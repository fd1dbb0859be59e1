package workflow4;

/** Completed or failed result of a workflow run. */
public sealed interface WorkflowOutcome permits CompletedWithOutcomes, FailedWithError {}
