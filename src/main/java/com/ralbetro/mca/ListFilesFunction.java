/*
 * Wraps File.listFiles as a one-argument function object shared through INSTANCE. Applying it to a
 * File returns that File's listFiles() array, which java.io.File returns as null when the path is
 * not a directory or an I/O error occurs.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import ee.FunctionReferenceBase;
import ee.Intrinsics;
import java.io.File;

public final class ListFilesFunction
extends FunctionReferenceBase
implements UnaryFunction {
    public static final ListFilesFunction INSTANCE;

    static {
        ListFilesFunction listFilesFunction;
        INSTANCE = listFilesFunction = new ListFilesFunction(1, File.class, "listFiles", "listFiles()[Ljava/io/File;", 0);
    }

    public ListFilesFunction(int n, Class c, String string, String string2, int n2) {
        super(n, c, string, string2, n2);
    }

    @Override
    public final Object c(Object object) {
        File file = (File)object;
        Intrinsics.i("p0", file);
        return file.listFiles();
    }
}
