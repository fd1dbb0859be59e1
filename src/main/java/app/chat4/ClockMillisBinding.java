package app.chat4;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

/**
 * Zero-argument function reference to System.currentTimeMillis; get returns wall-clock
 * milliseconds boxed as a Long.
 */
public final class ClockMillisBinding extends FunctionReferenceBase implements ValueSupplier {
    public static final ClockMillisBinding INSTANCE = new ClockMillisBinding(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockMillisBinding(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
