/*
 * Pairs the ExecutionProfile used to bootstrap a model load with the AdaptiveTuningRecommendation
 * that goes with it, as an immutable value. Both parts go through ee.l_2.i in the constructor and
 * both take part in equals and hashCode.
 */
package com.ralbetro.mca;

import app.diagnostics.AdaptiveTuningRecommendation;
import app.inference.ExecutionProfile;

public final class LoadModelProfileResolution {
    public final ExecutionProfile bootstrapProfile;

    public final AdaptiveTuningRecommendation adaptive;

    public LoadModelProfileResolution(ExecutionProfile executionProfile, AdaptiveTuningRecommendation adaptiveTuningRecommendation) {
        ee.l_2.i("bootstrapProfile", executionProfile);
        ee.l_2.i("adaptive", adaptiveTuningRecommendation);
        this.bootstrapProfile = executionProfile;
        this.adaptive = adaptiveTuningRecommendation;
    }

    public final AdaptiveTuningRecommendation getAdaptive() {
        return this.adaptive;
    }

    public final ExecutionProfile getBootstrapProfile() {
        return this.bootstrapProfile;
    }

    @Override
    public boolean equals(Object obj) {
        LoadModelProfileResolution loadModelProfileResolution;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadModelProfileResolution)) {
            return false;
        }
        loadModelProfileResolution = (LoadModelProfileResolution) obj;
        // The profile is compared first and the recommendation second, and a mismatch in either
        // returns false.
        if (!ee.l_2.e(this.bootstrapProfile, loadModelProfileResolution.bootstrapProfile)) {
            return false;
        }
        if (!ee.l_2.e(this.adaptive, loadModelProfileResolution.adaptive)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // bootstrapProfile hash times 31 plus adaptive hash; both must be non-null here, since
        // each hashCode is called directly.
        return (this.bootstrapProfile.hashCode() * 31) + this.adaptive.hashCode();
    }

    @Override
    public String toString() {
        // Prints both parts through their own toString.
        return "LoadModelProfileResolution(bootstrapProfile=" + this.bootstrapProfile + ", adaptive=" + this.adaptive + ")";
    }
}
