package app.mcp.config;

/**
 * Singleton wrapping System.currentTimeMillis; b() returns the current wall-clock millis as a
 * boxed Long.
 */
public final class WallClockFunction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final WallClockFunction INSTANCE = new WallClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public WallClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
