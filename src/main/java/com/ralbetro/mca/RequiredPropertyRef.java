/*
 * Shared read-only property reference to the required flag of LocalImageBundleComponentContract.
 */
package com.ralbetro.mca;

public final class RequiredPropertyRef extends ee.r_2 {
    public static final RequiredPropertyRef INSTANCE = new RequiredPropertyRef(LocalImageBundleComponentContract.class, "required", "getRequired()Z", 0);

    public RequiredPropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // The cast rejects any other receiver with ClassCastException, and the flag is returned
        // boxed.
        return Boolean.valueOf(((LocalImageBundleComponentContract) obj).required);
    }
}
