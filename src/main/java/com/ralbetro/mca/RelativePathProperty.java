/*
 * Property reference to LocalImageBundleComponentContract.relativePath, shared through INSTANCE;
 * get casts its argument to that type and returns the field, so any other argument type throws
 * ClassCastException.
 */
package com.ralbetro.mca;

public final class RelativePathProperty
extends ee.r_2 {
    public static final RelativePathProperty INSTANCE;

    static {
        RelativePathProperty relativePathProperty;
        INSTANCE = relativePathProperty = new RelativePathProperty(LocalImageBundleComponentContract.class, "relativePath", "getRelativePath()Ljava/lang/String;", 0);
    }

    public RelativePathProperty(Class c, String string, String string2, int n) {
        super(c, string, string2, n);
    }

    @Override
    public final Object get(Object object) {
        return ((LocalImageBundleComponentContract)object).relativePath;
    }
}
