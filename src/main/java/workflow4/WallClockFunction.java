package workflow4;

public final class WallClockFunction extends ee.j_2 implements app.callbacks.ValueSupplier {
    /**
     * Shared clock instance that reads System.currentTimeMillis.
     */
    public static final WallClockFunction CURRENT_TIME = new WallClockFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public WallClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
