/*
 * Carries the result of saving a workflow revision: the revision id, the saved document, a
 * runnable flag and a diagnostics list. It is a ValidateOutcome subtype with equality over all
 * four fields.
 */
package video.model;

import java.util.List;

public final class SavedRevision extends ValidateOutcome {
    public final String revisionId;
    public final VideoWorkflowDocument document;
    public final boolean runnable;
    /**
     * A raw List; equals and hashCode rely on the list's own element-wise equals and hashCode.
     */
    public final List diagnostics;

    public SavedRevision(String revisionId, VideoWorkflowDocument document, boolean runnable, List diagnostics) {
        this.revisionId = revisionId;
        this.document = document;
        this.runnable = runnable;
        this.diagnostics = diagnostics;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedRevision)) {
            return false;
        }
        SavedRevision that = (SavedRevision) other;
        // Fields are compared by calling equals on this instance's values directly, in declaration
        // order, and the check stops at the first mismatch.
        if (!this.revisionId.equals(that.revisionId)) {
            return false;
        }
        if (!this.document.equals(that.document)) {
            return false;
        }
        if (this.runnable != that.runnable) {
            return false;
        }
        if (!this.diagnostics.equals(that.diagnostics)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.revisionId.hashCode();
        result = (result * 31) + this.document.hashCode();
        result = (result * 31) + Boolean.hashCode(this.runnable);
        result = (result * 31) + this.diagnostics.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text form starts with Saved rather than the class name.
        return "Saved(" + "revisionId=" + this.revisionId + ", document=" + this.document + ", runnable=" + this.runnable + ", diagnostics=" + this.diagnostics + ")";
    }
}
