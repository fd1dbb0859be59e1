package app.payload;

/**
 * A payload file or directory was flushed to storage. Worked out from Fsyncer, whose syncFile and
 * syncDirectory return this one value (CacheState.INSTANCE) when the force / sync and the close
 * succeed (Failed or UnsupportedResult otherwise).
 */
public final class SyncedState implements DiscardPopupTask, Synced, CacheState {
    public static final SyncedState INSTANCE = new SyncedState();

    private SyncedState() {
    }

    @Override
    public String toString() {
        return "Synced";
    }
}
