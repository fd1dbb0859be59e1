/*
 * Wraps System.currentTimeMillis as a shared no-argument callback that returns the current time
 * boxed as a Long.
 */
package app.chat4;

import app.callbacks.ValueSupplier;
import ee.FunctionReferenceBase;

public final class CurrentTimeFunction extends FunctionReferenceBase implements ValueSupplier {
    /**
     * Single shared instance whose metadata names the referenced static method and its JVM
     * signature.
     */
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
