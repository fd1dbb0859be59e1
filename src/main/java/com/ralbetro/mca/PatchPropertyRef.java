/*
 * Singleton property reference, PATCH_PROPERTY, that reads SemanticVersion.patch and returns it
 * through get as a boxed Long.
 */
package com.ralbetro.mca;

public final class PatchPropertyRef extends ee.r_2 {
    public static final PatchPropertyRef PATCH_PROPERTY;

    static {
        PatchPropertyRef patchPropertyRef = new PatchPropertyRef(SemanticVersion.class, "patch", "getPatch()J", 0);
        PATCH_PROPERTY = patchPropertyRef;
    }

    @Override
    public final Object get(Object obj) {
        // Any argument that is not a SemanticVersion fails this cast.
        return Long.valueOf(((SemanticVersion) obj).patch);
    }

    public PatchPropertyRef(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
