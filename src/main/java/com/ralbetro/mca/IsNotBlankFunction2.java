/*
 * Exposes the negation of ah.q_2.J0 as a one-argument function: c casts its argument to String and
 * returns the result boxed as a Boolean, and IS_NOT_BLANK is the shared instance.
 */
package com.ralbetro.mca;

public final class IsNotBlankFunction2 extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final IsNotBlankFunction2 IS_NOT_BLANK = new IsNotBlankFunction2(1, ah.q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object c(Object obj) {
        String str = (String) obj;
        ee.l_2.i("p0", str);
        return Boolean.valueOf(!ah.q_2.J0(str));
    }
}
