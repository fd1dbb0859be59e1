package app.inference;

/**
 * One problem found while validating the advanced load settings: the setting's key (or
 * "advanced_json" for the whole text) and what is wrong with it. Worked out from
 * AppUtils2.parseConfigJson, which collects them while dropping the offending fields.
 */
public final class ArtifactPaths {
    public final String field;
    public final String message;

    public ArtifactPaths(String field, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.field = field;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtifactPaths)) {
            return false;
        }
        ArtifactPaths that = (ArtifactPaths) other;
        return this.field.equals(that.field) && this.message.equals(that.message);
    }

    @Override
    public int hashCode() {
        return this.field.hashCode() * 31 + this.message.hashCode();
    }

    @Override
    public String toString() {
        return this.field + ": " + this.message;
    }
}
