/*
 * Singleton string predicate that returns true exactly when ah.q_2.J0 returns false for the given
 * text.
 */
package com.ralbetro.mca;

// Function reference to isNotBlank, usable as a string predicate.
public final class NotBlankFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final NotBlankFunction INSTANCE = new NotBlankFunction(1, ah.q_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object c(Object p0) {
        // The cast makes any non-String argument fail with ClassCastException before the predicate
        // runs.
        String string = (String) p0;
        ee.l_2.i("p0", string);
        return Boolean.valueOf(!ah.q_2.J0(string));
    }

    public NotBlankFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
