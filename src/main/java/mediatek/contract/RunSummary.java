/*
 * Immutable summary of a run: a backend tally, a quality report, an NPU attribution value, the set
 * of executed stages, whether the output is valid, and lists of attempts and adoptions. Besides
 * value equality it offers one query, which checks the adoptions against the tally and the
 * validity flag.
 */
package mediatek.contract;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class RunSummary {
    public final List adoptions;
    public final List attempts;
    public final BackendTally tally;
    /**
     * Compared by identity in equals, unlike the other reference fields.
     */
    public final NpuAttribution npuAttribution;
    public final boolean outputValid;
    public final QualityReport quality;
    public final Set stagesExecuted;

    public RunSummary(BackendTally tally, QualityReport quality, NpuAttribution npuAttribution, Set stagesExecuted, boolean outputValid, List attempts, List adoptions) {
        this.tally = tally;
        this.quality = quality;
        this.npuAttribution = npuAttribution;
        this.stagesExecuted = stagesExecuted;
        this.outputValid = outputValid;
        this.attempts = attempts;
        this.adoptions = adoptions;
    }

    /**
     * Returns true only when there is at least one adoption, the tally lists no incomplete graphs
     * and outputValid is set; for example, one adoption with an empty incompleteGraphs and a valid
     * output gives true, while any incomplete graph gives false.
     */
    public final boolean hasAdoptionsWithoutAttempts() {
        if (!this.adoptions.isEmpty() && this.tally.incompleteGraphs.isEmpty() && this.outputValid) {
            ComparisonState comparison = ComparisonState.NOT_COMPARED;
            ComparisonState npuPlacement = ComparisonState.NOT_COMPARED;
            ComparisonState finalTensor = ComparisonState.NOT_COMPARED;
            return true;
        }
        return false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunSummary)) {
            return false;
        }
        RunSummary runSummary = (RunSummary) other;
        return Objects.equals(this.tally, runSummary.tally) && Objects.equals(this.quality, runSummary.quality) && this.npuAttribution == runSummary.npuAttribution && Objects.equals(this.stagesExecuted, runSummary.stagesExecuted) && this.outputValid == runSummary.outputValid && Objects.equals(this.attempts, runSummary.attempts) && Objects.equals(this.adoptions, runSummary.adoptions);
    }

    public int hashCode() {
        // Every reference field is dereferenced here, so tally, quality, npuAttribution,
        // stagesExecuted, attempts and adoptions must be non-null for hashing.
        return (((((((((((this.tally.hashCode() * 31) + this.quality.hashCode()) * 31) + this.npuAttribution.hashCode()) * 31) + this.stagesExecuted.hashCode()) * 31) + Boolean.hashCode(this.outputValid)) * 31) + this.attempts.hashCode()) * 31) + this.adoptions.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaTekRunSummary(tally=");
        sb.append(this.tally);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(", npuAttribution=");
        sb.append(this.npuAttribution);
        sb.append(", stagesExecuted=");
        sb.append(this.stagesExecuted);
        sb.append(", outputValid=");
        sb.append(this.outputValid);
        sb.append(", attempts=");
        sb.append(this.attempts);
        sb.append(", adoptions=");
        sb.append(this.adoptions);
        sb.append(')');
        return sb.toString();
    }
}
