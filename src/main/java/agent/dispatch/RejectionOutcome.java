package agent.dispatch;

/**
 * Marker type implemented by {@link Rejection}.
 */
public interface RejectionOutcome {
}
