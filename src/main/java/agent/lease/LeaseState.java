package agent.lease;

/** The state of a model lease: acquired, its work dispatched, fenced, stopping, or released. */
public enum LeaseState {
    ACQUIRED,
    DISPATCHED,
    FENCE_HELD,
    STOPPING,
    RELEASED
}
