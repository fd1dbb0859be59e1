/*
 * A shared function object that wraps StringsKt.isNotBlank for use where a Function1 is expected.
 * It returns true exactly when StringsKt.isBlank reports false for the given string.
 */
package com.ralbetro.mca;

import ah.StringsKt;
import app.callbacks.Function1;
import ee.FunctionReferenceImpl;
import ee.Intrinsics;

public final class IsNotBlankPredicate extends FunctionReferenceImpl implements Function1 {
    public static final IsNotBlankPredicate INSTANCE = new IsNotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for any non-String argument, including other
        // CharSequence types.
        String text = (String) value;
        Intrinsics.i("p0", text);
        return Boolean.valueOf(!StringsKt.isBlank(text));
    }
}
