/*
 * Holds final references to a model, a task kind and a compute unit, and compares entries by
 * value. equals checks model with ee.l_2.e and checks task and backend by reference.
 */
package app.ui2;

import app.imageengine.ModelScopeRecommendedModel;

public final class RecommendationFlatEntry {

    public final ModelScopeRecommendedModel model;
    public final ModelKind task;
    public final ComputeUnit backend;

    public RecommendationFlatEntry(ModelScopeRecommendedModel modelScopeRecommendedModel, ModelKind modelKind, ComputeUnit computeUnit) {
        this.model = modelScopeRecommendedModel;
        this.task = modelKind;
        this.backend = computeUnit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationFlatEntry)) {
            return false;
        }
        RecommendationFlatEntry other = (RecommendationFlatEntry) obj;
        if (!ee.l_2.e(this.model, other.model)) {
            return false;
        }
        if (this.task != other.task) {
            return false;
        }
        return this.backend == other.backend;
    }

    public final int hashCode() {
        // Computes (model.hashCode() * 31 + task.hashCode()) * 31 + backend.hashCode(); hashes 1,
        // 2 and 3 give 1026. A null field throws NullPointerException.
        return this.backend.hashCode() + ((this.task.hashCode() + (this.model.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "RecommendationFlatEntry(model=" + this.model + ", task=" + this.task + ", backend=" + this.backend + ")";
    }

}
