package com.ralbetro.mca;

/**
 * A width and height in pixels.
 */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSize)) {
            return false;
        }
        ImageSize that = (ImageSize) other;
        return this.width == that.width
                && this.height == that.height;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.width);
        hash = hash * 31 + Integer.hashCode(this.height);
        return hash;
    }

    @Override
    public String toString() {
        return "ImageSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
