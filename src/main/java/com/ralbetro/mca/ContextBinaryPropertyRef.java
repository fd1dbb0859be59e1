package com.ralbetro.mca;

import ee.r_2;

/**
 * Property reference that reads contextBinary directly from an ImageEngineQnnSmokeSpec field. Other
 * objects throw ClassCastException.
 */
public final class ContextBinaryPropertyRef extends r_2 {
    public static final ContextBinaryPropertyRef CONTEXT_BINARY_PROPERTY = new ContextBinaryPropertyRef(app.imageengine.ImageEngineQnnSmokeSpec.class, "contextBinary", "getContextBinary()Ljava/lang/String;", 0);

    public ContextBinaryPropertyRef(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }

    @Override
    public final Object get(Object obj) {
        return ((app.imageengine.ImageEngineQnnSmokeSpec) obj).contextBinary;
    }
}
