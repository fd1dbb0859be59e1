/*
 * Single shared function object, described as ah.q_2 trim, whose c() casts its input to String and
 * returns StringOutlines.checkedTrim with the name p0; an input that is not a String fails with
 * ClassCastException.
 */
package com.ralbetro.mca;

import strings.StringOutlines;

public final class TrimStringFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final TrimStringFunction INSTANCE = new TrimStringFunction(1, ah.q_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimStringFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object obj) {
        String str = (String) obj;
        return StringOutlines.checkedTrim(str, "p0", str);
    }
}
