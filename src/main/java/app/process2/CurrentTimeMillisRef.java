/*
 * Wraps System.currentTimeMillis() as a zero-argument function reference. The shared INSTANCE
 * gives FunctionReferenceBase the method's owner, name and JVM signature, and each invoke call
 * returns the current time in milliseconds, boxed as a Long.
 */
package app.process2;

import functions.FunctionReferenceBase;
import app.callbacks.ValueSupplier;

/** Function reference to {@link System#currentTimeMillis()}. */
public final class CurrentTimeMillisRef extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
