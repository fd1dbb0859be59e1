/*
 * Binary function reference to MathUtils.min with JVM signature min(II)I; invoke unboxes both
 * Numbers to int and returns the smaller one, boxed.
 */
package app.animation;

import app.callbacks.BinaryFunction;
import ee.FunctionReferenceBase;
import app.math.MathUtils;

public final class MinIntFunction extends FunctionReferenceBase implements BinaryFunction {
    /**
     * Shared instance; arity 2 matches invoke's two arguments.
     */
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathUtils.class, "min", "min(II)I", 1);

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
