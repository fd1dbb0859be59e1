/*
 * Function object that returns its String argument prefixed with "(raw) ", shared through the
 * single INSTANCE.
 */
package java.types;

import app.callbacks.UnaryFunction;

import ee.Intrinsics;

public final class RawPrefixer implements UnaryFunction {
    public static final RawPrefixer INSTANCE = new RawPrefixer();

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.i("it", str);
        return "(raw) ".concat(str);
    }
}
