/*
 * Holds one image output entry for an image job journal. The constructor validates it, so any
 * instance that exists has passed every check. equals and hashCode cover all five fields, and
 * toString lists them in declaration order.
 */
package com.ralbetro.mca;

public final class ImageExecutionOutputArtifact {
    /**
     * Anchored at both ends, so only exactly 64 hex digits in either case pass; 63 or 65
     * characters, or surrounding spaces, fail.
     */
    public static final ah.o_2 SHA256_PATTERN = new ah.o_2("^[0-9a-fA-F]{64}$");
    public final int index;
    public final String mimeType;
    public final long bytes;
    public final String sha256;
    /**
     * The only optional field: null is accepted here, compared like any other value in equals, and
     * contributes 0 to hashCode.
     */
    public final Long seed;

    /**
     * Fields are assigned first and then checked in order: index, MIME type, size, digest. The
     * first failure throws, so index 0 with bytes 0 fails on the size message. An empty output is
     * never accepted.
     */
    public ImageExecutionOutputArtifact(int index, String mimeType, long bytes, String sha256, Long seed) {
        ee.l_2.i("mimeType", mimeType);
        ee.l_2.i("sha256", sha256);
        this.index = index;
        this.mimeType = mimeType;
        this.bytes = bytes;
        this.sha256 = sha256;
        this.seed = seed;
        if (index < 0) {
            throw new IllegalArgumentException("Image journal output index must be non-negative.");
        } else if (!ah.x_2.m0(mimeType, "image/", false)) {
            throw new IllegalArgumentException("Image journal output MIME type must use image/*.");
        } else if (bytes <= 0) {
            throw new IllegalArgumentException("Image journal output size must be positive.");
        } else if (!SHA256_PATTERN.f(sha256)) {
            throw new IllegalArgumentException("Image journal output SHA-256 is invalid.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageExecutionOutputArtifact)) {
            return false;
        }
        ImageExecutionOutputArtifact imageExecutionOutputArtifact = (ImageExecutionOutputArtifact) obj;
        if (this.index != imageExecutionOutputArtifact.index) {
            return false;
        }
        if (!ee.l_2.e(this.mimeType, imageExecutionOutputArtifact.mimeType)) {
            return false;
        }
        if (this.bytes != imageExecutionOutputArtifact.bytes) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, imageExecutionOutputArtifact.sha256)) {
            return false;
        }
        if (!ee.l_2.e(this.seed, imageExecutionOutputArtifact.seed)) {
            return false;
        }
        return true;
    }

    /**
     * The seed's hash, or 0 when seed is null, is added last to the value combined from index,
     * mimeType, bytes and sha256.
     */
    public final int hashCode() {
        int d = l.e0_2.d(l.e0_2.f(this.bytes, l.e0_2.d(Integer.hashCode(this.index) * 31, 31, this.mimeType), 31), 31, this.sha256);
        Long seed = this.seed;
        return d + (seed == null ? 0 : seed.hashCode());
    }

    public final String toString() {
        StringBuilder h = d2.y_2.h(this.index, "ImageExecutionOutputArtifact(index=", ", mimeType=", this.mimeType, ", bytes=");
        nb.i_2.o(this.bytes, ", sha256=", this.sha256, h);
        h.append(", seed=");
        h.append(this.seed);
        h.append(")");
        return h.toString();
    }
}
