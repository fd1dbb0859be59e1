/*
 * An immutable value holder with 64 public final fields, listed in declaration order: load state,
 * token counts, timings and rates, memory readings, thread, batch and context settings, backend
 * and GPU/NPU status, cache reuse, parameter JSON, and the last error. Only the full constructor
 * at the end assigns fields. The mask constructor and copy$default both pass into it after
 * choosing, field by field, between a supplied argument and either a default or the current
 * object's value. In both, bit i of mask1 selects field i and bit i of mask2 selects field 32 + i.
 * equals, hashCode and toString walk all fields in the same order, so a new field must be added to
 * the field list, both bit mappings, every construction path and all three methods.
 */
package app.inference;

import util.Intrinsics;

/**
 * Instances compare and hash by the values of all 64 fields, whatever path built them. Every field
 * is final, so a changed value means building a new instance through the constructor or
 * copy$default.
 */
public final class RuntimeStats {
    /**
     * copy$default has no parameter for this flag. It becomes false in a copy unless bit 0 of
     * mask1 (value 1) keeps the current value.
     */
    public final boolean loaded;
    /**
     * Nullable, and null is its mask-constructor default. equals, hashCode and toString accept
     * null here: hashCode counts it as 0 and toString prints "null".
     */
    public final String modelPath;
    /**
     * Not nullable. Both the full constructor and copy$default run a not-null check on it, and the
     * mask constructor defaults it to "cpu" rather than null. hashCode calls hashCode() on it
     * directly.
     */
    public final String backend;
    public final long loadMs;
    public final int promptTokens;
    public final int completionTokens;
    public final long ttftMs;
    public final long prefillMs;
    public final double prefillTps;
    public final double effectivePromptTps;
    public final int prefillTokens;
    public final long decodeMs;
    public final double decodeTps;
    public final double e2eTps;
    /**
     * nativePssKb and the memory fields that follow fill mask1 bits 14 to 28. Nine of them,
     * nativeHeapKb through reclaimableKb apart from availMemKb, totalMemKb and isLowMemory, have
     * no parameter in the mask constructor and always start at 0L there.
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
    public final boolean isLowMemory;
    public final long procMemAvailableKb;
    public final long procMemFreeKb;
    public final long cachedKb;
    public final long reclaimableKb;
    public final long modelMemoryBudgetKb;
    public final int nThreads;
    public final int nThreadsBatch;
    public final int nBatch;
    public final int nUbatch;
    public final int nCtx;
    public final int maxAllTokens;
    public final int maxNewTokens;
    /**
     * Not nullable: it is checked in the full constructor and in copy$default. Its
     * mask-constructor default is "[]", and in copy$default bit 4 of mask2 (value 16) keeps the
     * current value.
     */
    public final String backendDevices;
    /**
     * Boxed Boolean, so it has three states: null, TRUE and FALSE. Null is its default under bit 5
     * of mask2. equals compares it with Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final Boolean gpuOffloadSupported;
    public final boolean gpuOffloadActive;
    public final boolean gpuOffloadAllocationObserved;
    public final boolean gpuOffloadExecutionObserved;
    public final long gpuOffloadBytes;
    public final int gpuOffloadLayers;
    public final boolean gpuOffloadLayersKnown;
    public final boolean gpuAutoFallbackApplied;
    public final String gpuAutoFallbackReason;
    public final String requestedBackend;
    public final String actualBackend;
    public final boolean backendExecutionObserved;
    public final String backendExecutionEvidence;
    public final boolean npuExecutionObserved;
    /**
     * Also a three-state boxed Boolean, defaulting to null under bit 19 of mask2 (value 524288).
     * In hashCode a null value adds 0.
     */
    public final Boolean npuSupported;
    public final boolean cacheReuseHit;
    public final int cacheReusedTokens;
    public final String cacheReuseReason;
    public final long cacheReuseHits;
    public final long cacheReuseMisses;
    /**
     * The mask constructor always sets this to "{}" and reads no bit for it. Only the full
     * constructor and copy$default accept another value, and only copy$default checks it for null.
     * hashCode dereferences it directly.
     */
    public final String generationParameterApplicationJson;
    public final boolean persistentPrefixCacheHit;
    public final int persistentPrefixCacheTokens;
    public final String persistentPrefixCacheReason;
    /**
     * Nullable, default null under bit 29 of mask2 (value 536870912). toString includes it
     * verbatim after all other diagnostics except the two estimate flags.
     */
    public final String lastError;
    public final boolean promptTokensEstimated;
    public final boolean completionTokensEstimated;

