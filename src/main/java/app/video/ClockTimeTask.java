/*
 * Exposes the system wall clock as a ValueSupplier: the shared INSTANCE answers each b() call with
 * a fresh System.currentTimeMillis value, boxed as a Long.
 */
package app.video;

import app.callbacks.ValueSupplier;
import ee.j_2;

/* Function reference to System.currentTimeMillis. */
public final class ClockTimeTask extends j_2 implements ValueSupplier {
    public static final ClockTimeTask INSTANCE = new ClockTimeTask(0, java.lang.System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public ClockTimeTask(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        return java.lang.System.currentTimeMillis();
    }
}
