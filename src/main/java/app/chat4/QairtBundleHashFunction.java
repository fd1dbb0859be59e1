package app.chat4;

import app.callbacks.BinaryFunction;
import ee.FunctionReferenceBase;
import app.kotlinref.Intrinsics;
import app.models.ModelConfig;

import com.ralbetro.mca.ProfileResolver;

import java.util.List;

/**
 * Two-argument function reference to ProfileResolver.currentQairtBundleSha256, taking a
 * ModelConfig and a file list.
 */
public final class QairtBundleHashFunction extends FunctionReferenceBase implements BinaryFunction {
    public static final QairtBundleHashFunction INSTANCE = new QairtBundleHashFunction(2, ProfileResolver.class, "currentQairtBundleSha256",
            "currentQairtBundleSha256(Lcom/ralbetro/core/modelstore/ModelManifest;Ljava/util/List;)Ljava/lang/String;",
            1);

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ModelConfig config = (ModelConfig) obj;
        List files = (List) obj2;
        // Both arguments must be non-null; the checks fail before the resolver is called.
        Intrinsics.checkNotNullParameter("p0", config);
        Intrinsics.checkNotNullParameter("p1", files);
        return ProfileResolver.currentQairtBundleSha256(config, files);
    }

    public QairtBundleHashFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
