/*
 * Property accessor that reads the major field of a SemanticVersion, shared through the single
 * INSTANCE.
 */
package com.ralbetro.mca;

public final class MajorVersionProperty extends ee.r_2 {
    public static final MajorVersionProperty INSTANCE = new MajorVersionProperty(SemanticVersion.class, "major", "getMajor()J", 0);

    @Override
    public final Object get(Object obj) {
        // The unchecked cast throws ClassCastException for any argument that is not a
        // SemanticVersion.
        return ((SemanticVersion) obj).major;
    }

    public MajorVersionProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
