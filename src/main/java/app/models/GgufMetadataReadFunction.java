/*
 * Exposes ApprovalContext.readBoundedGgufMetadata as a one-argument function object, with a shared
 * INSTANCE that carries the method's name and descriptor for the function-reference base.
 */
package app.models;

import app.callbacks.UnaryFunction;
import support.Checks;
import support.FunctionReferenceBase;

import java.io.File;

public final class GgufMetadataReadFunction extends FunctionReferenceBase implements UnaryFunction {
    public static final GgufMetadataReadFunction INSTANCE = new GgufMetadataReadFunction(1, ApprovalContext.class, "readBoundedGgufMetadata", "readBoundedGgufMetadata(Ljava/io/File;)Lcom/ralbetro/core/modelstore/GgufMetadata;", 1);

    public GgufMetadataReadFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj) {
        // A non-File argument fails this cast; a null passes the cast and is rejected next under
        // the name p0.
        File file = (File) obj;
        Checks.checkParameterNotNull("p0", file);
        return ApprovalContext.readBoundedGgufMetadata(file);
    }
}
