/*
 * Singleton function object whose reference metadata names StringsKt.trim. Its invoke casts the
 * argument to String and passes it to Utils.digestText with the label "p0", so the result is
 * whatever digestText returns rather than a call to trim.
 */
package com.ralbetro.mca;

import ah.StringsKt;
import app.callbacks.UnaryFunction;
import app.localapi.Utils;
import ee.FunctionReferenceImpl;

public final class TrimFunctionReference extends FunctionReferenceImpl implements UnaryFunction {
    /**
     * Arity 1 with the owner, name and JVM signature of trim(String). These describe the
     * reference, while invoke below decides what actually runs.
     */
    public static final TrimFunctionReference TRIM = new TrimFunctionReference(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException.
        String p0 = (String) obj;
        return Utils.digestText(p0, "p0", p0);
    }
}
