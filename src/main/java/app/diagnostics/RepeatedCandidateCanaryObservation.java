/*
 * Bundles a request id with its CandidateHardGate, a PerformanceSample and the native statistics
 * as raw JSON text, making one immutable observation. Only requestId and nativeStatsJson go
 * through l_2.i, and the gate and sample are stored as given. The JSON stays an unparsed string,
 * so equality needs its exact text to match.
 */
package app.diagnostics;

import ee.l_2;

public final class RepeatedCandidateCanaryObservation {
    public final CandidateHardGate hardGate;
    public final String nativeStatsJson;
    public final String requestId;
    public final PerformanceSample sample;

    public RepeatedCandidateCanaryObservation(String requestId, CandidateHardGate candidateHardGate, PerformanceSample performanceSample, String nativeStatsJson) {
        l_2.i("requestId", requestId);
        l_2.i("nativeStatsJson", nativeStatsJson);
        this.requestId = requestId;
        this.hardGate = candidateHardGate;
        this.sample = performanceSample;
        this.nativeStatsJson = nativeStatsJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RepeatedCandidateCanaryObservation)) {
            return false;
        }
        RepeatedCandidateCanaryObservation repeatedCandidateCanaryObservation = (RepeatedCandidateCanaryObservation) other;
        return l_2.e(this.requestId, repeatedCandidateCanaryObservation.requestId) && l_2.e(this.hardGate, repeatedCandidateCanaryObservation.hardGate) && l_2.e(this.sample, repeatedCandidateCanaryObservation.sample) && l_2.e(this.nativeStatsJson, repeatedCandidateCanaryObservation.nativeStatsJson);
    }

    @Override
    public final int hashCode() {
        // Computes ((requestId * 31 + hardGate) * 31 + sample) * 31 + nativeStatsJson, using each
        // field's own hashCode in the same order that equals compares them.
        return this.nativeStatsJson.hashCode() + ((this.sample.hashCode() + ((this.hardGate.hashCode() + (this.requestId.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RepeatedCandidateCanaryObservation(requestId=" + this.requestId + ", hardGate=" + this.hardGate + ", sample=" + this.sample
                + ", nativeStatsJson=" + this.nativeStatsJson + ")";
    }
}
