/*
 * Property reference that reads the required flag of a LocalImageBundleComponentContract, with
 * REQUIRED as the shared instance.
 */
package com.ralbetro.mca;

public final class ComponentRequiredReference extends ee.r_2 {
    public static final ComponentRequiredReference REQUIRED = new ComponentRequiredReference(LocalImageBundleComponentContract.class, "required", "getRequired()Z", 0);

    public ComponentRequiredReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The flag is boxed as a Boolean, and a receiver of any other type fails the cast with
        // ClassCastException.
        return Boolean.valueOf(((LocalImageBundleComponentContract) receiver).required);
    }
}
