/*
 * Singleton function object that takes a String, passes it to ee.l_2.i, and returns a boxed
 * Boolean that is the negation of ah.q_2.J0 on it.
 */
package com.ralbetro.mca;

public final class IsNotBlankPredicate2 extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final IsNotBlankPredicate2 INSTANCE = new IsNotBlankPredicate2(1, ah.q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object c(Object obj) {
        // A non-String input makes this cast throw ClassCastException.
        String str = (String) obj;
        ee.l_2.i("p0", (Object) str);
        return Boolean.valueOf(!ah.q_2.J0(str));
    }

    public IsNotBlankPredicate2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
