/*
 * Singleton function object, NOT_BLANK, that tests a string with StringsKt.isBlank and returns the
 * negation as a Boolean.
 */
package com.ralbetro.mca;

import ah.StringsKt;
import app.callbacks.Function1;
import ee.FunctionReferenceImpl;

public final class NotBlankPredicate3 extends FunctionReferenceImpl implements Function1 {

    public static final NotBlankPredicate3 NOT_BLANK = new NotBlankPredicate3(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-String argument.
        String text = (String) obj;
        return Boolean.valueOf(!StringsKt.isBlank(text));
    }

    public NotBlankPredicate3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
