/*
 * Wraps the system wall clock as a no-argument supplier, so code that takes a ValueSupplier can
 * read the current time through the shared INSTANCE.
 */
package app.elrevo;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

/**
 * {@code System::currentTimeMillis} as a {@link ValueSupplier}.
 */
public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        // The millisecond timestamp is boxed to a Long because the supplier returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
