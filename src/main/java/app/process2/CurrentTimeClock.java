/*
 * Exposes System.currentTimeMillis as a shared ValueSupplier: get() returns the current wall-clock
 * time in milliseconds, boxed as a Long, and INSTANCE describes that zero-argument call as a
 * function reference.
 */
package app.process2;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

public final class CurrentTimeClock extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeClock INSTANCE = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    @Override
    public final Object get() {
        return System.currentTimeMillis();
    }

    public CurrentTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
