/*
 * Bundles fifteen memory figures into one immutable value: process PSS and RSS, native and Java
 * heap sizes, available, total, advertised and threshold figures, a low-memory flag, free, cached
 * and reclaimable counts, and a model memory budget. The constructor stores every argument as
 * given, with no range or consistency checks. Equality compares all fields exactly, hashing folds
 * them in declaration order, and toString prints each as name=value in that same order.
 */
package app.metrics;

public final class MemorySnapshot {
    /**
     * Every long field's name ends in Kb; the class itself never converts or checks units.
     */
    public final long processPssKb;
    public final long processRssKb;
    public final long nativeHeapKb;
    public final long nativeHeapSizeKb;
    public final long javaHeapKb;
    public final long availMemKb;
    public final long totalMemKb;
    public final long advertisedMemKb;
    public final long memoryThresholdKb;
    /**
     * The only non-long field; equals compares it with == and hashing uses Boolean.hashCode, which
     * gives 1231 for true and 1237 for false.
     */
    public final boolean isLowMemory;
    public final long procMemAvailableKb;
    public final long procMemFreeKb;
    public final long cachedKb;
    public final long reclaimableKb;
    public final long modelMemoryBudgetKb;

    /**
     * Fourteen long parameters and one boolean are positional and match field order; passing two
     * longs in swapped order compiles and is accepted silently, since no check runs.
     */
    public MemorySnapshot(long processPssKb, long processRssKb, long nativeHeapKb, long nativeHeapSizeKb, long javaHeapKb, long availMemKb, long totalMemKb, long advertisedMemKb, long memoryThresholdKb, boolean isLowMemory, long procMemAvailableKb, long procMemFreeKb, long cachedKb, long reclaimableKb, long modelMemoryBudgetKb) {
        this.processPssKb = processPssKb;
        this.processRssKb = processRssKb;
        this.nativeHeapKb = nativeHeapKb;
        this.nativeHeapSizeKb = nativeHeapSizeKb;
        this.javaHeapKb = javaHeapKb;
        this.availMemKb = availMemKb;
        this.totalMemKb = totalMemKb;
        this.advertisedMemKb = advertisedMemKb;
        this.memoryThresholdKb = memoryThresholdKb;
        this.isLowMemory = isLowMemory;
        this.procMemAvailableKb = procMemAvailableKb;
        this.procMemFreeKb = procMemFreeKb;
        this.cachedKb = cachedKb;
        this.reclaimableKb = reclaimableKb;
        this.modelMemoryBudgetKb = modelMemoryBudgetKb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemorySnapshot)) {
            return false;
        }
        MemorySnapshot memorySnapshot = (MemorySnapshot) obj;
        // Any single differing field makes two snapshots unequal; near-equal readings get no
        // tolerance.
        return this.processPssKb == memorySnapshot.processPssKb && this.processRssKb == memorySnapshot.processRssKb && this.nativeHeapKb == memorySnapshot.nativeHeapKb && this.nativeHeapSizeKb == memorySnapshot.nativeHeapSizeKb && this.javaHeapKb == memorySnapshot.javaHeapKb && this.availMemKb == memorySnapshot.availMemKb && this.totalMemKb == memorySnapshot.totalMemKb && this.advertisedMemKb == memorySnapshot.advertisedMemKb && this.memoryThresholdKb == memorySnapshot.memoryThresholdKb && this.isLowMemory == memorySnapshot.isLowMemory && this.procMemAvailableKb == memorySnapshot.procMemAvailableKb && this.procMemFreeKb == memorySnapshot.procMemFreeKb && this.cachedKb == memorySnapshot.cachedKb && this.reclaimableKb == memorySnapshot.reclaimableKb && this.modelMemoryBudgetKb == memorySnapshot.modelMemoryBudgetKb;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, the last field is added
        // without a multiply, and int overflow wraps. With every long at 0 and isLowMemory false,
        // the chain reaches 38347 after the flag and, after wrapping, ends at 1054521419.
        int result = Long.hashCode(this.processPssKb) * 31;
        result = (result + Long.hashCode(this.processRssKb)) * 31;
        result = (result + Long.hashCode(this.nativeHeapKb)) * 31;
        result = (result + Long.hashCode(this.nativeHeapSizeKb)) * 31;
        result = (result + Long.hashCode(this.javaHeapKb)) * 31;
        result = (result + Long.hashCode(this.availMemKb)) * 31;
        result = (result + Long.hashCode(this.totalMemKb)) * 31;
        result = (result + Long.hashCode(this.advertisedMemKb)) * 31;
        result = (result + Long.hashCode(this.memoryThresholdKb)) * 31;
        result = (result + Boolean.hashCode(this.isLowMemory)) * 31;
        result = (result + Long.hashCode(this.procMemAvailableKb)) * 31;
        result = (result + Long.hashCode(this.procMemFreeKb)) * 31;
        result = (result + Long.hashCode(this.cachedKb)) * 31;
        result = (result + Long.hashCode(this.reclaimableKb)) * 31;
        return Long.hashCode(this.modelMemoryBudgetKb) + result;
    }

    @Override
    public final String toString() {
        // Appends the fields in declaration order, giving text such as
        // MemorySnapshot(processPssKb=0, processRssKb=0, and so on up to modelMemoryBudgetKb=0).
        StringBuilder sb = new StringBuilder("MemorySnapshot(processPssKb=");
        sb.append(this.processPssKb);
        sb.append(", processRssKb=");
        sb.append(this.processRssKb);
        sb.append(", nativeHeapKb=");
        sb.append(this.nativeHeapKb);
        sb.append(", nativeHeapSizeKb=");
        sb.append(this.nativeHeapSizeKb);
        sb.append(", javaHeapKb=");
        sb.append(this.javaHeapKb);
        sb.append(", availMemKb=");
        sb.append(this.availMemKb);
        sb.append(", totalMemKb=");
        sb.append(this.totalMemKb);
        sb.append(", advertisedMemKb=");
        sb.append(this.advertisedMemKb);
        sb.append(", memoryThresholdKb=");
        sb.append(this.memoryThresholdKb);
        sb.append(", isLowMemory=");
        sb.append(this.isLowMemory);
        sb.append(", procMemAvailableKb=");
        sb.append(this.procMemAvailableKb);
        sb.append(", procMemFreeKb=");
        sb.append(this.procMemFreeKb);
        sb.append(", cachedKb=");
        sb.append(this.cachedKb);
        sb.append(", reclaimableKb=");
        sb.append(this.reclaimableKb);
        sb.append(", modelMemoryBudgetKb=");
        sb.append(this.modelMemoryBudgetKb);
        sb.append(")");
        return sb.toString();
    }
}
