/*
 * Immutable record of one canary inference run: its purpose and request id, the sequence numbers
 * read before and after, the produced output or error text, a prompt fingerprint, runtime and
 * native statistics, and memory samples taken before and after. Equality, hashing and printing
 * cover all eleven fields, so two runs are equal only when every field matches. Beyond storage,
 * the only behaviour is the argument handling in the constructor and the two getters for the
 * request id and stats.
 */
package com.ralbetro.mca;

import app.inference.RuntimeStats;

public final class FixedCanaryRun {
    public final String purpose;
    public final String requestId;
    /**
     * Sequence values are stored as given; nothing here requires sequenceAfter to be at least
     * sequenceBefore.
     */
    public final long sequenceBefore;
    public final long sequenceAfter;
    public final String output;
    public final String promptFingerprint;
    public final String error;
    public final RuntimeStats stats;
    public final String nativeStatsJson;
    public final ProbeMemoryPoint beforeMemory;
    public final ProbeMemoryPoint afterMemory;

    /**
     * Six arguments are passed by name to ee.l_2.i before any field is set; output, error and
     * afterMemory skip that call, matching the fields hashCode treats as possibly null. Parameter
     * order equals field order, which equals, hashCode and toString also follow.
     */
    public FixedCanaryRun(String purpose, String requestId, long sequenceBefore, long sequenceAfter, String output, String promptFingerprint, String error, RuntimeStats stats, String nativeStatsJson, ProbeMemoryPoint beforeMemory, ProbeMemoryPoint afterMemory) {
        ee.l_2.i("purpose", purpose);
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("promptFingerprint", promptFingerprint);
        ee.l_2.i("stats", stats);
        ee.l_2.i("nativeStatsJson", nativeStatsJson);
        ee.l_2.i("beforeMemory", beforeMemory);
        this.purpose = purpose;
        this.requestId = requestId;
        this.sequenceBefore = sequenceBefore;
        this.sequenceAfter = sequenceAfter;
        this.output = output;
        this.promptFingerprint = promptFingerprint;
        this.error = error;
        this.stats = stats;
        this.nativeStatsJson = nativeStatsJson;
        this.beforeMemory = beforeMemory;
        this.afterMemory = afterMemory;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final RuntimeStats getStats() {
        return this.stats;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FixedCanaryRun)) return false;
        FixedCanaryRun that = (FixedCanaryRun) other;
        if (!ee.l_2.e(this.purpose, that.purpose)) return false;
        if (!ee.l_2.e(this.requestId, that.requestId)) return false;
        // The two sequence longs are compared with !=, the other fields through ee.l_2.e in
        // declaration order, returning false at the first mismatch.
        if (this.sequenceBefore != that.sequenceBefore) return false;
        if (this.sequenceAfter != that.sequenceAfter) return false;
        if (!ee.l_2.e(this.output, that.output)) return false;
        if (!ee.l_2.e(this.promptFingerprint, that.promptFingerprint)) return false;
        if (!ee.l_2.e(this.error, that.error)) return false;
        if (!ee.l_2.e(this.stats, that.stats)) return false;
        if (!ee.l_2.e(this.nativeStatsJson, that.nativeStatsJson)) return false;
        if (!ee.l_2.e(this.beforeMemory, that.beforeMemory)) return false;
        if (!ee.l_2.e(this.afterMemory, that.afterMemory)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // error, output and afterMemory are null-guarded here; the other reference fields are
        // dereferenced.
        int h = this.purpose.hashCode();
        h = h * 31 + this.requestId.hashCode();
        // Long.hashCode folds the high and low 32 bits together, so sequences that differ only
        // above bit 31 still change the hash.
        h = h * 31 + Long.hashCode(this.sequenceBefore);
        h = h * 31 + Long.hashCode(this.sequenceAfter);
        h = h * 31 + (this.output == null ? 0 : this.output.hashCode());
        h = h * 31 + this.promptFingerprint.hashCode();
        h = h * 31 + (this.error == null ? 0 : this.error.hashCode());
        h = h * 31 + this.stats.hashCode();
        h = h * 31 + this.nativeStatsJson.hashCode();
        h = h * 31 + this.beforeMemory.hashCode();
        h = h * 31 + (this.afterMemory == null ? 0 : this.afterMemory.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the full output and nativeStatsJson
        // text.
        StringBuilder sb = new StringBuilder("FixedCanaryRun(purpose=");
        sb.append(this.purpose);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", sequenceBefore=");
        sb.append(this.sequenceBefore);
        sb.append(", sequenceAfter=");
        sb.append(this.sequenceAfter);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", promptFingerprint=");
        sb.append(this.promptFingerprint);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", nativeStatsJson=");
        sb.append(this.nativeStatsJson);
        sb.append(", beforeMemory=");
        sb.append(this.beforeMemory);
        sb.append(", afterMemory=");
        sb.append(this.afterMemory);
        sb.append(")");
        return sb.toString();
    }
}
