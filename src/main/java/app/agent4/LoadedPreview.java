/*
 * Carries a loaded launch preview as a UI event. Equality and hashing delegate to the preview.
 */
package app.agent4;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedPreview implements AgentUiEvent {

    public final AgentWorkflowLaunchPreviewUi preview;

    public LoadedPreview(AgentWorkflowLaunchPreviewUi agentWorkflowLaunchPreviewUi) {
        this.preview = agentWorkflowLaunchPreviewUi;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedPreview)) {
            return false;
        }
        return Intrinsics.areEqual(this.preview, ((LoadedPreview) obj).preview);
    }

    public final int hashCode() {
        // Calls preview.hashCode() directly, so a null preview throws here even though equals
        // would accept it.
        return this.preview.hashCode();
    }

    public final String toString() {
        return "Loaded(preview=" + this.preview + ")";
    }
}
