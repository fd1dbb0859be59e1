/*
 * Shared singleton that exposes System.currentTimeMillis as a ValueSupplier. b() reads the wall
 * clock again on each call and returns the reading boxed as a Long.
 */
package app.journal;

public final class CurrentTimeMillisFunction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
