package workflow3;

/** The outcome of a run step: FailedWithSpend, RunOutcome (and its kinds) or Succeeded. */
public interface ApprovalChangedEvent {
}
