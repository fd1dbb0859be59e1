package app.elrevo;

/**
 * The package store's clock (PackageStore's storeSource): the wall-clock time in milliseconds. The
 * install transaction stamps its transaction ids and installed records with it.
 */
public final class LocalStoreSource implements de.a_2<Long> {
    public static final LocalStoreSource INSTANCE = new LocalStoreSource();

    private LocalStoreSource() {
    }

    @Override
    public Long invoke() {
        return System.currentTimeMillis();
    }
}
