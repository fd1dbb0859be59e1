/*
 * Single-argument function object, shared as the TRIM instance, whose base class receives
 * StringUtils, the name trim and its JVM signature. invoke casts its argument to String and
 * returns Utils.digestText(str, "p0", str), so a non-String argument throws ClassCastException.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.localapi.Utils;
import support.FunctionReferenceBase;
import text.StringUtils;

public final class StringTrimFunction2 extends FunctionReferenceBase implements UnaryFunction {
    public static final StringTrimFunction2 TRIM = new StringTrimFunction2(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Utils.digestText(str, "p0", str);
    }

    public StringTrimFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
