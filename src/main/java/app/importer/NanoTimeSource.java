/*
 * Supplies the JVM's monotonic nanosecond clock through one shared instance, whose b() returns
 * System.nanoTime() boxed as a Long.
 */
package app.importer;

public final class NanoTimeSource extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final NanoTimeSource INSTANCE;

    static {
        INSTANCE = new NanoTimeSource(0, System.class, "nanoTime", "nanoTime()J", 0);
    }

    @Override
    public final Object b() {
        return System.nanoTime();
    }

    public NanoTimeSource(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
