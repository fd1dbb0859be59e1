package com.ralbetro.mca;

public final class RequiredPropertyRef2 extends ee.r_2 {
    /**
     * Shared property reference. get() casts its receiver, so any other type throws
     * ClassCastException.
     */
    public static final RequiredPropertyRef2 REQUIRED = new RequiredPropertyRef2(LocalImageBundleComponentContract.class, "required", "getRequired()Z", 0);

    public RequiredPropertyRef2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((LocalImageBundleComponentContract) receiver).required);
    }
}
