/*
 * A ValueSupplier whose get() returns the current System.nanoTime() reading, boxed as a Long, on
 * each call. NANO_TIME_FUNCTION is the shared instance, described to its base class as a
 * zero-argument reference to System.nanoTime.
 */
package app.imageengine;

import app.callbacks.ValueSupplier;
import jvmsupport.FunctionReferenceBase;

public final class NanoTimeClock extends FunctionReferenceBase implements ValueSupplier {
    public static final NanoTimeClock NANO_TIME_FUNCTION = new NanoTimeClock(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        return Long.valueOf(System.nanoTime());
    }
}
