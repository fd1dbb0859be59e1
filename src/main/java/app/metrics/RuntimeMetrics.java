/*
 * Records one measurement as a single immutable value: a time value, the model, backend and soc
 * strings, prompt and generated token counts, load, ttft, prefill and decode durations, two rates,
 * fifteen memory figures laid out like MemorySnapshot's, a parameter string and an optional error.
 * The constructor stores its twenty-nine arguments without checks. Equality compares every field,
 * using Double.compare for the two rates, and hashing folds all fields in declaration order; four
 * of the five string fields are dereferenced when hashing.
 */
package app.metrics;

public final class RuntimeMetrics {
    /**
     * A long stored as given; the class attaches no unit or clock to it and only compares, hashes
     * and prints it.
     */
    public final long time;
    /**
     * model, backend and soc are dereferenced by hashCode, so each must be non-null before an
     * instance is hashed or put in a hash-based collection.
     */
    public final String model;
    public final String backend;
    public final String soc;
    /**
     * Token counts are ints with no sign check; Integer.hashCode returns the value itself.
     */
    public final int promptTokens;
    public final int genTokens;
    /**
     * The four durations are stored as given; nothing relates prefillMs and decodeMs to ttftMs or
     * checks their sign.
     */
    public final long loadMs;
    public final long ttftMs;
    public final long prefillMs;
    public final long decodeMs;
    /**
     * The rates are stored, not computed here from the token counts and durations, so nothing in
     * this class keeps them consistent with those fields.
     */
    public final double decodeTps;
    public final double e2eTps;
    /**
     * From here through modelMemoryBudgetKb the fields follow MemorySnapshot's order and names,
     * except that the first is nativePssKb where MemorySnapshot has processPssKb.
     */
    public final long nativePssKb;
    public final long processRssKb;
    public final long nativeHeapKb;
    public final long nativeHeapSizeKb;
    public final long javaHeapKb;
    public final long availMemKb;
    public final long totalMemKb;
    public final long advertisedMemKb;
    public final long memoryThresholdKb;
    /**
     * The only boolean; Boolean.hashCode gives 1231 for true and 1237 for false in the hash chain.
     */
    public final boolean isLowMemory;
    public final long procMemAvailableKb;
    public final long procMemFreeKb;
    public final long cachedKb;
    public final long reclaimableKb;
    public final long modelMemoryBudgetKb;
    /**
     * Also dereferenced by hashCode, so it must be non-null.
     */
    public final String params;
    /**
     * The only string field that hashCode checks for null, contributing 0 in that case; toString
     * prints a null error as the text null.
     */
    public final String error;

