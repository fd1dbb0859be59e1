/*
 * Exposes ModelNameAliases.isStrongCatalogImageArtifactIdentity as a one-argument function object,
 * shared through the INSTANCE singleton. Applying it to a path string reduces the path to a base
 * name and reports whether that name falls outside ModelNameAliases.knownDirectoryNames.
 */
package com.ralbetro.mca;

import ah.IntegerParser;
import ah.StringUtils;
import app.callbacks.UnaryFunction;
import ee.FunctionReferenceBase;
import ee.Intrinsics;
import java.util.Set;

public final class ArtifactIdentityCheck
extends FunctionReferenceBase
implements UnaryFunction {
    public static final ArtifactIdentityCheck INSTANCE;

    static {
        ArtifactIdentityCheck artifactIdentityCheck;
        INSTANCE = artifactIdentityCheck = new ArtifactIdentityCheck(1, ModelNameAliases.class, "isStrongCatalogImageArtifactIdentity", "isStrongCatalogImageArtifactIdentity(Ljava/lang/String;)Z", 1);
    }

    public ArtifactIdentityCheck(int n, Class c, String string, String string2, int n2) {
        super(n, c, string, string2, n2);
    }

    @Override
    public final Object c(Object object) {
        String string = (String)object;
        Intrinsics.i("p0", string);
        Set weakIdentityKeys = ModelNameAliases.knownDirectoryNames;
        // Reduce the path to its file name without extension before looking it up.
        String normalizedPath = IntegerParser.i0(StringUtils.l1(string).toString(), '\\', '/');
        String fileName = StringUtils.e1('/', normalizedPath, normalizedPath);
        String baseName = StringUtils.h1('.', fileName, fileName);
        // The result is true only when the normalized base name is absent from
        // knownDirectoryNames, so a file whose base name equals a known directory name is judged
        // not to be a strong identity.
        return !ModelNameAliases.knownDirectoryNames.contains(ModelNameAliases.normalizeName(baseName));
    }
}
