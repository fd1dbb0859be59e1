package video.model;

/**
 * Whether a run still holds the native resources. The label is picked by ordinal, so the order
 * is fixed: held, stopping, released, release not confirmed.
 */
public enum ResourceState {
    HELD,
    STOPPING,
    RELEASED,
    UNCONFIRMED
}
