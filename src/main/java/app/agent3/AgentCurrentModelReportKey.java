/*
 * Immutable value pairing a benchmark result with a tuning summary string. Equality and hashing
 * cover exactly these two fields, so instances built from equal parts act as the same key in
 * hash-based collections.
 */
package app.agent3;

import app.benchmark.BenchmarkResult;

import app.lang.Checks;

public final class AgentCurrentModelReportKey {
    public final BenchmarkResult benchmark;
    public final String autoTuningSummary;

    public AgentCurrentModelReportKey(BenchmarkResult benchmark, String autoTuningSummary) {
        this.benchmark = benchmark;
        this.autoTuningSummary = autoTuningSummary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentCurrentModelReportKey)) {
            return false;
        }
        AgentCurrentModelReportKey other = (AgentCurrentModelReportKey) o;
        if (!Checks.equal(benchmark, other.benchmark)) {
            return false;
        }
        if (!Checks.equal(autoTuningSummary, other.autoTuningSummary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BenchmarkResult benchmark = this.benchmark;
        // Null fields count as 0, and the first field is scaled by 31 before the second is added;
        // with no benchmark and summary "a" the result is 0 * 31 + 97 = 97.
        int i = (benchmark == null ? 0 : benchmark.hashCode()) * 31;
        String summary = autoTuningSummary;
        return i + (summary != null ? summary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AgentCurrentModelReportKey(benchmark=" + benchmark + ", autoTuningSummary=" + autoTuningSummary + ")";
    }
}
