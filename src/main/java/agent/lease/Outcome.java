package agent.lease;

/**
 * Marker type shared by Confirmed, TimedOut2 and Unknown.
 */
public sealed interface Outcome permits Confirmed, TimedOut2, Unknown {
}
