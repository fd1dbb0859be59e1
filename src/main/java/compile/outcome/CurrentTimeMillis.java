package compile.outcome;

import runtime.FunctionReferenceBase;
import app.callbacks.ValueSupplier;

/**
 * Function reference to System.currentTimeMillis exposed as a ValueSupplier; each get() reads the
 * clock afresh and returns it boxed as a Long.
 */
public final class CurrentTimeMillis extends FunctionReferenceBase implements ValueSupplier {
    /**
     * Shared instance; "()J" is the JVM descriptor for a method with no arguments returning long.
     */
    public static final CurrentTimeMillis CURRENT_TIME_MILLIS = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object get() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
