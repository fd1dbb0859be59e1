package workflow4;

/** How a workflow run left off: CompletedWithOutputs, FailedWithOutcomes or RejectedOutcome. */
public sealed interface WorkflowSuspension extends WorkflowRunOutcome permits CompletedWithOutputs, FailedWithOutcomes, RejectedOutcome {
}
