/*
 * Holds a validated VAE tile size and overlap ratio, with JSON output and value equality. The
 * constructor takes the overlap first but the JSON writes tileSize first.
 */
package com.ralbetro.mca;

import org.json.JSONException;
import org.json.JSONObject;

public final class VaeTilingOptions {
    public final int tileSize;
    public final double overlap;

    public VaeTilingOptions(double overlap, int tileSize) {
        this.tileSize = tileSize;
        this.overlap = overlap;
        // The upper bound 4097 is exclusive, so 4096 passes, while 100 fails the multiple-of-8
        // test.
        if (64 > tileSize || tileSize >= 4097 || tileSize % 8 != 0) {
            throw new IllegalArgumentException("vaeTiling.tileSize must be an 8-pixel multiple between 64 and 4096.");
        }
        // The absolute-value test rejects NaN and both infinities, and the negated comparisons
        // also fail on NaN. 0.25 passes and 0.6 fails.
        if (!(Math.abs(overlap) <= Double.MAX_VALUE) || !(overlap >= 0.0d) || !(overlap <= 0.5d)) {
            throw new IllegalArgumentException("vaeTiling.overlap must be a finite ratio in [0, 0.5].");
        }
    }

    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("tileSize", this.tileSize).put("overlap", this.overlap);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaeTilingOptions)) {
            return false;
        }
        VaeTilingOptions vaeTilingOptions = (VaeTilingOptions) other;
        if (this.tileSize != vaeTilingOptions.tileSize) {
            return false;
        }
        // Double.compare treats 0.0 and -0.0 as different, although both pass the constructor.
        return Double.compare(this.overlap, vaeTilingOptions.overlap) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.overlap) + (Integer.hashCode(this.tileSize) * 31);
    }

    @Override
    public final String toString() {
        return "LocalImageVaeTilingOptions(tileSize=" + this.tileSize + ", overlap=" + this.overlap + ")";
    }
}
