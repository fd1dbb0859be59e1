package app.payload;

/**
 * A payload file or directory was flushed to storage. Worked out from Fsyncer, whose syncFile and
 * syncDirectory return this one value when the force / sync and the close succeed (Failed or
 * UnsupportedResult otherwise).
 */
public final class CacheState implements DiscardPopupTask, Synced {
    public static final CacheState INSTANCE = new CacheState();

    private CacheState() {
    }

    @Override
    public String toString() {
        return "Synced";
    }
}
