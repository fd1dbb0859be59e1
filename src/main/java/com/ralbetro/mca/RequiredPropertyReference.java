/*
 * Property reference to the required flag of LocalImageBundleComponentContract. REQUIRED is its
 * shared instance, and get boxes that flag for whatever contract it is given.
 */
package com.ralbetro.mca;

public final class RequiredPropertyReference extends ee.r_2 {
    public static final RequiredPropertyReference REQUIRED = new RequiredPropertyReference(LocalImageBundleComponentContract.class, "required", "getRequired()Z", 0);

    @Override
    public final Object get(Object p0) {
        return Boolean.valueOf(((LocalImageBundleComponentContract) p0).required);
    }

    public RequiredPropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
