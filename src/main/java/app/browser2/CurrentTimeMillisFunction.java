/*
 * Exposes System.currentTimeMillis through the ValueSupplier callback type. One shared static
 * instance carries the owner class, method name and JVM descriptor, and each invoke call boxes the
 * current wall-clock milliseconds as a Long.
 */
package app.browser2;

import app.callbacks.ValueSupplier;

import ee.FunctionReferenceBase;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements ValueSupplier {

    public static final CurrentTimeMillisFunction currentTimeMillis = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
