/*
 * Holds one static array with a single ee.n_2 entry for this class.
 */
package com.ralbetro.mca;

public abstract class ReflectionMetadata {
    public static final ke.v_2[] METADATA = {new ee.n_2(ReflectionMetadata.class, "<v#2>")};
}
