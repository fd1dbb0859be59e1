package workflow4;

/** The outcome of a workflow node: CompletedWithOutcome or FailedWithThrowable. */
public sealed interface ApprovalChangedEvent permits CompletedWithOutcome, FailedWithThrowable {
}
