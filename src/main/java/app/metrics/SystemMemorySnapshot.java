/*
 * Immutable record of memory figures in bytes: overall totals, availability and a threshold, a
 * low-memory flag, and a proc-prefixed breakdown of memory, cache and swap. equals, hashCode and
 * toString each cover all thirteen fields in declaration order. effectiveThresholdBytes condenses
 * the figures into one byte budget. When memory is not low and a positive total is known, the
 * result lies between 55% and 70% of that total; otherwise it is just availableBytes.
 */
package app.metrics;

import pointer.icon.StringBuilderUtils;

import l.HashUtils;

import app.tasks.Formatter;

public final class SystemMemorySnapshot {
    /**
     * A value of zero or less is treated as unknown by effectiveThresholdBytes, which then falls
     * back to procMemTotalBytes.
     */
    public final long totalBytes;
    public final long advertisedBytes;
    public final long availableBytes;
    /**
     * Stored, compared and printed, but not read by effectiveThresholdBytes.
     */
    public final long thresholdBytes;
    /**
     * When true, effectiveThresholdBytes returns availableBytes without any adjustment.
     */
    public final boolean lowMemory;
    public final long procMemTotalBytes;
    public final long procMemAvailableBytes;
    public final long procMemFreeBytes;
    /**
     * Cached, SReclaimable and Shmem are the only breakdown figures that feed the headroom in
     * effectiveThresholdBytes.
     */
    public final long procCachedBytes;
    public final long procSReclaimableBytes;
    public final long procShmemBytes;
    public final long procSwapFreeBytes;
    public final long procSwapTotalBytes;

    /**
     * Stores all thirteen values as given, with no validation or unit conversion.
     */
    public SystemMemorySnapshot(long totalBytes, long advertisedBytes, long availableBytes, long thresholdBytes, boolean lowMemory, long procMemTotalBytes, long procMemAvailableBytes, long procMemFreeBytes, long procCachedBytes, long procSReclaimableBytes, long procShmemBytes, long procSwapFreeBytes, long procSwapTotalBytes) {
        this.totalBytes = totalBytes;
        this.advertisedBytes = advertisedBytes;
        this.availableBytes = availableBytes;
        this.thresholdBytes = thresholdBytes;
        this.lowMemory = lowMemory;
        this.procMemTotalBytes = procMemTotalBytes;
        this.procMemAvailableBytes = procMemAvailableBytes;
        this.procMemFreeBytes = procMemFreeBytes;
        this.procCachedBytes = procCachedBytes;
        this.procSReclaimableBytes = procSReclaimableBytes;
        this.procShmemBytes = procShmemBytes;
        this.procSwapFreeBytes = procSwapFreeBytes;
        this.procSwapTotalBytes = procSwapTotalBytes;
    }

