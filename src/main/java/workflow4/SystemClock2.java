package workflow4;

public final class SystemClock2 extends ee.j_2 implements app.callbacks.ValueSupplier {
    /**
     * Shared clock instance that reads System.currentTimeMillis.
     */
    public static final SystemClock2 CURRENT_TIME = new SystemClock2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public SystemClock2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
