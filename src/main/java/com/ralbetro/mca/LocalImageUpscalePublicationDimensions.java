/*
 * Holds a width, height and pixel count as one value compared on all three fields.
 */
package com.ralbetro.mca;

public final class LocalImageUpscalePublicationDimensions
{
    public final int width;
    public final int height;
    public final long pixels;

    /**
     * Arguments come as (pixels, width, height), unlike the field order; pixels is stored as given
     * and never computed from width times height, so a caller passing (4194304L, 2048, 2048)
     * supplies the product itself.
     */
    public LocalImageUpscalePublicationDimensions(final long pixels, final int width, final int height) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalImageUpscalePublicationDimensions)) {
            return false;
        }
        final LocalImageUpscalePublicationDimensions localImageUpscalePublicationDimensions = (LocalImageUpscalePublicationDimensions)o;
        return this.width == localImageUpscalePublicationDimensions.width && this.height == localImageUpscalePublicationDimensions.height && this.pixels == localImageUpscalePublicationDimensions.pixels;
    }

    @Override
    public final int hashCode() {
        // Chains width and height with 31, multiplies by 31 and adds Long.hashCode(pixels); for
        // 2048 by 2048 with 4194304 pixels that is (2048*31+2048)*31+4194304 = 6225920.
        return Long.hashCode(this.pixels) + (Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder t = new StringBuilder("LocalImageUpscalePublicationDimensions(width=");
        t.append(this.width);
        t.append(", height=");
        t.append(this.height);
        t.append(", pixels=");
        t.append(this.pixels);
        t.append(")");
        return t.toString();
    }
}
