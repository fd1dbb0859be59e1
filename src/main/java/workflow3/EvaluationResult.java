package workflow3;

/** The state a workflow node's evaluation ends in: FailedResult, SucceededResult, SuspendedState or WaitingState. */
public sealed interface EvaluationResult permits FailedResult, SucceededResult, SuspendedState, WaitingState {
}
