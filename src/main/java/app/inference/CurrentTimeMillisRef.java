/*
 * Wraps System.currentTimeMillis as a ValueSupplier so the clock can be passed where a supplier is
 * expected. CURRENT_TIME_MILLIS is the shared ready-made instance.
 */
package app.inference;

import app.callbacks.ValueSupplier;
import runtime.FunctionReferenceBase;

// Function reference to System.currentTimeMillis().
public final class CurrentTimeMillisRef extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillisRef CURRENT_TIME_MILLIS = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        // The primitive long is boxed because get returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
