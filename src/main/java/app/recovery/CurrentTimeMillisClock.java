/*
 * Supplies the current wall-clock time in milliseconds through ValueSupplier, using one shared
 * INSTANCE whose base-class arguments name System.currentTimeMillis.
 */
package app.recovery;

import app.callbacks.ValueSupplier;
import runtime.FunctionReferenceBase;

public final class CurrentTimeMillisClock extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillisClock INSTANCE = new CurrentTimeMillisClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        // Each call reads the clock again and boxes the result as a Long.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
