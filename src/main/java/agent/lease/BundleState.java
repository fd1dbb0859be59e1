package agent.lease;

/** The result type TimedOut is a case of (its other cases are not in this code). */
public interface BundleState {
}
