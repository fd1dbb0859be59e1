/*
 * A singleton one-argument callback that takes a String and returns a boxed Boolean, the negation
 * of ah.q_2.J0 applied to that String.
 */
package com.ralbetro.mca;

import ee.FunctionReferenceImpl;
import ee.Intrinsics;

public final class IsNotBlankFunction3 extends FunctionReferenceImpl implements app.callbacks.UnaryFunction {

    /**
     * The reference metadata gives arity 1, owner ah.q_2, name isNotBlank and its JVM signature,
     * with flag 1, where IsFileFunction2 passes 0.
     */
    public static final IsNotBlankFunction3 INSTANCE = new IsNotBlankFunction3(1, ah.q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object value) {
        // Any argument that is not a String fails this cast with ClassCastException.
        String text = (String) value;
        Intrinsics.i("p0", text);
        return Boolean.valueOf(!ah.q_2.J0(text));
    }
}
