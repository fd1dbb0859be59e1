package workflow4;

/** How a workflow run left off: CompletedWithOutputs, FailedWithOutcomes or RejectedOutcome. */
public sealed interface WorkflowSuspension permits CompletedWithOutputs, FailedWithOutcomes, RejectedOutcome {
}
