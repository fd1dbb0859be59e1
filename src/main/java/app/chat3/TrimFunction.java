/*
 * Provides one shared function object that casts its argument to String and returns
 * Utils.digestText for it, labelled with the parameter name p0. A non-String argument throws on
 * the cast.
 */
package app.chat3;

import app.text.StringUtils;
import app.callbacks.UnaryFunction;
import ee.FunctionReferenceBase;
import app.localapi.Utils;

public final class TrimFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final TrimFunction INSTANCE = new TrimFunction(1, StringUtils.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return Utils.digestText(str, "p0", str);
    }

    public TrimFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
