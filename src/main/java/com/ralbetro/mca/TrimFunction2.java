/*
 * Function object whose FunctionReferenceBase metadata names StringUtils.trim with arity 1; invoke
 * casts its argument to String and returns Utils.digestText called with that string, the label
 * "p0" and the string again. TRIM is the shared instance.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import intrinsics.FunctionReferenceBase;
import text.StringUtils;
import app.localapi.Utils;

public final class TrimFunction2 extends FunctionReferenceBase implements UnaryFunction {
    public static final TrimFunction2 TRIM = new TrimFunction2(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public TrimFunction2(int arity, Class owner, String name, String descriptor, int untilDex) {
        super(arity, owner, name, descriptor, untilDex);
    }

    @Override
    public final Object invoke(Object p0) {
        String value = (String)p0;
      return Utils.digestText(value, "p0", value);
    }
}
