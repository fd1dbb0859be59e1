/*
 * Immutable snapshot of one benchmark run: load, ttftMs, prefill and decode timings with their
 * token counts and rates, cache reuse, process and device memory readings, bestThreadCount with
 * per-thread results, thermalDelta, a stable flag and an optional error. The full constructor
 * stores every value and derives value. The masked constructor swaps chosen arguments for defaults
 * and stamps the current time, then delegates to the full one. toJson writes the stored fields
 * into a JSONObject and rethrows any failure unchecked through sneakyThrow. equals, hashCode and
 * toString cover the same stored fields but leave out the derived value.
 */
package app.benchmark;

import app.chat3.ComposeUtilsKt;

import app.metadata.MetadataUtils;

import app.tasks.Formatter;

import hashing.HashUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import pointer.icon.StringBuilderUtils;

import runtime.Intrinsics;

public final class BenchmarkResult {

    /**
     * Set from System.currentTimeMillis() when the masked constructor is used; the full
     * constructor takes it as given.
     */
    public final long time;
    public final long loadMs;
    public final long ttftMs;
    public final int promptTokens;
    public final long prefillMs;
    public final double prefillTps;
    public final int genTokens;
    public final long decodeMs;
    public final double decodeTps;
    public final double e2eTps;
    public final boolean cacheReuseHit;
    public final int cacheReusedTokens;

    public final String cacheReuseReason;
    public final long nativePssKb;
    public final long processRssKb;
    public final long nativeHeapKb;
    public final long javaHeapKb;
    public final long availMemKb;
    public final long totalMemKb;
    public final long modelMemoryBudgetKb;
    public final boolean isLowMemory;
    public final int bestThreadCount;

    /**
     * JSON array text. toJson parses it with new JSONArray, so anything that is not an array
     * literal makes toJson throw, and hashCode needs it non-null. The masked constructor always
     * sets it to "[]".
     */
    public final String threadResults;
    public final int thermalDelta;
    /**
     * When its mask bit 0x1000000 is set, this defaults to true, not false.
     */
    public final boolean stable;

    /**
     * The masked constructor's default is null. toJson then writes no error key, because
     * JSONObject.put with a null value removes the mapping.
     */
    public final String error;

    /**
     * The run's measured duration in ms (load, prompt processing and decoding), as RunningPhaseUpdater reads
     * a model's last benchmark to size a tuning candidate's time budget (READING: the record's own fields hold
     * no total; these three are the timed phases of one run, ttftMs overlapping prefillMs).
     */
    public final Long value;

