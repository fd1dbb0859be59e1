/*
 * Wraps File.getParentFile as a one-argument function. c casts its argument to File, hands it to
 * ee.l_2.i as p0, and returns the parent, which is null for a root.
 */
package com.ralbetro.mca;

import java.io.File;

public final class ParentFileFunction extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final ParentFileFunction PARENT_FILE = new ParentFileFunction(1, File.class, "getParentFile", "getParentFile()Ljava/io/File;", 0);

    public ParentFileFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(Object obj) {
        File file = (File) obj;
        ee.l_2.i("p0", file);
        return file.getParentFile();
    }
}
