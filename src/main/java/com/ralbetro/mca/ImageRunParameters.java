/*
 * Validated immutable settings for one image generation run, namely width, height, step count and
 * seed, rejected at construction when out of range.
 */
package com.ralbetro.mca;

public final class ImageRunParameters {
    public final int width;
    public final int height;
    public final int steps;
    public final long seed;

    /**
     * Arguments arrive seed first while the fields run width, height, steps, seed. The area is
     * multiplied in long so it cannot overflow: 50000 x 50000 = 2,500,000,000 exceeds
     * Integer.MAX_VALUE and is rejected, whereas 1024 x 1024 passes. Steps must be at least 1 and
     * seed at least 0; any breach throws IllegalArgumentException, so no instance escapes with bad
     * values.
     */
    public ImageRunParameters(long seed, int width, int height, int steps) {
        this.width = width;
        this.height = height;
        this.steps = steps;
        this.seed = seed;
        if (width <= 0 || height <= 0 || (long) width * (long) height > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (steps <= 0 || seed < 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageRunParameters)) return false;
        ImageRunParameters that = (ImageRunParameters) other;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (this.steps != that.steps) return false;
        if (this.seed != that.seed) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = Integer.hashCode(this.width);
        h = h * 31 + Integer.hashCode(this.height);
        h = h * 31 + Integer.hashCode(this.steps);
        h = h * 31 + Long.hashCode(this.seed);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QnnImageRunParameters(width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", seed=");
        sb.append(this.seed);
        sb.append(")");
        return sb.toString();
    }
}