    public BenchmarkResult(final long time, final long loadMs, final long ttftMs, final int promptTokens, final long prefillMs, final double prefillTps, final int genTokens, final long decodeMs, final double decodeTps, final double e2eTps, final boolean cacheReuseHit, final int cacheReusedTokens, final String cacheReuseReason, final long nativePssKb, final long processRssKb, final long nativeHeapKb, final long javaHeapKb, final long availMemKb, final long totalMemKb, final long modelMemoryBudgetKb, final boolean isLowMemory, final int bestThreadCount, final String threadResults, final int thermalDelta, final boolean stable, final String error) {
        this.time = time;
        this.loadMs = loadMs;
        this.ttftMs = ttftMs;
        this.promptTokens = promptTokens;
        this.prefillMs = prefillMs;
        this.prefillTps = prefillTps;
        this.genTokens = genTokens;
        this.decodeMs = decodeMs;
        this.decodeTps = decodeTps;
        this.e2eTps = e2eTps;
        this.cacheReuseHit = cacheReuseHit;
        this.cacheReusedTokens = cacheReusedTokens;
        this.cacheReuseReason = cacheReuseReason;
        this.nativePssKb = nativePssKb;
        this.processRssKb = processRssKb;
        this.nativeHeapKb = nativeHeapKb;
        this.javaHeapKb = javaHeapKb;
        this.availMemKb = availMemKb;
        this.totalMemKb = totalMemKb;
        this.modelMemoryBudgetKb = modelMemoryBudgetKb;
        this.isLowMemory = isLowMemory;
        this.bestThreadCount = bestThreadCount;
        this.threadResults = threadResults;
        this.thermalDelta = thermalDelta;
        this.stable = stable;
        this.error = error;
        // Autoboxed sum of three timings. For example, loadMs 1200 + prefillMs 300 + decodeMs 2500
        // gives 4000. Because it always follows from those fields, equals, hashCode, toJson and
        // toString skip it.
        this.value = loadMs + prefillMs + decodeMs;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public BenchmarkResult(final long loadMs, final long ttftMs, final int promptTokens, final long prefillMs, final double prefillTps, final int genTokens, final long decodeMs, final double decodeTps, final double e2eTps, final boolean cacheReuseHit, final int cacheReusedTokens, final String cacheReuseReason, final long nativePssKb, final long processRssKb, final long nativeHeapKb, final long javaHeapKb, final long availMemKb, final long totalMemKb, final long modelMemoryBudgetKb, final boolean isLowMemory, final int bestThreadCount, final int thermalDelta, final boolean stable, final String error, final int defaultsMask) {
        // Bit 0x2 selects loadMs, and each following argument takes the next power of two up to
        // 0x200000 for bestThreadCount. 0x400000 is skipped because threadResults has no parameter
        // and is always "[]". thermalDelta, stable and error then take 0x800000, 0x1000000 and
        // 0x2000000. Numbers default to 0, flags to false and strings to null, except stable,
        // which defaults to true. For example, mask 0x6 zeroes loadMs and ttftMs and keeps the
        // rest, while bit 0x1 changes nothing since time always comes from the clock.
        this(System.currentTimeMillis(), (defaultsMask & 2) != 0 ? 0L : loadMs, (defaultsMask & 4) != 0 ? 0L : ttftMs, (defaultsMask & 8) != 0 ? 0 : promptTokens,
                (defaultsMask & 0x10) != 0 ? 0L : prefillMs, (defaultsMask & 0x20) != 0 ? 0.0 : prefillTps, (defaultsMask & 0x40) != 0 ? 0 : genTokens,
                (defaultsMask & 0x80) != 0 ? 0L : decodeMs, (defaultsMask & 0x100) != 0 ? 0.0 : decodeTps, (defaultsMask & 0x200) == 0 ? e2eTps : 0.0,
                (defaultsMask & 0x400) != 0 ? false : cacheReuseHit, (defaultsMask & 0x800) != 0 ? 0 : cacheReusedTokens, (defaultsMask & 0x1000) != 0 ? null : cacheReuseReason,
                (defaultsMask & 0x2000) != 0 ? 0L : nativePssKb, (defaultsMask & 0x4000) != 0 ? 0L : processRssKb, (0x8000 & defaultsMask) != 0 ? 0L : nativeHeapKb,
                (0x10000 & defaultsMask) != 0 ? 0L : javaHeapKb, (0x20000 & defaultsMask) != 0 ? 0L : availMemKb, (0x40000 & defaultsMask) != 0 ? 0L : totalMemKb,
                (0x80000 & defaultsMask) != 0 ? 0L : modelMemoryBudgetKb, (0x100000 & defaultsMask) != 0 ? false : isLowMemory, (defaultsMask & 0x200000) != 0 ? 0 : bestThreadCount, "[]",
                (defaultsMask & 0x800000) != 0 ? 0 : thermalDelta, (defaultsMask & 0x1000000) != 0 ? true : stable, (defaultsMask & 0x2000000) != 0 ? null : error);
    }

    public final JSONObject toJson() {
        try {
            // Each field is written under its own name except value, which is left out.
            // threadResults becomes a nested JSONArray rather than a string, and a null
            // cacheReuseReason or error leaves that key out. The double puts reject NaN and
            // infinite rates with JSONException, and so does threadResults text that won't parse.
            return new JSONObject().put("time", this.time).put("loadMs", this.loadMs).put("ttftMs", this.ttftMs).put("promptTokens", this.promptTokens).put("prefillMs", this.prefillMs).put("prefillTps", this.prefillTps).put("genTokens", this.genTokens).put("decodeMs", this.decodeMs).put("decodeTps", this.decodeTps).put("e2eTps", this.e2eTps).put("cacheReuseHit", this.cacheReuseHit).put("cacheReusedTokens", this.cacheReusedTokens).put("cacheReuseReason", this.cacheReuseReason).put("nativePssKb", this.nativePssKb).put("processRssKb", this.processRssKb).put("nativeHeapKb", this.nativeHeapKb).put("javaHeapKb", this.javaHeapKb).put("availMemKb", this.availMemKb).put("totalMemKb", this.totalMemKb).put("modelMemoryBudgetKb", this.modelMemoryBudgetKb).put("isLowMemory", this.isLowMemory).put("bestThreadCount", this.bestThreadCount).put("threadResults", new JSONArray(this.threadResults)).put("thermalDelta", this.thermalDelta).put("stable", this.stable).put("error", (Object) this.error);
        } catch (Throwable thrown) {
            // Rethrows the JSONException, or anything else, unchanged, so toJson declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenchmarkResult)) {
            return false;
        }
        final BenchmarkResult benchmarkResult = (BenchmarkResult) obj;
        // The three doubles use Double.compare, so two NaN rates count as equal while 0.0 and -0.0
        // do not. Leaving out value changes nothing, since it follows from loadMs, prefillMs and
        // decodeMs.
        return this.time == benchmarkResult.time && this.loadMs == benchmarkResult.loadMs && this.ttftMs == benchmarkResult.ttftMs && this.promptTokens == benchmarkResult.promptTokens && this.prefillMs == benchmarkResult.prefillMs && Double.compare(this.prefillTps, benchmarkResult.prefillTps) == 0 && this.genTokens == benchmarkResult.genTokens && this.decodeMs == benchmarkResult.decodeMs && Double.compare(this.decodeTps, benchmarkResult.decodeTps) == 0 && Double.compare(this.e2eTps, benchmarkResult.e2eTps) == 0 && this.cacheReuseHit == benchmarkResult.cacheReuseHit && this.cacheReusedTokens == benchmarkResult.cacheReusedTokens && Intrinsics.areEqual(this.cacheReuseReason, benchmarkResult.cacheReuseReason) && this.nativePssKb == benchmarkResult.nativePssKb && this.processRssKb == benchmarkResult.processRssKb && this.nativeHeapKb == benchmarkResult.nativeHeapKb && this.javaHeapKb == benchmarkResult.javaHeapKb && this.availMemKb == benchmarkResult.availMemKb && this.totalMemKb == benchmarkResult.totalMemKb && this.modelMemoryBudgetKb == benchmarkResult.modelMemoryBudgetKb && this.isLowMemory == benchmarkResult.isLowMemory && this.bestThreadCount == benchmarkResult.bestThreadCount && Intrinsics.areEqual(this.threadResults, benchmarkResult.threadResults) && this.thermalDelta == benchmarkResult.thermalDelta && this.stable == benchmarkResult.stable && Intrinsics.areEqual(this.error, benchmarkResult.error);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Same fold and field order as equals, and Double.hashCode keeps it consistent with
        // Double.compare. A null cacheReuseReason or error adds 0, but a null threadResults throws
        // NullPointerException.
        return (((((((((((((((((((((((((((((((((((((((((((((((((Long.hashCode(this.time) * 31) + Long.hashCode(this.loadMs)) * 31) + Long.hashCode(this.ttftMs)) * 31) + Integer.hashCode(this.promptTokens)) * 31) + Long.hashCode(this.prefillMs)) * 31) + Double.hashCode(this.prefillTps)) * 31) + Integer.hashCode(this.genTokens)) * 31) + Long.hashCode(this.decodeMs)) * 31) + Double.hashCode(this.decodeTps)) * 31) + Double.hashCode(this.e2eTps)) * 31) + Boolean.hashCode(this.cacheReuseHit)) * 31) + Integer.hashCode(this.cacheReusedTokens)) * 31) + (this.cacheReuseReason == null ? 0 : this.cacheReuseReason.hashCode())) * 31) + Long.hashCode(this.nativePssKb)) * 31) + Long.hashCode(this.processRssKb)) * 31) + Long.hashCode(this.nativeHeapKb)) * 31) + Long.hashCode(this.javaHeapKb)) * 31) + Long.hashCode(this.availMemKb)) * 31) + Long.hashCode(this.totalMemKb)) * 31) + Long.hashCode(this.modelMemoryBudgetKb)) * 31) + Boolean.hashCode(this.isLowMemory)) * 31) + Integer.hashCode(this.bestThreadCount)) * 31) + this.threadResults.hashCode()) * 31) + Integer.hashCode(this.thermalDelta)) * 31) + Boolean.hashCode(this.stable)) * 31) + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels passed along this chain follow declaration order and omit value.
        // threadResults is labelled threadResultsJson here, unlike its JSON key.
        final StringBuilder startBuilder = StringBuilderUtils.startBuilder(this.time, "BenchmarkResult(time=", ", loadMs=");
        startBuilder.append(this.loadMs);
        Formatter.appendLong(this.ttftMs, ", ttftMs=", ", promptTokens=", startBuilder);
        HashUtils.appendIntAndLong(startBuilder, this.promptTokens, ", prefillMs=", this.prefillMs);
        ComposeUtilsKt.appendDouble(startBuilder, ", prefillTps=", this.prefillTps, ", genTokens=");
        HashUtils.appendIntAndLong(startBuilder, this.genTokens, ", decodeMs=", this.decodeMs);
        ComposeUtilsKt.appendDouble(startBuilder, ", decodeTps=", this.decodeTps, ", e2eTps=");
        startBuilder.append(this.e2eTps);
        startBuilder.append(", cacheReuseHit=");
        startBuilder.append(this.cacheReuseHit);
        startBuilder.append(", cacheReusedTokens=");
        startBuilder.append(this.cacheReusedTokens);
        startBuilder.append(", cacheReuseReason=");
        startBuilder.append(this.cacheReuseReason);
        Formatter.appendLong(this.nativePssKb, ", nativePssKb=", ", processRssKb=", startBuilder);
        startBuilder.append(this.processRssKb);
        Formatter.appendLong(this.nativeHeapKb, ", nativeHeapKb=", ", javaHeapKb=", startBuilder);
        startBuilder.append(this.javaHeapKb);
        Formatter.appendLong(this.availMemKb, ", availMemKb=", ", totalMemKb=", startBuilder);
        startBuilder.append(this.totalMemKb);
        Formatter.appendLong(this.modelMemoryBudgetKb, ", modelMemoryBudgetKb=", ", isLowMemory=", startBuilder);
        startBuilder.append(this.isLowMemory);
        startBuilder.append(", bestThreadCount=");
        startBuilder.append(this.bestThreadCount);
        startBuilder.append(", threadResultsJson=");
        ComposeUtilsKt.appendWithInt(startBuilder, this.threadResults, ", thermalDelta=", this.thermalDelta, ", stable=");
        return MetadataUtils.appendBoolAndStrings(", error=", this.error, ")", startBuilder, this.stable);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes with its own
        // type and stack trace. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
