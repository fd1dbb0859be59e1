/*
 * Adapts RepoFileUtils.canonicalOrAbsolute to the one-argument UnaryFunction shape: c casts its
 * argument to File and returns whatever that method gives back.
 */
package com.ralbetro.mca;

import java.io.File;

public final class CanonicalFileFunction2 extends ee.j_2 implements app.callbacks.UnaryFunction {
    /**
     * Shared instance; the constructor values go to ee.j_2 unchanged.
     */
    public static final CanonicalFileFunction2 CANONICAL_FILE = new CanonicalFileFunction2(1, RepoFileUtils.class, "canonicalFile", "canonicalFile(Ljava/io/File;)Ljava/io/File;", 1);

    public CanonicalFileFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object c(Object obj) {
        File file = (File) obj;
        ee.l_2.i("p0", file);
        return RepoFileUtils.canonicalOrAbsolute(file);
    }
}
