package app.chat4;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

/**
 * Zero-argument function reference to System.currentTimeMillis; BrowserLauncher uses it as its
 * clock for popup deadlines.
 */
public final class ClockMillisReference extends FunctionReferenceBase implements ValueSupplier {
    public static final ClockMillisReference INSTANCE = new ClockMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
