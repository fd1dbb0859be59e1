package app.inference;

/**
 * A local model's two artifacts, the model file and its tokenizer, each with its SHA-256 digest
 * (PromptCacheKeyResolver hashes both into the prefix-cache runtime hash, so a changed file never
 * matches a saved state).
 */
public final class ModelRecord {
    public final ModelArtifact modelArtifact;
    public final ModelArtifact tokenizerArtifact;

    public ModelRecord(ModelArtifact modelArtifact, ModelArtifact tokenizerArtifact) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelArtifact, "modelArtifact");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenizerArtifact, "tokenizerArtifact");
        this.modelArtifact = modelArtifact;
        this.tokenizerArtifact = tokenizerArtifact;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelRecord)) {
            return false;
        }
        ModelRecord that = (ModelRecord) other;
        return this.modelArtifact.equals(that.modelArtifact) && this.tokenizerArtifact.equals(that.tokenizerArtifact);
    }

    @Override
    public int hashCode() {
        return this.modelArtifact.hashCode() * 31 + this.tokenizerArtifact.hashCode();
    }

    @Override
    public String toString() {
        return "ModelRecord(modelArtifact=" + this.modelArtifact + ", tokenizerArtifact=" + this.tokenizerArtifact + ")";
    }
}
