/*
 * Shared instance that exposes StringUtils.isNotBlank as a one-argument function reference usable
 * as a filter on strings.
 */
package com.ralbetro.mca;

import text.StringUtils;
import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;

public final class NotBlankFilter extends FunctionReferenceBase implements UnaryFunction {
    public static final NotBlankFilter INSTANCE = new NotBlankFilter(1, StringUtils.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object o) {
        // Non-String input fails the cast and null fails the check; otherwise the result is the
        // boxed negation of isBlank.
        String value = (String) o;
        runtime.Intrinsics.checkNotNullParameter("p0", value);
        return !StringUtils.isBlank(value);
    }

    public NotBlankFilter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
