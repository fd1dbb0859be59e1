/*
 * Adapts ah.q_2.J0 as a one-argument callback: c casts its argument to String, so a non-String
 * throws ClassCastException, passes it to ee.l_2.i under the name p0, and returns the negated J0
 * result boxed.
 */
package com.ralbetro.mca;

public final class IsNotBlankFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, ah.q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object obj) {
        String text = (String) obj;
        ee.l_2.i("p0", text);
        return Boolean.valueOf(!ah.q_2.J0(text));
    }
}
