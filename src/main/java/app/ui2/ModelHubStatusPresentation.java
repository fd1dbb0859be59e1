/*
 * Immutable pair of a status message, which may be null, and an error flag for the model hub,
 * compared and hashed by value over both fields.
 */
package app.ui2;

import intrinsics.Intrinsics;

public final class ModelHubStatusPresentation {
    public final boolean isError;
    public final String message;

    public ModelHubStatusPresentation(String message, boolean isError) {
        this.message = message;
        this.isError = isError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelHubStatusPresentation)) {
            return false;
        }
        ModelHubStatusPresentation modelHubStatusPresentation = (ModelHubStatusPresentation) obj;
        return Intrinsics.areEqual(this.message, modelHubStatusPresentation.message) && this.isError == modelHubStatusPresentation.isError;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes as 0. For example, (null, true) hashes to Boolean.hashCode(true),
        // which is 1231.
        return Boolean.hashCode(this.isError) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "ModelHubStatusPresentation(message=" + this.message + ", isError=" + this.isError + ")";
    }
}
