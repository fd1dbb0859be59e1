package app.inference;

/** One file of a model record (ModelRecord.modelArtifact / tokenizerArtifact): its SHA-256 digest, lowercase hex. */
public final class ModelArtifact {
    public final String sha256;

    public ModelArtifact(String sha256) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ModelArtifact && this.sha256.equals(((ModelArtifact) other).sha256);
    }

    @Override
    public int hashCode() {
        return this.sha256.hashCode();
    }

    @Override
    public String toString() {
        return "ModelArtifact(sha256=" + this.sha256 + ")";
    }
}
