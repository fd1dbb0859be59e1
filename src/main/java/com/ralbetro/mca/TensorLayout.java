package com.ralbetro.mca;

/** Memory layout of an image tensor a graph takes or gives. */
public enum TensorLayout {
    NCHW("nchw"),
    NHWC("nhwc"),
    RUNTIME_NATIVE("runtime_native"),
    UNKNOWN("unknown");


    public final String value;

    TensorLayout(String value) {
        this.value = value;
    }
}
