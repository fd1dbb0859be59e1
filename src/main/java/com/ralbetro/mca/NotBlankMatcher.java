/*
 * Single shared function reference to StringUtils.isNotBlank, taking one string and answering
 * whether it has non-blank content.
 */
package com.ralbetro.mca;

import text.StringUtils;
import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;

public final class NotBlankMatcher extends FunctionReferenceBase implements UnaryFunction {
    public static final NotBlankMatcher INSTANCE = new NotBlankMatcher(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object o) {
        // Input must be a non-null String; the value returned is the negation of isBlank, boxed as
        // an Object.
        String value = (String) o;
        runtime.Intrinsics.checkNotNullParameter("p0", value);
        return !StringUtils.isBlank(value);
    }

    public NotBlankMatcher(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
