package agent.lease;

/**
 * Marker type shared by Confirmed, TimedOut2 and Unknown.
 */
public interface Outcome {
}
