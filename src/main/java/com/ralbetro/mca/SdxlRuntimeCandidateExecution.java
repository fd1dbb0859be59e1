/*
 * Pairs a runtime candidate with an associated value, which may be any object or null.
 */
package com.ralbetro.mca;

public final class SdxlRuntimeCandidateExecution {
    public final SdxlPhaseRuntimeCandidate candidate;
    public final Object value;

    public SdxlRuntimeCandidateExecution(SdxlPhaseRuntimeCandidate candidate, Object value) {
        ee.l_2.i("candidate", candidate);
        this.candidate = candidate;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdxlRuntimeCandidateExecution)) return false;
        SdxlRuntimeCandidateExecution sdxlRuntimeCandidateExecution = (SdxlRuntimeCandidateExecution) other;
        if (!ee.l_2.e(this.candidate, sdxlRuntimeCandidateExecution.candidate)) return false;
        if (!ee.l_2.e(this.value, sdxlRuntimeCandidateExecution.value)) return false;
        return true;
    }

    public final int hashCode() {
        // Hashes only the candidate's runtimeProfile rather than the whole candidate, then adds
        // the value's hash, or 0 for null.
        int hashCode = this.candidate.runtimeProfile.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "SdxlRuntimeCandidateExecution(candidate=" + this.candidate + ", value=" + this.value + ")";
    }
}
