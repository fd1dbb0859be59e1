/*
 * Wraps a not-empty check on strings as a one-argument function shared through INSTANCE.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import intrinsics.FunctionReferenceBase;
import intrinsics.Intrinsics;
import strings.StringUtils;

public final class StringNotEmptyFilter extends FunctionReferenceBase implements UnaryFunction {
    public static final StringNotEmptyFilter INSTANCE = new StringNotEmptyFilter(1, StringUtils.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

    public StringNotEmptyFilter(int i10, Class<?> cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj) {
        String p02 = (String) obj;
        Intrinsics.checkNotNullParameter("p0", p02);
        // Only the length is tested, so a string holding a single space passes and only a
        // zero-length string fails.
        return Boolean.valueOf(p02.length() > 0);
    }
}