    // Each set bit of mask1/mask2 replaces the matching argument by its default value.
    public RuntimeStats(boolean loaded, String modelPath, String backend, long loadMs, int promptTokens, int completionTokens, long ttftMs, long prefillMs, double prefillTps, double effectivePromptTps, int prefillTokens, long decodeMs, double decodeTps, double e2eTps, long nativePssKb, long processRssKb, long availMemKb, long totalMemKb, boolean isLowMemory, long modelMemoryBudgetKb, int nThreads, int nThreadsBatch, int nBatch, int nUbatch, int nCtx, int maxAllTokens, int maxNewTokens, String backendDevices, Boolean gpuOffloadSupported, boolean gpuOffloadActive, boolean gpuOffloadAllocationObserved, boolean gpuOffloadExecutionObserved, long gpuOffloadBytes, int gpuOffloadLayers, boolean gpuOffloadLayersKnown, boolean gpuAutoFallbackApplied, String gpuAutoFallbackReason, String requestedBackend, String actualBackend, boolean backendExecutionObserved, String backendExecutionEvidence, boolean npuExecutionObserved, Boolean npuSupported, boolean cacheReuseHit, int cacheReusedTokens, String cacheReuseReason, long cacheReuseHits, long cacheReuseMisses, boolean persistentPrefixCacheHit, int persistentPrefixCacheTokens, String persistentPrefixCacheReason, String lastError, boolean promptTokensEstimated, boolean completionTokensEstimated, int mask1, int mask2) {
        // Bit i of mask1 maps to field i and bit i of mask2 to field 32 + i. For example, mask1 =
        // 4 | 16 = 20 yields backend "cpu" and promptTokens 0, and every other argument passes
        // through unchanged. The literals 0L and "{}" fill the ten fields that have no parameter
        // here, so their bits (16–18, 21, 22 and 24–27 of mask1, 25 of mask2) are never read.
        this((mask1 & 1) != 0 ? false : loaded, (mask1 & 2) != 0 ? null : modelPath, (mask1 & 4) != 0 ? "cpu" : backend, (mask1 & 8) != 0 ? 0L : loadMs, (mask1 & 16) != 0 ? 0 : promptTokens, (mask1 & 32) != 0 ? 0 : completionTokens, (mask1 & 64) != 0 ? 0L : ttftMs, (mask1 & 128) != 0 ? 0L : prefillMs, (mask1 & 256) != 0 ? 0.0d : prefillTps, (mask1 & 512) != 0 ? 0.0d : effectivePromptTps, (mask1 & 1024) != 0 ? 0 : prefillTokens, (mask1 & 2048) != 0 ? 0L : decodeMs, (mask1 & 4096) != 0 ? 0.0d : decodeTps, (mask1 & 8192) != 0 ? 0.0d : e2eTps, (mask1 & 16384) != 0 ? 0L : nativePssKb, (mask1 & 32768) != 0 ? 0L : processRssKb, 0L, 0L, 0L, (524288 & mask1) != 0 ? 0L : availMemKb, (1048576 & mask1) != 0 ? 0L : totalMemKb, 0L, 0L, (8388608 & mask1) != 0 ? false : isLowMemory, 0L, 0L, 0L, 0L, (268435456 & mask1) != 0 ? 0L : modelMemoryBudgetKb, (536870912 & mask1) != 0 ? 0 : nThreads, (1073741824 & mask1) != 0 ? 0 : nThreadsBatch, (Integer.MIN_VALUE & mask1) != 0 ? 0 : nBatch, (mask2 & 1) != 0 ? 0 : nUbatch, (mask2 & 2) != 0 ? 0 : nCtx, (mask2 & 4) != 0 ? 0 : maxAllTokens, (mask2 & 8) != 0 ? 0 : maxNewTokens, (mask2 & 16) != 0 ? "[]" : backendDevices, (mask2 & 32) != 0 ? null : gpuOffloadSupported, (mask2 & 64) != 0 ? false : gpuOffloadActive, (mask2 & 128) != 0 ? false : gpuOffloadAllocationObserved, (mask2 & 256) != 0 ? false : gpuOffloadExecutionObserved, (mask2 & 512) != 0 ? 0L : gpuOffloadBytes, (mask2 & 1024) != 0 ? 0 : gpuOffloadLayers, (mask2 & 2048) != 0 ? false : gpuOffloadLayersKnown, (mask2 & 4096) != 0 ? false : gpuAutoFallbackApplied, (mask2 & 8192) != 0 ? null : gpuAutoFallbackReason, (mask2 & 16384) != 0 ? null : requestedBackend, (mask2 & 32768) != 0 ? null : actualBackend, (mask2 & 65536) != 0 ? false : backendExecutionObserved, (mask2 & 131072) != 0 ? null : backendExecutionEvidence, (mask2 & 262144) != 0 ? false : npuExecutionObserved, (mask2 & 524288) != 0 ? null : npuSupported, (mask2 & 1048576) != 0 ? false : cacheReuseHit, (mask2 & 2097152) != 0 ? 0 : cacheReusedTokens, (mask2 & 4194304) != 0 ? null : cacheReuseReason, (mask2 & 8388608) != 0 ? 0L : cacheReuseHits, (mask2 & 16777216) != 0 ? 0L : cacheReuseMisses, "{}", (mask2 & 67108864) != 0 ? false : persistentPrefixCacheHit, (mask2 & 134217728) != 0 ? 0 : persistentPrefixCacheTokens, (mask2 & 268435456) != 0 ? null : persistentPrefixCacheReason, (mask2 & 536870912) != 0 ? null : lastError, (mask2 & 1073741824) != 0 ? false : promptTokensEstimated, (mask2 & Integer.MIN_VALUE) != 0 ? false : completionTokensEstimated);
    }

