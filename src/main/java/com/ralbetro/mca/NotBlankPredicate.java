/*
 * A shared function object that reports whether a string has any non-blank character: invoke casts
 * its argument to String, rejects null, and returns the negation of StringUtils.isBlank boxed as
 * Boolean. INSTANCE carries the referenced method's name and signature for FunctionReferenceBase.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;
import runtime.Intrinsics;
import text.StringUtils;

public final class NotBlankPredicate extends FunctionReferenceBase implements UnaryFunction {
    public static final NotBlankPredicate INSTANCE;

    static {
        INSTANCE = new NotBlankPredicate(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    public NotBlankPredicate(int arg1, Class arg2, String arg3, String arg4, int arg5) {
        super(arg1, arg2, arg3, arg4, arg5);
    }

    @Override
    public final Object invoke(Object arg) {
        Intrinsics.checkNotNullParameter("p0", ((String) arg));
        return Boolean.valueOf(!StringUtils.isBlank(((String) arg)));
    }
}
