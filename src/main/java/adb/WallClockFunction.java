/*
 * Singleton function object for System.currentTimeMillis; b() returns the current wall-clock time
 * in milliseconds as a boxed Long.
 */
package adb;

public final class WallClockFunction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final WallClockFunction INSTANCE = new WallClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * All arguments go to the superclass unchanged; "()J" is the JVM descriptor of a method with
     * no arguments that returns a long.
     */
    public WallClockFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
