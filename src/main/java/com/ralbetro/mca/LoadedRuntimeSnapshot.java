/*
 * Immutable bundle of a model configuration, an execution profile, a UI state and an adaptive
 * tuning recommendation, captured together. Only uiState goes through Checks.checkParameter, while
 * equals, hashCode and toString accept null in the other three fields.
 */
package com.ralbetro.mca;

import app.diagnostics.AdaptiveTuningRecommendation;
import app.inference.ExecutionProfile;
import lang.Checks;
import app.models.ModelConfig;

public final class LoadedRuntimeSnapshot {
    public final ModelConfig model;
    public final ExecutionProfile profile;
    public final MainUiState uiState;
    public final AdaptiveTuningRecommendation adaptiveRecommendation;

    public LoadedRuntimeSnapshot(
            ModelConfig model,
            ExecutionProfile profile,
            MainUiState uiState,
            AdaptiveTuningRecommendation adaptiveRecommendation) {
        // Model, profile and recommendation are stored as given, so code reading those fields must
        // allow for null.
        Checks.checkParameter("uiState", uiState);
        this.model = model;
        this.profile = profile;
        this.uiState = uiState;
        this.adaptiveRecommendation = adaptiveRecommendation;
    }

    @Override
    public boolean equals(Object any) {
        if (this == any) return true;
        if (!(any instanceof LoadedRuntimeSnapshot)) return false;
        LoadedRuntimeSnapshot other = (LoadedRuntimeSnapshot) any;
        if (!Checks.areEqual(model, other.model)) return false;
        if (!Checks.areEqual(profile, other.profile)) return false;
        if (!Checks.areEqual(uiState, other.uiState)) return false;
        if (!Checks.areEqual(adaptiveRecommendation, other.adaptiveRecommendation)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each nullable field adds 0 when it is null, so a snapshot with no model and no profile
        // hashes from uiState and the recommendation alone; uiState is hashed directly.
        int result = model == null ? 0 : model.hashCode();
        result = (31 * result) + (profile == null ? 0 : profile.hashCode());
        result = (31 * result) + uiState.hashCode();
        result = (31 * result) + (adaptiveRecommendation == null ? 0 : adaptiveRecommendation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "LoadedRuntimeSnapshot(model=" + model + ", profile=" + profile + ", uiState=" + uiState + ", adaptiveRecommendation=" + adaptiveRecommendation + ")";
    }
}
