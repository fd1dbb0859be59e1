/*
 * Exposes System.currentTimeMillis as a shared no-argument value supplier: b reads the clock on
 * each call and returns the milliseconds boxed in a Long.
 */
package com.ralbetro.mca;

public final class CurrentTimeMillisFunction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
