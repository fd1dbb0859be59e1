/*
 * Wraps LocalImageModelUtils.isClipBundleComplete as a one-argument callback that returns a
 * Boolean, and shares one instance through ASSETS_CHECK.
 */
package com.ralbetro.mca;

import java.io.File;

import app.callbacks.UnaryFunction;
import runtime.FunctionReferenceBase;
import runtime.RuntimeChecks;

public final class SdxlQnnAssetsCheck extends FunctionReferenceBase implements UnaryFunction {
    public static final SdxlQnnAssetsCheck ASSETS_CHECK = new SdxlQnnAssetsCheck(1, LocalImageModelUtils.class, "hasCompleteSdxlQnnConditioningAssets", "hasCompleteSdxlQnnConditioningAssets(Ljava/io/File;)Z", 1);

    public SdxlQnnAssetsCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        // The argument must be a non-null File. The wrapped check decides whether the bundle at
        // that path is complete.
        RuntimeChecks.checkParameter("p0", file);
        return Boolean.valueOf(LocalImageModelUtils.isClipBundleComplete(file));
    }
}