    // Copies the given stats; each set bit of mask1/mask2 keeps the current value instead of the argument.
    // The loaded flag becomes false unless bit 1 of mask1 is set; modelPath and loadMs are always kept.
    public static RuntimeStats copy$default(RuntimeStats runtimeStats, String backend, int promptTokens, int completionTokens, long ttftMs, long prefillMs, double prefillTps, double effectivePromptTps, int prefillTokens, long decodeMs, double decodeTps, double e2eTps, long nativePssKb, long processRssKb, long nativeHeapKb, long nativeHeapSizeKb, long javaHeapKb, long availMemKb, long totalMemKb, long advertisedMemKb, long memoryThresholdKb, boolean isLowMemory, long procMemAvailableKb, long procMemFreeKb, long cachedKb, long reclaimableKb, long modelMemoryBudgetKb, int nThreads, int nThreadsBatch, int nBatch, int nUbatch, int nCtx, int maxAllTokens, int maxNewTokens, String backendDevices, Boolean gpuOffloadSupported, boolean gpuOffloadActive, boolean gpuOffloadAllocationObserved, boolean gpuOffloadExecutionObserved, long gpuOffloadBytes, int gpuOffloadLayers, boolean gpuOffloadLayersKnown, boolean gpuAutoFallbackApplied, String gpuAutoFallbackReason, String requestedBackend, String actualBackend, boolean backendExecutionObserved, String backendExecutionEvidence, boolean npuExecutionObserved, Boolean npuSupported, boolean cacheReuseHit, int cacheReusedTokens, String cacheReuseReason, long cacheReuseHits, long cacheReuseMisses, String generationParameterApplicationJson, boolean persistentPrefixCacheHit, int persistentPrefixCacheTokens, String persistentPrefixCacheReason, String lastError, boolean promptTokensEstimated, boolean completionTokensEstimated, int mask1, int mask2) {
        // backend, backendDevices and generationParameterApplicationJson are settled here, before
        // the checks below. That way the value checked is the one actually stored, whether it came
        // from the caller or from runtimeStats. Every other field is chosen inline in the
        // constructor call.
        if ((mask1 & 4) != 0) {
            backend = runtimeStats.backend;
        }
        if ((mask2 & 16) != 0) {
            backendDevices = runtimeStats.backendDevices;
        }
        // Unlike the mask constructor's fixed "{}", this path never defaults the JSON. It is
        // either the argument or, with bit 25 of mask2 (value 33554432), the current object's
        // value.
        if ((mask2 & 33554432) != 0) {
            generationParameterApplicationJson = runtimeStats.generationParameterApplicationJson;
        }
        // The checks run only after the substitutions above. With a keep bit set, a null argument
        // for that field is replaced before it reaches the check. The full constructor repeats the
        // first two checks but not the third.
        Intrinsics.checkNotNullParameter("backend", backend);
        Intrinsics.checkNotNullParameter("backendDevices", backendDevices);
        Intrinsics.checkNotNullParameter("generationParameterApplicationJson", generationParameterApplicationJson);
        // Arguments must stay in the full constructor's declaration order for the bit mapping to
        // hold. For example, mask1 = 48 (bits 4 and 5) keeps promptTokens and completionTokens
        // from runtimeStats and takes every other field from the arguments. In that case loaded is
        // false, because bit 0 is clear. Integer.MIN_VALUE is the int with only bit 31 set, used
        // because 2147483648 does not fit in an int literal.
        return new RuntimeStats((mask1 & 1) != 0 ? runtimeStats.loaded : false, runtimeStats.modelPath, backend, runtimeStats.loadMs, (mask1 & 16) != 0 ? runtimeStats.promptTokens : promptTokens, (mask1 & 32) != 0 ? runtimeStats.completionTokens : completionTokens, (mask1 & 64) != 0 ? runtimeStats.ttftMs : ttftMs, (mask1 & 128) != 0 ? runtimeStats.prefillMs : prefillMs, (mask1 & 256) != 0 ? runtimeStats.prefillTps : prefillTps, (mask1 & 512) != 0 ? runtimeStats.effectivePromptTps : effectivePromptTps, (mask1 & 1024) != 0 ? runtimeStats.prefillTokens : prefillTokens, (mask1 & 2048) != 0 ? runtimeStats.decodeMs : decodeMs, (mask1 & 4096) != 0 ? runtimeStats.decodeTps : decodeTps, (mask1 & 8192) != 0 ? runtimeStats.e2eTps : e2eTps, (mask1 & 16384) != 0 ? runtimeStats.nativePssKb : nativePssKb, (mask1 & 32768) != 0 ? runtimeStats.processRssKb : processRssKb, (mask1 & 65536) != 0 ? runtimeStats.nativeHeapKb : nativeHeapKb, (mask1 & 131072) != 0 ? runtimeStats.nativeHeapSizeKb : nativeHeapSizeKb, (mask1 & 262144) != 0 ? runtimeStats.javaHeapKb : javaHeapKb, (mask1 & 524288) != 0 ? runtimeStats.availMemKb : availMemKb, (mask1 & 1048576) != 0 ? runtimeStats.totalMemKb : totalMemKb, (mask1 & 2097152) != 0 ? runtimeStats.advertisedMemKb : advertisedMemKb, (mask1 & 4194304) != 0 ? runtimeStats.memoryThresholdKb : memoryThresholdKb, (mask1 & 8388608) != 0 ? runtimeStats.isLowMemory : isLowMemory, (mask1 & 16777216) != 0 ? runtimeStats.procMemAvailableKb : procMemAvailableKb, (mask1 & 33554432) != 0 ? runtimeStats.procMemFreeKb : procMemFreeKb, (mask1 & 67108864) != 0 ? runtimeStats.cachedKb : cachedKb, (mask1 & 134217728) != 0 ? runtimeStats.reclaimableKb : reclaimableKb, (mask1 & 268435456) != 0 ? runtimeStats.modelMemoryBudgetKb : modelMemoryBudgetKb, (mask1 & 536870912) != 0 ? runtimeStats.nThreads : nThreads, (mask1 & 1073741824) != 0 ? runtimeStats.nThreadsBatch : nThreadsBatch, (mask1 & Integer.MIN_VALUE) != 0 ? runtimeStats.nBatch : nBatch, (mask2 & 1) != 0 ? runtimeStats.nUbatch : nUbatch, (mask2 & 2) != 0 ? runtimeStats.nCtx : nCtx, (mask2 & 4) != 0 ? runtimeStats.maxAllTokens : maxAllTokens, (mask2 & 8) != 0 ? runtimeStats.maxNewTokens : maxNewTokens, backendDevices, (mask2 & 32) != 0 ? runtimeStats.gpuOffloadSupported : gpuOffloadSupported, (mask2 & 64) != 0 ? runtimeStats.gpuOffloadActive : gpuOffloadActive, (mask2 & 128) != 0 ? runtimeStats.gpuOffloadAllocationObserved : gpuOffloadAllocationObserved, (mask2 & 256) != 0 ? runtimeStats.gpuOffloadExecutionObserved : gpuOffloadExecutionObserved, (mask2 & 512) != 0 ? runtimeStats.gpuOffloadBytes : gpuOffloadBytes, (mask2 & 1024) != 0 ? runtimeStats.gpuOffloadLayers : gpuOffloadLayers, (mask2 & 2048) != 0 ? runtimeStats.gpuOffloadLayersKnown : gpuOffloadLayersKnown, (mask2 & 4096) != 0 ? runtimeStats.gpuAutoFallbackApplied : gpuAutoFallbackApplied, (mask2 & 8192) != 0 ? runtimeStats.gpuAutoFallbackReason : gpuAutoFallbackReason, (mask2 & 16384) != 0 ? runtimeStats.requestedBackend : requestedBackend, (mask2 & 32768) != 0 ? runtimeStats.actualBackend : actualBackend, (mask2 & 65536) != 0 ? runtimeStats.backendExecutionObserved : backendExecutionObserved, (mask2 & 131072) != 0 ? runtimeStats.backendExecutionEvidence : backendExecutionEvidence, (mask2 & 262144) != 0 ? runtimeStats.npuExecutionObserved : npuExecutionObserved, (mask2 & 524288) != 0 ? runtimeStats.npuSupported : npuSupported, (mask2 & 1048576) != 0 ? runtimeStats.cacheReuseHit : cacheReuseHit, (mask2 & 2097152) != 0 ? runtimeStats.cacheReusedTokens : cacheReusedTokens, (mask2 & 4194304) != 0 ? runtimeStats.cacheReuseReason : cacheReuseReason, (mask2 & 8388608) != 0 ? runtimeStats.cacheReuseHits : cacheReuseHits, (mask2 & 16777216) != 0 ? runtimeStats.cacheReuseMisses : cacheReuseMisses, generationParameterApplicationJson, (mask2 & 67108864) != 0 ? runtimeStats.persistentPrefixCacheHit : persistentPrefixCacheHit, (mask2 & 134217728) != 0 ? runtimeStats.persistentPrefixCacheTokens : persistentPrefixCacheTokens, (mask2 & 268435456) != 0 ? runtimeStats.persistentPrefixCacheReason : persistentPrefixCacheReason, (mask2 & 536870912) != 0 ? runtimeStats.lastError : lastError, (mask2 & 1073741824) != 0 ? runtimeStats.promptTokensEstimated : promptTokensEstimated, (mask2 & Integer.MIN_VALUE) != 0 ? runtimeStats.completionTokensEstimated : completionTokensEstimated);
    }

