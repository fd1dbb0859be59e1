/*
 * Exposes System.currentTimeMillis as a ValueSupplier through one shared instance, and each call
 * to b returns the current wall-clock time in milliseconds, boxed as a Long.
 */
package app.taldanex;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

public final class CurrentTimeMillis extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillis instance = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
