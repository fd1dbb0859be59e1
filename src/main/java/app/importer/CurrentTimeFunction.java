/*
 * Exposes System.currentTimeMillis as a shared function reference, CURRENT_TIME, whose get returns
 * the current wall-clock time in milliseconds as a boxed Long.
 */
package app.importer;

import app.callbacks.ValueSupplier;
import runtime.FunctionReferenceBase;

public final class CurrentTimeFunction extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeFunction CURRENT_TIME = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeFunction(int n, Class object, String string, String string2, int n2) {
        super(n, object, string, string2, n2);
    }

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
