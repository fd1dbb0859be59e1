/*
 * Describes and validates the canary work for one tuning candidate: the probes to run, the changed
 * load and hot fields, the number of repeated runs, a processBoundary value and an optional
 * long-context spec. The constructor stores every field and then throws on the first broken rule,
 * so any instance that exists has passed all of them. The sets are LinkedHashSet, which keep
 * insertion order for printing, while equals and hashCode compare them by content.
 */
package app.diagnostics;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Canary probes required by a tuning candidate.
 *
 * Every candidate must keep the minimum-text correctness probe. The
 * long-context needle probe and its specification are supplied together.
 */
public final class TuningCandidateCanaryPlan {

    public final LinkedHashSet probes;

    public final LinkedHashSet changedLoadFields;

    public final LinkedHashSet changedHotFields;
    public final int requiredRepeatedRuns;

    public final BooleanSchema processBoundary;

    public final LongContextNeedleCanarySpec longContextSpec;
    public TuningCandidateCanaryPlan(LinkedHashSet probes, LinkedHashSet changedLoadFields, LinkedHashSet changedHotFields, int requiredRepeatedRuns, BooleanSchema processBoundary, LongContextNeedleCanarySpec longContextSpec) {
        this.probes = probes;
        this.changedLoadFields = changedLoadFields;
        this.changedHotFields = changedHotFields;
        this.requiredRepeatedRuns = requiredRepeatedRuns;
        this.processBoundary = processBoundary;
        this.longContextSpec = longContextSpec;
        // The checks run in order, and the first one that fails supplies the message. For example,
        // probes {MINIMUM_TEXT, LONG_CONTEXT_NEEDLE} with 0 repeated runs and a null spec fails
        // with "Failed requirement." before the long-context rule is reached.
        if (!probes.contains(CheckSpec.MINIMUM_TEXT)) {
            throw new IllegalArgumentException("Every tuning candidate must retain the minimum-text correctness gate");
        } else if (!(requiredRepeatedRuns > 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (probes.contains(CheckSpec.LONG_CONTEXT_NEEDLE) != (longContextSpec != null)) {
            throw new IllegalArgumentException("Long-context probe and specification must be supplied together");
        }
    }

    /**
     * Returns the plan's own set, typed as Set.
     */
    public final Set getChangedLoadFields() {
        return this.changedLoadFields;
    }

    public final LongContextNeedleCanarySpec getLongContextSpec() {
        return this.longContextSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TuningCandidateCanaryPlan)) return false;

        TuningCandidateCanaryPlan that = (TuningCandidateCanaryPlan) other;
        if (!this.probes.equals(that.probes)) return false;
        if (!this.changedLoadFields.equals(that.changedLoadFields)) return false;
        if (!this.changedHotFields.equals(that.changedHotFields)) return false;
        if (this.requiredRepeatedRuns != that.requiredRepeatedRuns) return false;
        // processBoundary is compared by reference with !=, whereas the three sets are compared by
        // content.
        if (this.processBoundary != that.processBoundary) return false;
        return Objects.equals(this.longContextSpec, that.longContextSpec);
    }

    @Override
    public int hashCode() {
        int result;

        result = probes.hashCode();
        result = 31 * result + changedLoadFields.hashCode();
        result = 31 * result + changedHotFields.hashCode();
        result = 31 * result + Integer.hashCode(requiredRepeatedRuns);
        result = 31 * result + processBoundary.hashCode();
        result = 31 * result + (longContextSpec != null ? longContextSpec.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TuningCandidateCanaryPlan(probes=" + probes + ", changedLoadFields=" + changedLoadFields + ", changedHotFields=" + changedHotFields + ", requiredRepeatedRuns=" + requiredRepeatedRuns + ", processBoundary=" + processBoundary + ", longContextSpec=" + longContextSpec + ")";
    }
}
