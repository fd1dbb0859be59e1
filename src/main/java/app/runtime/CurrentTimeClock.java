/*
 * Exposes System.currentTimeMillis as a zero-argument Function0, so code holding a clock can read
 * wall-clock milliseconds, returned boxed as a Long.
 */
package app.runtime;

import app.callbacks.Function0;
import ee.FunctionReferenceImpl;

public final class CurrentTimeClock extends FunctionReferenceImpl implements Function0 {
    /**
     * Shared instance; its metadata names the static method and its long-returning signature.
     */
    public static final CurrentTimeClock CURRENT_TIME = new CurrentTimeClock(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeClock(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
