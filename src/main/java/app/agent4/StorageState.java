package app.agent4;

/**
 * What became of one memory candidate the user decided on: still pending, stored as a memory
 * item, rejected, or failed to store (with an error code). The order is read by ordinal through
 * the switch maps, so it must not change.
 */
public enum StorageState {
    PENDING,
    STORED,
    REJECTED,
    FAILED
}
