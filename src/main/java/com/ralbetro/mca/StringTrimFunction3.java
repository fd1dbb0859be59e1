/*
 * Function object TRIM that records a one-argument reference to StringUtils.trim with its JVM
 * descriptor. apply casts its argument to String, so other types throw ClassCastException, and
 * returns what Utils.digestText gives for that text with the parameter label "p0".
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.localapi.Utils;
import jvm.FunctionReferenceBase;
import text.StringUtils;

public final class StringTrimFunction3 extends FunctionReferenceBase implements UnaryFunction {
    /**
     * One shared instance; arity 1 and the descriptor describe the referenced method, not this
     * class.
     */
    public static final StringTrimFunction3 TRIM = new StringTrimFunction3(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    public StringTrimFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object value) {
        String text = (String) value;
        return Utils.digestText(text, "p0", text);
    }
}
