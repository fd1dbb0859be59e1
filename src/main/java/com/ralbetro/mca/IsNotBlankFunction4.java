/*
 * Shared single instance registered under the name isNotBlank that adapts a String test to
 * UnaryFunction: c casts its input to String, so any other type fails with ClassCastException, and
 * returns the negation of ah.q_2.J0.
 */
package com.ralbetro.mca;

public final class IsNotBlankFunction4 extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final IsNotBlankFunction4 INSTANCE = new IsNotBlankFunction4(1, ah.q_2.class, "isNotBlank",
            "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object c(Object obj) {
        String value = (String) obj;
        ee.l_2.i("p0", value);
        return !ah.q_2.J0(value);
    }

    public IsNotBlankFunction4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