    /**
     * Twenty-nine positional parameters in field order, many of them adjacent longs, so a swapped
     * pair compiles and is stored without complaint.
     */
    public RuntimeMetrics(long time, String model, String backend, String soc, int promptTokens, int genTokens, long loadMs, long ttftMs, long prefillMs, long decodeMs, double decodeTps, double e2eTps, long nativePssKb, long processRssKb, long nativeHeapKb, long nativeHeapSizeKb, long javaHeapKb, long availMemKb, long totalMemKb, long advertisedMemKb, long memoryThresholdKb, boolean isLowMemory, long procMemAvailableKb, long procMemFreeKb, long cachedKb, long reclaimableKb, long modelMemoryBudgetKb, String params, String error) {
        this.time = time;
        this.model = model;
        this.backend = backend;
        this.soc = soc;
        this.promptTokens = promptTokens;
        this.genTokens = genTokens;
        this.loadMs = loadMs;
        this.ttftMs = ttftMs;
        this.prefillMs = prefillMs;
        this.decodeMs = decodeMs;
        this.decodeTps = decodeTps;
        this.e2eTps = e2eTps;
        this.nativePssKb = nativePssKb;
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
        this.params = params;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuntimeMetrics)) {
            return false;
        }
        RuntimeMetrics runtimeMetrics = (RuntimeMetrics) obj;
        // Double.compare treats two NaN rates as equal and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return this.time == runtimeMetrics.time && ee.l_2.e(this.model, runtimeMetrics.model) && ee.l_2.e(this.backend, runtimeMetrics.backend) && ee.l_2.e(this.soc, runtimeMetrics.soc) && this.promptTokens == runtimeMetrics.promptTokens && this.genTokens == runtimeMetrics.genTokens && this.loadMs == runtimeMetrics.loadMs && this.ttftMs == runtimeMetrics.ttftMs && this.prefillMs == runtimeMetrics.prefillMs && this.decodeMs == runtimeMetrics.decodeMs && Double.compare(this.decodeTps, runtimeMetrics.decodeTps) == 0 && Double.compare(this.e2eTps, runtimeMetrics.e2eTps) == 0 && this.nativePssKb == runtimeMetrics.nativePssKb && this.processRssKb == runtimeMetrics.processRssKb && this.nativeHeapKb == runtimeMetrics.nativeHeapKb && this.nativeHeapSizeKb == runtimeMetrics.nativeHeapSizeKb && this.javaHeapKb == runtimeMetrics.javaHeapKb && this.availMemKb == runtimeMetrics.availMemKb && this.totalMemKb == runtimeMetrics.totalMemKb && this.advertisedMemKb == runtimeMetrics.advertisedMemKb && this.memoryThresholdKb == runtimeMetrics.memoryThresholdKb && this.isLowMemory == runtimeMetrics.isLowMemory && this.procMemAvailableKb == runtimeMetrics.procMemAvailableKb && this.procMemFreeKb == runtimeMetrics.procMemFreeKb && this.cachedKb == runtimeMetrics.cachedKb && this.reclaimableKb == runtimeMetrics.reclaimableKb && this.modelMemoryBudgetKb == runtimeMetrics.modelMemoryBudgetKb && ee.l_2.e(this.params, runtimeMetrics.params) && ee.l_2.e(this.error, runtimeMetrics.error);
    }

    @Override
    public final int hashCode() {
        // Adds each field's hash and multiplies by 31 in declaration order. Double.hashCode(0.0)
        // is 0 but Double.hashCode(-0.0) is -2147483648, matching the equals rule for the rates.
        int result = Long.hashCode(this.time) * 31;
        result = (result + this.model.hashCode()) * 31;
        result = (result + this.backend.hashCode()) * 31;
        result = (result + this.soc.hashCode()) * 31;
        result = (result + Integer.hashCode(this.promptTokens)) * 31;
        result = (result + Integer.hashCode(this.genTokens)) * 31;
        result = (result + Long.hashCode(this.loadMs)) * 31;
        result = (result + Long.hashCode(this.ttftMs)) * 31;
        result = (result + Long.hashCode(this.prefillMs)) * 31;
        result = (result + Long.hashCode(this.decodeMs)) * 31;
        result = (result + Double.hashCode(this.decodeTps)) * 31;
        result = (result + Double.hashCode(this.e2eTps)) * 31;
        result = (result + Long.hashCode(this.nativePssKb)) * 31;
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
        result = (result + Long.hashCode(this.modelMemoryBudgetKb)) * 31;
        result = (result + this.params.hashCode()) * 31;
        String str = this.error;
        // Last step with no trailing multiply, so a null error leaves the accumulated result as
        // the final hash.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Appends every field in declaration order as name=value, ending with error.
        StringBuilder sb = new StringBuilder("RuntimeMetrics(time=");
        sb.append(this.time);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", backend=");
        sb.append(this.backend);
        sb.append(", soc=");
        sb.append(this.soc);
        sb.append(", promptTokens=");
        sb.append(this.promptTokens);
        sb.append(", genTokens=");
        sb.append(this.genTokens);
        sb.append(", loadMs=");
        sb.append(this.loadMs);
        sb.append(", ttftMs=");
        sb.append(this.ttftMs);
        sb.append(", prefillMs=");
        sb.append(this.prefillMs);
        sb.append(", decodeMs=");
        sb.append(this.decodeMs);
        sb.append(", decodeTps=");
        sb.append(this.decodeTps);
        sb.append(", e2eTps=");
        sb.append(this.e2eTps);
        sb.append(", nativePssKb=");
        sb.append(this.nativePssKb);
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
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
