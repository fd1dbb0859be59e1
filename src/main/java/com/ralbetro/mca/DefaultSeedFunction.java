/*
 * Exposes a seed derivation as a one-argument callback: c takes the int value of its Number
 * argument, adds one, passes the result to he.e_2.s.e and narrows that result to int.
 */
package com.ralbetro.mca;

public final class DefaultSeedFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final DefaultSeedFunction defaultSeedFunction = new DefaultSeedFunction(1, ModelImportUtils.class, "defaultLocalImageBatchSeed", "defaultLocalImageBatchSeed(I)I", 1);

    @Override
    public final Object c(Object p0) {
        // The addition is done in long, so Integer.MAX_VALUE becomes 2147483648 instead of
        // wrapping to a negative int.
        long seed = ((Number) p0).intValue() + 1L;
        return (int) he.e_2.s.e(seed);
    }

    public DefaultSeedFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
