/*
 * Supplier whose b() returns System.currentTimeMillis() as a Long. The shared CURRENT_TIME_MILLIS
 * instance passes System.class, the method name and its JVM descriptor to the ee.j_2 superclass.
 */
package app.overlay;

public final class TimeMillisSupplier extends ee.j_2 implements app.callbacks.ValueSupplier {

    public static final TimeMillisSupplier CURRENT_TIME_MILLIS = new TimeMillisSupplier(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public TimeMillisSupplier(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        // Each call reads the clock again; nothing is cached.
        return Long.valueOf(System.currentTimeMillis());
    }
}
