/*
 * Adapts System.currentTimeMillis to ValueSupplier: each get call reads the clock afresh and
 * returns it boxed as a Long, so two calls may return different values.
 */
package workflow4;

import app.callbacks.ValueSupplier;
import runtime.FunctionReferenceBase;

/** Function reference to System.currentTimeMillis(). */
public final class ClockMillisReference extends FunctionReferenceBase implements ValueSupplier {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ClockMillisReference(0, System.class, "currentTimeMillis",
                "currentTimeMillis()J", 0);
    }

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    /**
     * The arguments are passed unchanged to FunctionReferenceBase.
     */
    public ClockMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
