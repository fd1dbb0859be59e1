package benchmark;

import app.diagnostics.CandidateHardGate;
import app.diagnostics.MeasurementEnvelope;

/** A candidate probe's result: the hard-gate verdict and the resource measurement it was made under (ImageBundleSupport.benchmarkOutcome). */
public final class BenchmarkOutcome {
    public final CandidateHardGate verdict;
    public final MeasurementEnvelope measurement;

    public BenchmarkOutcome(CandidateHardGate verdict, MeasurementEnvelope measurement) {
        this.verdict = verdict;
        this.measurement = measurement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenchmarkOutcome)) {
            return false;
        }
        BenchmarkOutcome that = (BenchmarkOutcome) other;
        return java.util.Objects.equals(verdict, that.verdict) && java.util.Objects.equals(measurement, that.measurement);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(verdict) * 31 + java.util.Objects.hashCode(measurement);
    }

    @Override
    public String toString() {
        return "BenchmarkOutcome(verdict=" + verdict + ", measurement=" + measurement + ")";
    }
}
