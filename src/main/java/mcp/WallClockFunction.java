/*
 * Zero-argument function that returns the current wall-clock time in milliseconds, shared through
 * the single CLOCK instance.
 */
package mcp;

import app.callbacks.Function0;
import ee.FunctionReferenceImpl;

public final class WallClockFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The arguments name System.currentTimeMillis and its signature, the method that invoke calls.
     */
    public static final WallClockFunction CLOCK = new WallClockFunction(0, System.class, "currentTimeMillis",
        "currentTimeMillis()J", 0);

    public WallClockFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The long is boxed because invoke must return Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
