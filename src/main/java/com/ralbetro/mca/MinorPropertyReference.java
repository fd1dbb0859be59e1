/*
 * A single shared reference to the minor property of SemanticVersion, whose get reads that field
 * from the given receiver.
 */
package com.ralbetro.mca;

public final class MinorPropertyReference extends ee.r_2 {
    public static final MinorPropertyReference INSTANCE = new MinorPropertyReference(
            SemanticVersion.class, "minor", "getMinor()J", 0
    );

    /**
     * A receiver that is not a SemanticVersion throws ClassCastException.
     */
    @Override
    public final Object get(Object receiver) { return ((SemanticVersion) receiver).minor; }

    public MinorPropertyReference(Class c, String name, String signature, int flags) {
        super(c, name, signature, flags);
    }
}
