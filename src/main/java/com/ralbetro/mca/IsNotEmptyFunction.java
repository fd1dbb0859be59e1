/*
 * Wraps a string emptiness test as a one-argument function object that refers to
 * StringUtils.isNotEmpty; invoke casts its argument to String, rejects null through the parameter
 * check and returns true only when the length is above zero.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import internal.FunctionReferenceBase;
import internal.Intrinsics;
import text.StringUtils;

public final class IsNotEmptyFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final IsNotEmptyFunction instance = new IsNotEmptyFunction(1, StringUtils.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public IsNotEmptyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter("p0", str);
        return str.length() > 0;
    }
}
