/*
 * Zero-argument function reference to System.currentTimeMillis; the shared INSTANCE returns a new
 * wall-clock reading in milliseconds, boxed as Long, on every call to b.
 */
package com.ralbetro.mca;

public final class CurrentTimeMillisRef2 extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillisRef2 INSTANCE = new CurrentTimeMillisRef2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
