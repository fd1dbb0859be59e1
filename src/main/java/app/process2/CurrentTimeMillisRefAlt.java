/*
 * Same zero-argument reference to System.currentTimeMillis() as CurrentTimeMillisRef, but as a
 * separate class with its own INSTANCE. Each invoke call returns the current epoch milliseconds,
 * boxed as a Long.
 */
package app.process2;

import functions.FunctionReferenceBase;
import app.callbacks.ValueSupplier;

public final class CurrentTimeMillisRefAlt extends FunctionReferenceBase implements ValueSupplier {
    public static final CurrentTimeMillisRefAlt INSTANCE = new CurrentTimeMillisRefAlt(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRefAlt(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
