/*
 * Bundles the list of frames found by a zstd scan with tornStart, a Long that may be null. Both
 * fields take part in equality through a null-tolerant comparison.
 */
package app.recovery;

import runtime.Intrinsics;
import java.util.ArrayList;

public final class ZstdScan {
    public final ArrayList frames;
    public final Long tornStart;

    public ZstdScan(ArrayList frames, Long tornStart) {
        this.frames = frames;
        this.tornStart = tornStart;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZstdScan)) {
            return false;
        }
        ZstdScan zstdScan = (ZstdScan) obj;
        return Intrinsics.equal(this.frames, zstdScan.frames) && Intrinsics.equal(this.tornStart, zstdScan.tornStart);
    }

    public final int hashCode() {
        int hashCode = this.frames.hashCode() * 31;
        Long start = this.tornStart;
        // A null tornStart adds 0, so the hash is then just the frames' hash times 31.
        return hashCode + (start == null ? 0 : start.hashCode());
    }

    public final String toString() {
        return "DshZstdScan(frames=" + this.frames + ", tornStart=" + this.tornStart + ")";
    }
}
