/*
 * Zero-argument supplier tied to System.currentTimeMillis; b() returns the current wall-clock time
 * as a boxed Long.
 */
package app.importer;

public final class TimeMillisReference extends ee.j_2 implements app.callbacks.ValueSupplier {
    /**
     * Shared instance whose descriptor arguments name System.currentTimeMillis and are handed to
     * ee.j_2.
     */
    public static final TimeMillisReference CURRENT_TIME_MILLIS = new TimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
