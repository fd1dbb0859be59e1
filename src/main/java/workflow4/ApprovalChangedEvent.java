package workflow4;

/** The outcome of a workflow node: CompletedWithOutcome or FailedWithError2. */
public sealed interface ApprovalChangedEvent permits CompletedWithOutcome, FailedWithError2 {
}
