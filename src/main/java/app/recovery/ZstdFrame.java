/*
 * Holds one frame located by a zstd scan as a pair of offsets plus a checksum flag, compared by
 * value.
 */
package app.recovery;

import util.HashUtils;
import pointer.icon.StringBuilderUtils;

/**
 * A zstd frame found by a scan: its start and end offsets and whether it is
 * checksummed.
 */
public final class ZstdFrame {
    public final long start;
    public final long end;
    public final boolean checksummed;

    public ZstdFrame(long start, long end, boolean checksummed) {
        this.start = start;
        this.end = end;
        this.checksummed = checksummed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZstdFrame)) {
            return false;
        }
        ZstdFrame zstdFrame = (ZstdFrame) obj;
        // Frames with the same offsets but different checksum flags are distinct.
        return this.start == zstdFrame.start && this.end == zstdFrame.end && this.checksummed == zstdFrame.checksummed;
    }

    public final int hashCode() {
        // Weights start by 31, mixes in end, and adds the flag's hash last.
        return Boolean.hashCode(this.checksummed) + HashUtils.mixLong(this.end, Long.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        // The helper is given the start offset, the class prefix and the end label, and end and
        // the flag are appended after it.
        StringBuilder builder = StringBuilderUtils.startWithLong(this.start, "DshZstdFrame(start=", ", end=");
        builder.append(this.end);
        builder.append(", checksummed=");
        builder.append(this.checksummed);
        builder.append(")");
        return builder.toString();
    }
}
