/*
 * Shared single instance registered as isNotEmpty that tests a String input: c returns true when
 * its length is above zero, so an empty string gives false and a single space gives true.
 */
package com.ralbetro.mca;

public final class IsNotEmptyFunction2 extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final IsNotEmptyFunction2 INSTANCE = new IsNotEmptyFunction2(1, ah.q_2.class, "isNotEmpty",
            "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object c(Object obj) {
        String value = (String) obj;
        ee.l_2.i("p0", value);
        return value.length() > 0;
    }

    public IsNotEmptyFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
