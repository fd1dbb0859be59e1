/*
 * Property reference for the id of an ImageAssetRecord, built once as INSTANCE; get casts its
 * argument and reads the id field directly.
 */
package com.ralbetro.mca;

public final class IdPropertyReference extends ee.r_2 {
    public static final IdPropertyReference INSTANCE = new IdPropertyReference(ImageAssetRecord.class, "id", "getId()Ljava/lang/String;", 0);

    public IdPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((ImageAssetRecord) obj).id;
    }
}
