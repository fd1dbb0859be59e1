package com.ralbetro.mca;

import ee.r_2;

/**
 * Property reference that reads contextBinary directly from a ContextBinaryHolder field. Other
 * objects throw ClassCastException.
 */
public final class ContextBinaryPropertyRef extends r_2 {
    public static final ContextBinaryPropertyRef CONTEXT_BINARY_PROPERTY = new ContextBinaryPropertyRef(ContextBinaryHolder.class, "contextBinary", "getContextBinary()Ljava/lang/String;", 0);

    public ContextBinaryPropertyRef(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((ContextBinaryHolder) obj).contextBinary;
    }
}
