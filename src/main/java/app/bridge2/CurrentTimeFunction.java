package app.bridge2;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

/**
 * Callable reference to System.currentTimeMillis with no arguments. It gives wall-clock time,
 * which can jump backward.
 */
public final class CurrentTimeFunction extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeFunction INSTANCE;

    static {
        INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object get() {
        // Boxed as a Long.
        return System.currentTimeMillis();
    }
}
