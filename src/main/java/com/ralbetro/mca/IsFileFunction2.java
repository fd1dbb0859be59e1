/*
 * A singleton one-argument callback that applies File.isFile() to its argument and returns the
 * answer as a boxed Boolean.
 */
package com.ralbetro.mca;

import ee.FunctionReferenceImpl;
import ee.Intrinsics;
import java.io.File;

public final class IsFileFunction2 extends FunctionReferenceImpl implements app.callbacks.UnaryFunction {

    /**
     * Passes the referenced member's description to FunctionReferenceImpl: arity 1, owner File,
     * name isFile, its JVM signature, and flag 0.
     */
    public static final IsFileFunction2 INSTANCE = new IsFileFunction2(1, File.class, "isFile", "isFile()Z", 0);

    public IsFileFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object value) {
        // The argument must be a File, or the cast throws ClassCastException.
        File file = (File) value;
        Intrinsics.i("p0", file);
        return Boolean.valueOf(file.isFile());
    }
}
