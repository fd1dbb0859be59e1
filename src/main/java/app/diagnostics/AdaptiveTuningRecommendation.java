/*
 * Holds one adaptive tuning result in four final fields: an execution profile, a generation
 * recommendation, canary evaluation parameters and an optional runtime thread override. The static
 * copy method gives a new result with a different execution profile and reuses the other three
 * objects by reference, so a recommendation can be re-targeted without rebuilding it. equals,
 * hashCode and toString cover all four fields, so two results with equal parts compare equal.
 */
package app.diagnostics;

import java.util.Objects;

public final class AdaptiveTuningRecommendation {

    public final TuningExecutionProfile executionProfile;

    public final GenerationRecommendation generationRecommendation;

    public final CanaryEvaluationParams canaryParams;

    /** May be null. */
    public final RuntimeThreadOverride runtimeOverride;
    public AdaptiveTuningRecommendation(TuningExecutionProfile executionProfile, GenerationRecommendation generationRecommendation, CanaryEvaluationParams canaryParams, RuntimeThreadOverride runtimeOverride) {
        this.executionProfile = executionProfile;
        this.generationRecommendation = generationRecommendation;
        this.canaryParams = canaryParams;
        this.runtimeOverride = runtimeOverride;
    }

    /**
     * Builds a new instance from the given execution profile plus the source's generation
     * recommendation, canary parameters and runtime override, which are shared by reference. The
     * source object is left unchanged.
     */
    public static AdaptiveTuningRecommendation copy(AdaptiveTuningRecommendation recommendation, TuningExecutionProfile executionProfile) {
        GenerationRecommendation generationRecommendation = recommendation.generationRecommendation;
        CanaryEvaluationParams canaryParams = recommendation.canaryParams;
        RuntimeThreadOverride runtimeOverride = recommendation.runtimeOverride;
        return new AdaptiveTuningRecommendation(executionProfile, generationRecommendation, canaryParams, runtimeOverride);
    }

    public final TuningExecutionProfile getExecutionProfile() {
        return this.executionProfile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdaptiveTuningRecommendation)) return false;

        AdaptiveTuningRecommendation that = (AdaptiveTuningRecommendation) other;
        if (!Objects.equals(this.executionProfile, that.executionProfile)) return false;
        if (!Objects.equals(this.generationRecommendation, that.generationRecommendation)) return false;
        if (!Objects.equals(this.canaryParams, that.canaryParams)) return false;
        return Objects.equals(this.runtimeOverride, that.runtimeOverride);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order, multiplying by 31 at each step. The first three
        // fields are dereferenced directly. The runtime override adds 0 when it is null, which
        // keeps the hash defined for results that have no override.
        int result = executionProfile.hashCode();
        result = 31 * result + generationRecommendation.hashCode();
        result = 31 * result + canaryParams.hashCode();
        result = 31 * result + (runtimeOverride != null ? runtimeOverride.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdaptiveTuningRecommendation(executionProfile=" + this.executionProfile + ", generationRecommendation=" + this.generationRecommendation + ", canaryParams=" + this.canaryParams + ", runtimeOverride=" + this.runtimeOverride + ")";
    }
}
