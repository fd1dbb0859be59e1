/*
 * Holds the score for one tuning candidate: an eligibility flag, an optional numeric score, median
 * decode throughput, medianTtftMs, decode variance and a reason string. value is a boxed Double so
 * that it can be absent. equals and hashCode accept a null value or reason, and floating-point
 * fields are compared bitwise through Double.compare.
 */
package app.diagnostics;

import java.util.Objects;

public final class CandidateScore {

    public final boolean eligible;

    /**
     * May be null; equals treats two null values as equal, and hashCode adds 0 for null.
     */
    public final Double value;

    public final double medianDecodeTps;

    public final double medianTtftMs;

    public final double decodeVariance;

    public final String reason;
    public CandidateScore(boolean eligible, Double value, double medianDecodeTps, double medianTtftMs, double decodeVariance, String reason) {
        this.eligible = eligible;
        this.value = value;
        this.medianDecodeTps = medianDecodeTps;
        this.medianTtftMs = medianTtftMs;
        this.decodeVariance = decodeVariance;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CandidateScore)) {
            return false;
        } else {
            CandidateScore that = (CandidateScore)other;
            if (this.eligible != that.eligible) {
                return false;
            } else if (!Objects.equals(this.value, that.value)) {
                return false;
            } else if (Double.compare(this.medianDecodeTps, that.medianDecodeTps) != 0) {
                return false;
            } else if (Double.compare(this.medianTtftMs, that.medianTtftMs) != 0) {
                return false;
            } else if (Double.compare(this.decodeVariance, that.decodeVariance) != 0) {
                return false;
            } else {
                return Objects.equals(this.reason, that.reason);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.eligible);
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 31 + Double.hashCode(this.medianDecodeTps);
        result = result * 31 + Double.hashCode(this.medianTtftMs);
        result = result * 31 + Double.hashCode(this.decodeVariance);
        return result * 31 + (this.reason != null ? this.reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CandidateScore(eligible=");
        builder.append(this.eligible);
        builder.append(", value=");
        // A null value is printed as the text null.
        builder.append(this.value);
        builder.append(", medianDecodeTps=");
        builder.append(this.medianDecodeTps);
        builder.append(", medianTtftMs=");
        builder.append(this.medianTtftMs);
        builder.append(", decodeVariance=");
        builder.append(this.decodeVariance);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(')');
        return builder.toString();
    }
}