    /**
     * All fields are primitives, so each is checked with plain != in declaration order and the
     * first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemMemorySnapshot)) {
            return false;
        }
        SystemMemorySnapshot systemMemorySnapshot = (SystemMemorySnapshot) obj;
        if (this.totalBytes != systemMemorySnapshot.totalBytes) {
            return false;
        }
        if (this.advertisedBytes != systemMemorySnapshot.advertisedBytes) {
            return false;
        }
        if (this.availableBytes != systemMemorySnapshot.availableBytes) {
            return false;
        }
        if (this.thresholdBytes != systemMemorySnapshot.thresholdBytes) {
            return false;
        }
        if (this.lowMemory != systemMemorySnapshot.lowMemory) {
            return false;
        }
        if (this.procMemTotalBytes != systemMemorySnapshot.procMemTotalBytes) {
            return false;
        }
        if (this.procMemAvailableBytes != systemMemorySnapshot.procMemAvailableBytes) {
            return false;
        }
        if (this.procMemFreeBytes != systemMemorySnapshot.procMemFreeBytes) {
            return false;
        }
        if (this.procCachedBytes != systemMemorySnapshot.procCachedBytes) {
            return false;
        }
        if (this.procSReclaimableBytes != systemMemorySnapshot.procSReclaimableBytes) {
            return false;
        }
        if (this.procShmemBytes != systemMemorySnapshot.procShmemBytes) {
            return false;
        }
        if (this.procSwapFreeBytes != systemMemorySnapshot.procSwapFreeBytes) {
            return false;
        }
        return this.procSwapTotalBytes == systemMemorySnapshot.procSwapTotalBytes;
    }

    public final int hashCode() {
        // The innermost term is Long.hashCode(totalBytes) * 31. Each later field is folded in
        // outward in declaration order, lowMemory after thresholdBytes, and procSwapTotalBytes is
        // added last.
        return Long.hashCode(this.procSwapTotalBytes) + HashUtils.f(this.procSwapFreeBytes, HashUtils.f(this.procShmemBytes, HashUtils.f(this.procSReclaimableBytes, HashUtils.f(this.procCachedBytes, HashUtils.f(this.procMemFreeBytes, HashUtils.f(this.procMemAvailableBytes, HashUtils.f(this.procMemTotalBytes, HashUtils.e(HashUtils.f(this.thresholdBytes, HashUtils.f(this.availableBytes, HashUtils.f(this.advertisedBytes, Long.hashCode(this.totalBytes) * 31, 31), 31), 31), 31, this.lowMemory), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Produces SystemMemorySnapshot(totalBytes=…, advertisedBytes=…, …), listing every field
        // in declaration order and closing with ).
        StringBuilder sb = StringBuilderUtils.i(this.totalBytes, "SystemMemorySnapshot(totalBytes=", ", advertisedBytes=");
        sb.append(this.advertisedBytes);
        Formatter.u(this.availableBytes, ", availableBytes=", ", thresholdBytes=", sb);
        sb.append(this.thresholdBytes);
        sb.append(", lowMemory=");
        sb.append(this.lowMemory);
        Formatter.u(this.procMemTotalBytes, ", procMemTotalBytes=", ", procMemAvailableBytes=", sb);
        sb.append(this.procMemAvailableBytes);
        Formatter.u(this.procMemFreeBytes, ", procMemFreeBytes=", ", procCachedBytes=", sb);
        sb.append(this.procCachedBytes);
        Formatter.u(this.procSReclaimableBytes, ", procSReclaimableBytes=", ", procShmemBytes=", sb);
        sb.append(this.procShmemBytes);
        Formatter.u(this.procSwapFreeBytes, ", procSwapFreeBytes=", ", procSwapTotalBytes=", sb);
        return HashUtils.l(this.procSwapTotalBytes, ")", sb);
    }

    // Available memory plus a share of reclaimable cache, capped at 70% of total memory.
    public final long effectiveThresholdBytes() {
        // Under low memory, no cache headroom or floor is applied.
        if (!this.lowMemory) {
            Long total = Long.valueOf(this.totalBytes);
            // Example: totalBytes 0 with procMemTotalBytes 6144 MiB gives a base of 6144 MiB.
            if (this.totalBytes <= 0) {
                total = null;
            }
            long baseBytes = total == null ? this.procMemTotalBytes : total.longValue();
            // If both totals are zero or negative, no base exists and the method falls through to
            // availableBytes.
            if (baseBytes > 0) {
                // Cached minus Shmem is clamped at zero, then SReclaimable is added and the sum is
                // divided by 3, capped at one eighth of the base. Example: cached 3000 MiB, shmem
                // 600, reclaimable 300 and base 8192 give min(2700 / 3 = 900, 1024) = 900 MiB.
                long headroom = Math.min((Math.max(0L, this.procCachedBytes - this.procShmemBytes) + this.procSReclaimableBytes) / 3, baseBytes / 8);
                double base = baseBytes;
                // The larger of availableBytes, available plus headroom, and a 55% floor is then
                // capped at 70%. With base 8192 MiB and available 2000 MiB: max(2000, 4505, 2900)
                // = 4505, under the 5734 cap, so 4505 is returned. With available 5000: max(5000,
                // 4505, 5900) = 5900, capped to 5734. With available 6000, the result of 5734 is
                // less than availableBytes.
                return Math.min((long) (base * 0.7d), Math.max(Math.max(this.availableBytes, (long) (0.55d * base)), this.availableBytes + headroom));
            }
        }
        // Reached under low memory or when no positive total exists, in which case availableBytes
        // is returned unchanged, even if zero or negative.
        return this.availableBytes;
    }
}
