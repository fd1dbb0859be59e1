/*
 * Wraps System.currentTimeMillis as a value supplier. The shared CURRENT_TIME_MILLIS instance
 * records the target's owner, name and signature, and b() returns a fresh reading on each call.
 */
package app.mcp.config;

public final class CurrentTimeMillis extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillis CURRENT_TIME_MILLIS = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object b() {
        return System.currentTimeMillis();
    }
}
