/*
 * Adapts ModelBundlePaths.normalizedBundlePath into a one-argument UnaryFunction object shared
 * through INSTANCE. invoke casts its argument to String, checks it under the name p0, and returns
 * the normalized path.
 */
package app.imageengine;

import app.callbacks.UnaryFunction;
import support.Checks;
import support.FunctionReferenceBase;

public final class BundlePathNormalizerFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final BundlePathNormalizerFunction INSTANCE = new BundlePathNormalizerFunction(1, ModelBundlePaths.class, "normalizedBundlePath", "lambda$10$normalizedBundlePath(Ljava/lang/String;)Ljava/lang/String;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails this cast with ClassCastException before the check runs.
        String path = (String) obj;
        Checks.checkParameter("p0", path);
        return ModelBundlePaths.normalizedBundlePath(path);
    }

    public BundlePathNormalizerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
