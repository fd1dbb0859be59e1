/*
 * Exposes the required field of LocalImageBundleComponentContract through the shared REQUIRED
 * instance, whose get reads that field from a receiver.
 */
package com.ralbetro.mca;

public final class RequiredProperty extends ee.r_2 {
    public static final RequiredProperty REQUIRED = new RequiredProperty(LocalImageBundleComponentContract.class, "required", "getRequired()Z", 0);

    @Override
    public final Object get(Object receiver) {
        // A receiver of any other type makes this cast throw ClassCastException.
        return ((LocalImageBundleComponentContract) receiver).required;
    }

    public RequiredProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
