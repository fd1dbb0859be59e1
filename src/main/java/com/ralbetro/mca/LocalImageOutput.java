package com.ralbetro.mca;

import java.util.Arrays;

/** One image a local run produced: its bytes, mime type, the seed it used (if known) and its index in the batch. */
public final class LocalImageOutput {
    public final byte[] bytes;
    public final String mimeType;
    public final Long seed;
    public final int index;

    public LocalImageOutput(byte[] bytes, String mimeType, Long seed, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        if (index < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.bytes = bytes;
        this.mimeType = mimeType;
        this.seed = seed;
        this.index = index;
    }

    /** Equal when bytes (by content), mime type, seed and index are equal. */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImageOutput)) {
            return false;
        }
        LocalImageOutput other = (LocalImageOutput) obj;
        return Arrays.equals(this.bytes, other.bytes) && this.mimeType.equals(other.mimeType)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.seed, other.seed) && this.index == other.index;
    }

    public final int hashCode() {
        int h = this.mimeType.hashCode() + (Arrays.hashCode(this.bytes) * 31);
        h = h * 31 + (this.seed == null ? 0 : this.seed.hashCode());
        return h * 31 + this.index;
    }

    public final String toString() {
        return "LocalImageOutput(bytes=" + this.bytes.length + " bytes, mimeType=" + this.mimeType + ", seed=" + this.seed + ", index=" + this.index + ")";
    }
}
