/*
 * Property reference to LocalImageBundleComponentContract.role; get casts its argument, so any
 * other type throws ClassCastException, and returns the role field.
 */
package com.ralbetro.mca;

import intrinsics.PropertyReferenceBase;

public final class RoleProperty extends PropertyReferenceBase {
    public static final RoleProperty ROLE = new RoleProperty(LocalImageBundleComponentContract.class, "role", "getRole()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        return ((LocalImageBundleComponentContract) obj).role;
    }

    public RoleProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