    public final long getAvailMemKb() {
        return this.availMemKb;
    }

    public final String getBackendDevices() {
        return this.backendDevices;
    }

    public final boolean getCacheReuseHit() {
        return this.cacheReuseHit;
    }

    public final String getCacheReuseReason() {
        return this.cacheReuseReason;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut skips the 64-field walk when both references are the same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null and for any other class, so both return false without
        // casting.
        if (!(other instanceof RuntimeStats)) {
            return false;
        }
        RuntimeStats runtimeStats = (RuntimeStats) other;
        // Compares fields in declaration order and stops at the first mismatch. Primitives use ==,
        // reference fields use Intrinsics.areEqual, and doubles use Double.compare. Double.compare
        // treats two NaN values as equal and 0.0 and -0.0 as different, matching Double.hashCode
        // below. This keeps equal objects hashing alike, e.g. two instances with prefillTps NaN
        // are equal.
        return this.loaded == runtimeStats.loaded && Intrinsics.areEqual(this.modelPath, runtimeStats.modelPath) && Intrinsics.areEqual(this.backend, runtimeStats.backend) && this.loadMs == runtimeStats.loadMs && this.promptTokens == runtimeStats.promptTokens && this.completionTokens == runtimeStats.completionTokens && this.ttftMs == runtimeStats.ttftMs && this.prefillMs == runtimeStats.prefillMs && Double.compare(this.prefillTps, runtimeStats.prefillTps) == 0 && Double.compare(this.effectivePromptTps, runtimeStats.effectivePromptTps) == 0 && this.prefillTokens == runtimeStats.prefillTokens && this.decodeMs == runtimeStats.decodeMs && Double.compare(this.decodeTps, runtimeStats.decodeTps) == 0 && Double.compare(this.e2eTps, runtimeStats.e2eTps) == 0 && this.nativePssKb == runtimeStats.nativePssKb && this.processRssKb == runtimeStats.processRssKb && this.nativeHeapKb == runtimeStats.nativeHeapKb && this.nativeHeapSizeKb == runtimeStats.nativeHeapSizeKb && this.javaHeapKb == runtimeStats.javaHeapKb && this.availMemKb == runtimeStats.availMemKb && this.totalMemKb == runtimeStats.totalMemKb && this.advertisedMemKb == runtimeStats.advertisedMemKb && this.memoryThresholdKb == runtimeStats.memoryThresholdKb && this.isLowMemory == runtimeStats.isLowMemory && this.procMemAvailableKb == runtimeStats.procMemAvailableKb && this.procMemFreeKb == runtimeStats.procMemFreeKb && this.cachedKb == runtimeStats.cachedKb && this.reclaimableKb == runtimeStats.reclaimableKb && this.modelMemoryBudgetKb == runtimeStats.modelMemoryBudgetKb && this.nThreads == runtimeStats.nThreads && this.nThreadsBatch == runtimeStats.nThreadsBatch && this.nBatch == runtimeStats.nBatch && this.nUbatch == runtimeStats.nUbatch && this.nCtx == runtimeStats.nCtx && this.maxAllTokens == runtimeStats.maxAllTokens && this.maxNewTokens == runtimeStats.maxNewTokens && Intrinsics.areEqual(this.backendDevices, runtimeStats.backendDevices) && Intrinsics.areEqual(this.gpuOffloadSupported, runtimeStats.gpuOffloadSupported) && this.gpuOffloadActive == runtimeStats.gpuOffloadActive && this.gpuOffloadAllocationObserved == runtimeStats.gpuOffloadAllocationObserved && this.gpuOffloadExecutionObserved == runtimeStats.gpuOffloadExecutionObserved && this.gpuOffloadBytes == runtimeStats.gpuOffloadBytes && this.gpuOffloadLayers == runtimeStats.gpuOffloadLayers && this.gpuOffloadLayersKnown == runtimeStats.gpuOffloadLayersKnown && this.gpuAutoFallbackApplied == runtimeStats.gpuAutoFallbackApplied && Intrinsics.areEqual(this.gpuAutoFallbackReason, runtimeStats.gpuAutoFallbackReason) && Intrinsics.areEqual(this.requestedBackend, runtimeStats.requestedBackend) && Intrinsics.areEqual(this.actualBackend, runtimeStats.actualBackend) && this.backendExecutionObserved == runtimeStats.backendExecutionObserved && Intrinsics.areEqual(this.backendExecutionEvidence, runtimeStats.backendExecutionEvidence) && this.npuExecutionObserved == runtimeStats.npuExecutionObserved && Intrinsics.areEqual(this.npuSupported, runtimeStats.npuSupported) && this.cacheReuseHit == runtimeStats.cacheReuseHit && this.cacheReusedTokens == runtimeStats.cacheReusedTokens && Intrinsics.areEqual(this.cacheReuseReason, runtimeStats.cacheReuseReason) && this.cacheReuseHits == runtimeStats.cacheReuseHits && this.cacheReuseMisses == runtimeStats.cacheReuseMisses && Intrinsics.areEqual(this.generationParameterApplicationJson, runtimeStats.generationParameterApplicationJson) && this.persistentPrefixCacheHit == runtimeStats.persistentPrefixCacheHit && this.persistentPrefixCacheTokens == runtimeStats.persistentPrefixCacheTokens && Intrinsics.areEqual(this.persistentPrefixCacheReason, runtimeStats.persistentPrefixCacheReason) && Intrinsics.areEqual(this.lastError, runtimeStats.lastError) && this.promptTokensEstimated == runtimeStats.promptTokensEstimated && this.completionTokensEstimated == runtimeStats.completionTokensEstimated;
    }

