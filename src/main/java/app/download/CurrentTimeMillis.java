/*
 * Supplies the wall-clock time: each call to b() returns System.currentTimeMillis() boxed as a
 * Long, and CLOCK is one shared instance described as that zero-argument method.
 */
package app.download;

public final class CurrentTimeMillis extends ee.j_2 implements app.callbacks.ValueSupplier {
    public static final CurrentTimeMillis CLOCK = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
