package agent.approval;

/** Sealed type whose cases are NotApprovedState, ExpiredState, AlreadyConsumedState, BindingMismatchState, ConsumedState and Rejected. */
public interface CheckKind {
}
