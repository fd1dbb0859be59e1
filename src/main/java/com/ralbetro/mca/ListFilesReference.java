/*
 * Wraps File.listFiles as a one-argument function: LIST_FILES passes arity 1, File, the method
 * name and its JVM descriptor to the superclass, and c casts its argument to File and returns
 * listFiles(), which is null if the path is not a directory or an I/O error occurs.
 */
package com.ralbetro.mca;

import java.io.File;

public final class ListFilesReference extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final ListFilesReference LIST_FILES =
            new ListFilesReference(1, File.class, "listFiles", "listFiles()[Ljava/io/File;", 0);

    public ListFilesReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object obj) {
        File file = (File) obj;
        ee.l_2.i("p0", file);
        return file.listFiles();
    }
}
