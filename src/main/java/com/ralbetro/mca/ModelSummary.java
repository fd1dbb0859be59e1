package com.ralbetro.mca;

/** A model as a settings link names it (androidx.compose.runtime.g0_2 body 8 writes its modelId before navigating). */
public final class ModelSummary {
    public final String modelId;

    public ModelSummary(String modelId) {
        this.modelId = modelId;
    }

    @Override
    public final String toString() {
        return "ModelSummary(" + "modelId=" + this.modelId + ")";
    }
}
