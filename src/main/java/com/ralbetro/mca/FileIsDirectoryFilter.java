/*
 * Wraps File.isDirectory as a one-argument function shared through INSTANCE; the superclass
 * records the arity, owner class, method name and signature.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import intrinsics.FunctionReferenceBase;
import intrinsics.Intrinsics;
import java.io.File;

public final class FileIsDirectoryFilter extends FunctionReferenceBase implements UnaryFunction {
    public static final FileIsDirectoryFilter INSTANCE = new FileIsDirectoryFilter(1, File.class, "isDirectory", "isDirectory()Z", 0);

    public FileIsDirectoryFilter(int i10, Class<?> cls, String str, String str2, int i11) {
        super(i10, cls, str, str2, i11);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns false for a path that is missing or is a regular file, as File.isDirectory does.
        File p02 = (File) obj;
        Intrinsics.checkNotNullParameter("p0", p02);
        return Boolean.valueOf(p02.isDirectory());
    }
}
