package com.ralbetro.mca;

/**
 * VAE tiling of a large image: tile size in pixels and the overlap between tiles (a fraction of the tile).
 */
public final class VaeTiling {
    public final int tileSize;
    public final double overlap;

    public VaeTiling(int tileSize, double overlap) {
        this.tileSize = tileSize;
        this.overlap = overlap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VaeTiling)) {
            return false;
        }
        VaeTiling o = (VaeTiling) obj;
        return this.tileSize == o.tileSize
                && Double.compare(this.overlap, o.overlap) == 0;
    }

    public final int hashCode() {
        int h = 0;
        h = h * 31 + Integer.hashCode(this.tileSize);
        h = h * 31 + Double.hashCode(this.overlap);
        return h;
    }

    public final String toString() {
        return "VaeTiling(tileSize=" + this.tileSize + ", overlap=" + this.overlap + ")";
    }
}