    public final int getCacheReusedTokens() {
        return this.cacheReusedTokens;
    }

    public final long getDecodeMs() {
        return this.decodeMs;
    }

    public final double getDecodeTps() {
        return this.decodeTps;
    }

    @Override
    public final int hashCode() {
        // Seeds the usual multiply-by-31 fold with the first field. Boolean.hashCode gives 1231
        // for true and 1237 for false, so loaded = true starts at 1231 * 31 = 38161. Int overflow
        // later in the fold simply wraps.
        int result = Boolean.hashCode(this.loaded) * 31;
        String str = this.modelPath;
        // A null modelPath adds 0. With loaded = true the running value becomes (38161 + 0) * 31 =
        // 1182991.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        // backend is dereferenced without a null test. This relies on the not-null check every
        // shown construction path applies to it, or on the "cpu" default.
        result = (result + this.backend.hashCode()) * 31;
        result = (result + Long.hashCode(this.loadMs)) * 31;
        result = (result + Integer.hashCode(this.promptTokens)) * 31;
        result = (result + Integer.hashCode(this.completionTokens)) * 31;
        result = (result + Long.hashCode(this.ttftMs)) * 31;
        result = (result + Long.hashCode(this.prefillMs)) * 31;
        // Double.hashCode hashes the bit pattern, consistent with the Double.compare test in
        // equals. So 0.0 and -0.0 hash differently, just as they compare as unequal.
        result = (result + Double.hashCode(this.prefillTps)) * 31;
        result = (result + Double.hashCode(this.effectivePromptTps)) * 31;
        result = (result + Integer.hashCode(this.prefillTokens)) * 31;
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
        result = (result + Integer.hashCode(this.nThreads)) * 31;
        result = (result + Integer.hashCode(this.nThreadsBatch)) * 31;
        result = (result + Integer.hashCode(this.nBatch)) * 31;
        result = (result + Integer.hashCode(this.nUbatch)) * 31;
        result = (result + Integer.hashCode(this.nCtx)) * 31;
        result = (result + Integer.hashCode(this.maxAllTokens)) * 31;
        result = (result + Integer.hashCode(this.maxNewTokens)) * 31;
        // Like backend, backendDevices is assumed non-null here because of the constructor's check
        // or the "[]" default.
        result = (result + this.backendDevices.hashCode()) * 31;
        Boolean bool = this.gpuOffloadSupported;
        // Boxed Boolean fields fold in 0 for null and otherwise the same 1231 or 1237 a primitive
        // boolean would give.
        result = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.gpuOffloadActive)) * 31;
        result = (result + Boolean.hashCode(this.gpuOffloadAllocationObserved)) * 31;
        result = (result + Boolean.hashCode(this.gpuOffloadExecutionObserved)) * 31;
        result = (result + Long.hashCode(this.gpuOffloadBytes)) * 31;
        result = (result + Integer.hashCode(this.gpuOffloadLayers)) * 31;
        result = (result + Boolean.hashCode(this.gpuOffloadLayersKnown)) * 31;
        result = (result + Boolean.hashCode(this.gpuAutoFallbackApplied)) * 31;
        String str2 = this.gpuAutoFallbackReason;
        result = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.requestedBackend;
        result = (result + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.actualBackend;
        result = (result + (str4 == null ? 0 : str4.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.backendExecutionObserved)) * 31;
        String str5 = this.backendExecutionEvidence;
        result = (result + (str5 == null ? 0 : str5.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.npuExecutionObserved)) * 31;
        Boolean bool2 = this.npuSupported;
        result = (result + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.cacheReuseHit)) * 31;
        result = (result + Integer.hashCode(this.cacheReusedTokens)) * 31;
        String str6 = this.cacheReuseReason;
        result = (result + (str6 == null ? 0 : str6.hashCode())) * 31;
        result = (result + Long.hashCode(this.cacheReuseHits)) * 31;
        result = (result + Long.hashCode(this.cacheReuseMisses)) * 31;
        // The JSON is dereferenced directly. The mask constructor always supplies "{}", and
        // copy$default checks it before construction.
        result = (result + this.generationParameterApplicationJson.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.persistentPrefixCacheHit)) * 31;
        result = (result + Integer.hashCode(this.persistentPrefixCacheTokens)) * 31;
        String str7 = this.persistentPrefixCacheReason;
        result = (result + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.lastError;
        // The ternary is written the other way round from its neighbours, but the result is the
        // same: null adds 0.
        result = (result + (str8 != null ? str8.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.promptTokensEstimated)) * 31;
        // The last field is added without a final multiply by 31, so it shifts the hash by its own
        // value only.
        return result + Boolean.hashCode(this.completionTokensEstimated);
    }

    public final double getE2eTps() {
        return this.e2eTps;
    }

    /**
     * True only when all three GPU flags hold. For example, active with allocation observed but no
     * execution observed gives false, and gpuOffloadSupported plays no part.
     */
    public final boolean isGpuOffloadFullyObserved() {
        return this.gpuOffloadActive && this.gpuOffloadAllocationObserved && this.gpuOffloadExecutionObserved;
    }

    public final String getLastError() {
        return this.lastError;
    }

    public final int getMaxAllTokens() {
        return this.maxAllTokens;
    }

    public final int getMaxNewTokens() {
        return this.maxNewTokens;
    }

    public final long getModelMemoryBudgetKb() {
        return this.modelMemoryBudgetKb;
    }

    public final int getNBatch() {
        return this.nBatch;
    }

    public final int getNThreads() {
        return this.nThreads;
    }

    public final int getNThreadsBatch() {
        return this.nThreadsBatch;
    }

    public final int getNUbatch() {
        return this.nUbatch;
    }

    public final long getNativePssKb() {
        return this.nativePssKb;
    }

    public final int getPrefillTokens() {
        return this.prefillTokens;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. String concatenation prints null
        // references as "null", so nullable fields never throw here. Doubles print in Java's
        // default form, such as 12.5 or NaN.
        return "RuntimeStats(loaded=" + this.loaded + ", modelPath=" + this.modelPath + ", backend=" + this.backend + ", loadMs=" + this.loadMs + ", promptTokens=" + this.promptTokens + ", completionTokens=" + this.completionTokens + ", ttftMs=" + this.ttftMs + ", prefillMs=" + this.prefillMs + ", prefillTps=" + this.prefillTps + ", effectivePromptTps=" + this.effectivePromptTps + ", prefillTokens=" + this.prefillTokens + ", decodeMs=" + this.decodeMs + ", decodeTps=" + this.decodeTps + ", e2eTps=" + this.e2eTps + ", nativePssKb=" + this.nativePssKb + ", processRssKb=" + this.processRssKb + ", nativeHeapKb=" + this.nativeHeapKb + ", nativeHeapSizeKb=" + this.nativeHeapSizeKb + ", javaHeapKb=" + this.javaHeapKb + ", availMemKb=" + this.availMemKb + ", totalMemKb=" + this.totalMemKb + ", advertisedMemKb=" + this.advertisedMemKb + ", memoryThresholdKb=" + this.memoryThresholdKb + ", isLowMemory=" + this.isLowMemory + ", procMemAvailableKb=" + this.procMemAvailableKb + ", procMemFreeKb=" + this.procMemFreeKb + ", cachedKb=" + this.cachedKb + ", reclaimableKb=" + this.reclaimableKb + ", modelMemoryBudgetKb=" + this.modelMemoryBudgetKb + ", nThreads=" + this.nThreads + ", nThreadsBatch=" + this.nThreadsBatch + ", nBatch=" + this.nBatch + ", nUbatch=" + this.nUbatch + ", nCtx=" + this.nCtx + ", maxAllTokens=" + this.maxAllTokens + ", maxNewTokens=" + this.maxNewTokens + ", backendDevices=" + this.backendDevices + ", gpuOffloadSupported=" + this.gpuOffloadSupported + ", gpuOffloadActive=" + this.gpuOffloadActive + ", gpuOffloadAllocationObserved=" + this.gpuOffloadAllocationObserved + ", gpuOffloadExecutionObserved=" + this.gpuOffloadExecutionObserved + ", gpuOffloadBytes=" + this.gpuOffloadBytes + ", gpuOffloadLayers=" + this.gpuOffloadLayers + ", gpuOffloadLayersKnown=" + this.gpuOffloadLayersKnown + ", gpuAutoFallbackApplied=" + this.gpuAutoFallbackApplied + ", gpuAutoFallbackReason=" + this.gpuAutoFallbackReason + ", requestedBackend=" + this.requestedBackend + ", actualBackend=" + this.actualBackend + ", backendExecutionObserved=" + this.backendExecutionObserved + ", backendExecutionEvidence=" + this.backendExecutionEvidence + ", npuExecutionObserved=" + this.npuExecutionObserved + ", npuSupported=" + this.npuSupported + ", cacheReuseHit=" + this.cacheReuseHit + ", cacheReusedTokens=" + this.cacheReusedTokens + ", cacheReuseReason=" + this.cacheReuseReason + ", cacheReuseHits=" + this.cacheReuseHits + ", cacheReuseMisses=" + this.cacheReuseMisses + ", generationParameterApplicationJson=" + this.generationParameterApplicationJson + ", persistentPrefixCacheHit=" + this.persistentPrefixCacheHit + ", persistentPrefixCacheTokens=" + this.persistentPrefixCacheTokens + ", persistentPrefixCacheReason=" + this.persistentPrefixCacheReason + ", lastError=" + this.lastError + ", promptTokensEstimated=" + this.promptTokensEstimated + ", completionTokensEstimated=" + this.completionTokensEstimated + ")";
    }

    public final double getPrefillTps() {
        return this.prefillTps;
    }

    public final long getProcessRssKb() {
        return this.processRssKb;
    }

    public final long getTotalMemKb() {
        return this.totalMemKb;
    }

    public final long getTtftMs() {
        return this.ttftMs;
    }

    /**
     * This is the only constructor that writes fields; the other two paths end here. It checks
     * backend and backendDevices before any assignment, so a failing check leaves no partly built
     * object, but it does not check generationParameterApplicationJson.
     */
    public RuntimeStats(boolean loaded, String modelPath, String backend, long loadMs, int promptTokens, int completionTokens, long ttftMs, long prefillMs, double prefillTps, double effectivePromptTps, int prefillTokens, long decodeMs, double decodeTps, double e2eTps, long nativePssKb, long processRssKb, long nativeHeapKb, long nativeHeapSizeKb, long javaHeapKb, long availMemKb, long totalMemKb, long advertisedMemKb, long memoryThresholdKb, boolean isLowMemory, long procMemAvailableKb, long procMemFreeKb, long cachedKb, long reclaimableKb, long modelMemoryBudgetKb, int nThreads, int nThreadsBatch, int nBatch, int nUbatch, int nCtx, int maxAllTokens, int maxNewTokens, String backendDevices, Boolean gpuOffloadSupported, boolean gpuOffloadActive, boolean gpuOffloadAllocationObserved, boolean gpuOffloadExecutionObserved, long gpuOffloadBytes, int gpuOffloadLayers, boolean gpuOffloadLayersKnown, boolean gpuAutoFallbackApplied, String gpuAutoFallbackReason, String requestedBackend, String actualBackend, boolean backendExecutionObserved, String backendExecutionEvidence, boolean npuExecutionObserved, Boolean npuSupported, boolean cacheReuseHit, int cacheReusedTokens, String cacheReuseReason, long cacheReuseHits, long cacheReuseMisses, String generationParameterApplicationJson, boolean persistentPrefixCacheHit, int persistentPrefixCacheTokens, String persistentPrefixCacheReason, String lastError, boolean promptTokensEstimated, boolean completionTokensEstimated) {
        Intrinsics.checkNotNullParameter("backend", backend);
        Intrinsics.checkNotNullParameter("backendDevices", backendDevices);
        // Assignments follow declaration order, which is also the order of the mask bits and of
        // equals, hashCode and toString.
        this.loaded = loaded;
        this.modelPath = modelPath;
        this.backend = backend;
        this.loadMs = loadMs;
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.ttftMs = ttftMs;
        this.prefillMs = prefillMs;
        this.prefillTps = prefillTps;
        this.effectivePromptTps = effectivePromptTps;
        this.prefillTokens = prefillTokens;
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
        this.nThreads = nThreads;
        this.nThreadsBatch = nThreadsBatch;
        this.nBatch = nBatch;
        this.nUbatch = nUbatch;
        this.nCtx = nCtx;
        this.maxAllTokens = maxAllTokens;
        this.maxNewTokens = maxNewTokens;
        this.backendDevices = backendDevices;
        this.gpuOffloadSupported = gpuOffloadSupported;
        this.gpuOffloadActive = gpuOffloadActive;
        this.gpuOffloadAllocationObserved = gpuOffloadAllocationObserved;
        this.gpuOffloadExecutionObserved = gpuOffloadExecutionObserved;
        this.gpuOffloadBytes = gpuOffloadBytes;
        this.gpuOffloadLayers = gpuOffloadLayers;
        this.gpuOffloadLayersKnown = gpuOffloadLayersKnown;
        this.gpuAutoFallbackApplied = gpuAutoFallbackApplied;
        this.gpuAutoFallbackReason = gpuAutoFallbackReason;
        this.requestedBackend = requestedBackend;
        this.actualBackend = actualBackend;
        this.backendExecutionObserved = backendExecutionObserved;
        this.backendExecutionEvidence = backendExecutionEvidence;
        this.npuExecutionObserved = npuExecutionObserved;
        this.npuSupported = npuSupported;
        this.cacheReuseHit = cacheReuseHit;
        this.cacheReusedTokens = cacheReusedTokens;
        this.cacheReuseReason = cacheReuseReason;
        this.cacheReuseHits = cacheReuseHits;
        this.cacheReuseMisses = cacheReuseMisses;
        // Stored as given. A null from a direct caller of this constructor would reach hashCode's
        // direct dereference unchecked.
        this.generationParameterApplicationJson = generationParameterApplicationJson;
        this.persistentPrefixCacheHit = persistentPrefixCacheHit;
        this.persistentPrefixCacheTokens = persistentPrefixCacheTokens;
        this.persistentPrefixCacheReason = persistentPrefixCacheReason;
        this.lastError = lastError;
        this.promptTokensEstimated = promptTokensEstimated;
        this.completionTokensEstimated = completionTokensEstimated;
    }
}
