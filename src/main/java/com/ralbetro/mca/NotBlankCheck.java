/*
 * Singleton function object that wraps StringUtils.isNotBlank as a one-argument reference for use
 * as a string predicate.
 */
package com.ralbetro.mca;

import text.StringUtils;
import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;

public final class NotBlankCheck extends FunctionReferenceBase implements UnaryFunction {
    public static final NotBlankCheck INSTANCE = new NotBlankCheck(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object o) {
        // The cast rejects non-String input and the check rejects null; the result is the boxed
        // negation of isBlank.
        String value = (String) o;
        runtime.Intrinsics.checkNotNullParameter("p0", value);
        return !StringUtils.isBlank(value);
    }

    public NotBlankCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
