/*
 * Shared function reference that takes no arguments, pointing at System.currentTimeMillis and
 * described by owner, name and JVM signature.
 */
package com.ralbetro.mca;

public final class CurrentTimeMillisRef extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillisRef INSTANCE = new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        // Each call reads the clock anew and boxes it, so INSTANCE caches no time value.
        return Long.valueOf(System.currentTimeMillis());
    }
}
