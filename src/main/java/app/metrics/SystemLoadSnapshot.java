/*
 * Immutable value for one sampled reading of CPU, memory, process PSS and GPU/NPU load, stamped
 * with the time it was taken. equals, hashCode and toString each walk all twelve fields, timestamp
 * included. So two readings taken at different times never compare equal, even when every load
 * figure matches. The percentage and source fields may be null, but the two status fields must not
 * be, because hashCode calls hashCode on them with no null guard.
 */
package app.metrics;

import ee.l_2;

import l.HashUtils;

import app.chat3.ComposeUtilsKt;

import app.tasks.Formatter;

public final class SystemLoadSnapshot {
    /**
     * Boxed so that a missing reading can be held as null; hashCode counts a null here as 0.
     */
    public final Integer systemCpuPercent;
    public final Integer processCpuPercent;
    public final long memoryUsedBytes;
    public final long memoryTotalBytes;
    public final int processPssKb;
    /**
     * Nullable like the CPU figures, and paired with gpuSource and npuSource, which hashCode also
     * counts as 0 when null.
     */
    public final Integer gpuPercent;
    public final Integer npuPercent;
    public final String gpuSource;
    public final String npuSource;
    /**
     * Compared by reference with != in equals, so two distinct status objects never match even if
     * they hold the same state.
     */
    public final AcceleratorStatus gpuStatus;
    public final AcceleratorStatus npuStatus;
    /**
     * Part of equality and hashing, so it distinguishes otherwise identical samples.
     */
    public final long timestampMillis;

    /**
     * Stores every argument unchanged with no range checks. Only the two status arguments are
     * handed to l_2.i with their names, and that happens before any field is assigned.
     */
    public SystemLoadSnapshot(Integer systemCpuPercent, Integer processCpuPercent, long memoryUsedBytes, long memoryTotalBytes, int processPssKb, Integer gpuPercent, Integer npuPercent, String gpuSource, String npuSource, AcceleratorStatus gpuStatus, AcceleratorStatus npuStatus, long timestampMillis) {
        l_2.i("gpuStatus", gpuStatus);
        l_2.i("npuStatus", npuStatus);
        this.systemCpuPercent = systemCpuPercent;
        this.processCpuPercent = processCpuPercent;
        this.memoryUsedBytes = memoryUsedBytes;
        this.memoryTotalBytes = memoryTotalBytes;
        this.processPssKb = processPssKb;
        this.gpuPercent = gpuPercent;
        this.npuPercent = npuPercent;
        this.gpuSource = gpuSource;
        this.npuSource = npuSource;
        this.gpuStatus = gpuStatus;
        this.npuStatus = npuStatus;
        this.timestampMillis = timestampMillis;
    }

    /**
     * The same instance returns true at once and a non-snapshot returns false. Otherwise one
     * chained condition rejects on the first mismatch: the boxed numbers and source strings go
     * through l_2.e, while the primitives and statuses use plain !=.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SystemLoadSnapshot)) {
                return false;
            }
            SystemLoadSnapshot other = (SystemLoadSnapshot) obj;
            if (!l_2.e(this.systemCpuPercent, other.systemCpuPercent) || !l_2.e(this.processCpuPercent, other.processCpuPercent) || this.memoryUsedBytes != other.memoryUsedBytes || this.memoryTotalBytes != other.memoryTotalBytes || this.processPssKb != other.processPssKb || !l_2.e(this.gpuPercent, other.gpuPercent) || !l_2.e(this.npuPercent, other.npuPercent) || !l_2.e(this.gpuSource, other.gpuSource) || !l_2.e(this.npuSource, other.npuSource) || this.gpuStatus != other.gpuStatus || this.npuStatus != other.npuStatus || this.timestampMillis != other.timestampMillis) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Builds a 31-multiplier chain in field declaration order, with each nullable field
        // counting as 0 when null.
        Integer systemCpu = this.systemCpuPercent;
        // Starts at 0 and is only replaced when npuSource is non-null.
        int npuSourceHash = 0;
        int systemCpuHash = (systemCpu == null ? 0 : systemCpu.hashCode()) * 31;
        Integer processCpu = this.processCpuPercent;
        int pssHash = ComposeUtilsKt.a(this.processPssKb, HashUtils.f(this.memoryTotalBytes, HashUtils.f(this.memoryUsedBytes, (systemCpuHash + (processCpu == null ? 0 : processCpu.hashCode())) * 31, 31), 31), 31);
        Integer gpu = this.gpuPercent;
        int gpuHash = (pssHash + (gpu == null ? 0 : gpu.hashCode())) * 31;
        Integer npu = this.npuPercent;
        int npuHash = (gpuHash + (npu == null ? 0 : npu.hashCode())) * 31;
        String gpuSrc = this.gpuSource;
        int gpuSourceHash = (npuHash + (gpuSrc == null ? 0 : gpuSrc.hashCode())) * 31;
        String npuSrc = this.npuSource;
        if (npuSrc != null) {
            npuSourceHash = npuSrc.hashCode();
        }
        // A null status throws NullPointerException here. timestampMillis is hashed with
        // Long.hashCode and added last.
        return Long.hashCode(this.timestampMillis) + HashUtils.e(HashUtils.e((this.npuStatus.hashCode() + ((this.gpuStatus.hashCode() + ((gpuSourceHash + npuSourceHash) * 31)) * 31)) * 31, 31, false), 31, false);
    }

    public final String toString() {
        // Prints every field as name=value in declaration order, wrapped in SystemLoadSnapshot(
        // and ).
        StringBuilder sb = new StringBuilder("SystemLoadSnapshot(systemCpuPercent=");
        sb.append(this.systemCpuPercent);
        sb.append(", processCpuPercent=");
        sb.append(this.processCpuPercent);
        sb.append(", memoryUsedBytes=");
        sb.append(this.memoryUsedBytes);
        Formatter.u(this.memoryTotalBytes, ", memoryTotalBytes=", ", processPssKb=", sb);
        sb.append(this.processPssKb);
        sb.append(", gpuPercent=");
        sb.append(this.gpuPercent);
        sb.append(", npuPercent=");
        sb.append(this.npuPercent);
        sb.append(", gpuSource=");
        sb.append(this.gpuSource);
        sb.append(", npuSource=");
        sb.append(this.npuSource);
        sb.append(", gpuStatus=");
        sb.append(this.gpuStatus);
        sb.append(", npuStatus=");
        sb.append(this.npuStatus);
        // These two entries are literal text with no field behind them. They always print false
        // and play no part in equals or hashCode.
        sb.append(", gpuExecutionObserved=false, npuExecutionObserved=false, timestampMillis=");
        sb.append(this.timestampMillis);
        sb.append(")");
        return sb.toString();
    }
}
