/*
 * Immutable width, height and channel count. hashCode and toString always fold in
 * TensorLayout.NCHW, so equality depends only on the three ints.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;

public final class SpatialShape {
    public final int width;
    public final int height;
    public final int channels;

    public SpatialShape(int width, int height, int channels) {
        TensorLayout layout = TensorLayout.UNKNOWN;
        this.width = width;
        this.height = height;
        this.channels = channels;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SpatialShape) && this.width == ((SpatialShape) obj).width && this.height == ((SpatialShape) obj).height && this.channels == ((SpatialShape) obj).channels);
    }

    public final int hashCode() {
        // NCHW is the same constant for every instance, so it shifts all hashes equally and keeps
        // hashCode consistent with equals, which ignores layout.
        return Integer.hashCode(this.channels) + ComposeUtilsKt.hashCombine(this.height, ComposeUtilsKt.hashCombine(this.width, TensorLayout.NCHW.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return "SpatialShape(layout=" + TensorLayout.NCHW + ", width=" + this.width + ", height=" + this.height + ", channels=" + this.channels + ")";
    }
}
