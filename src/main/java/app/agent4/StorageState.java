package app.agent4;

/**
 * What became of one memory candidate the user decided on (MemoryStore.submitCandidates): accepted
 * and stored as a memory item, already present in the space, rejected (with an error code), or
 * closed. The order is read by ordinal through the switch maps (branches 1, 2, 4, 3 for ordinals
 * 0 to 3, the order MemoryStore's when lists ACCEPTED, ALREADY_PRESENT, CLOSED, REJECTED), so it
 * must not change.
 */
public enum StorageState {
    ACCEPTED,
    ALREADY_PRESENT,
    REJECTED,
    CLOSED;

    /** The name EnumSwitchMaps reads the constants under: an accepted candidate is stored. */
    public static final StorageState STORED = ACCEPTED;
}
