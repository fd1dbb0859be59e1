/*
 * Exposes System.currentTimeMillis as a zero-argument ValueSupplier; b() reads the clock on each
 * call and returns the value boxed as a Long.
 */
package app.recovery;

public final class CurrentTimeMillisCall extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillisCall CURRENT_TIME = new CurrentTimeMillisCall(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisCall(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
