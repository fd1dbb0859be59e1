package agent.lease;

/**
 * Marker type shared by Confirmed, WaitTimedOut and Unknown.
 */
public sealed interface Outcome permits Confirmed, WaitTimedOut, Unknown {
}
