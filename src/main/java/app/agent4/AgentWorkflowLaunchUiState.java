/*
 * Holds the state of launching one workflow: the chosen recipe, its optional preview, the entered
 * input values, loading and busy flags, an optional error and notice, and the id of the last
 * created task. The no-argument constructor gives the empty starting state. copy builds each
 * change from a bit mask that picks, per field, between the current value and a new argument.
 * workflowId is recomputed from selectedRecipeId every time.
 */
package app.agent4;

import java.util.Map;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentWorkflowLaunchUiState {

    @Nullable
    public final String selectedRecipeId;

    @Nullable
    public final AgentWorkflowLaunchPreviewUi preview;

    /**
     * The input values are kept as the map passed in, and equals and hashCode read it directly, so
     * it is expected to be non-null.
     */
    public final Map inputValues;

    public final boolean loadingPreview;

    public final boolean busy;

    @Nullable
    public final AgentWorkflowErrorUi error;

    @Nullable
    public final String notice;

    @Nullable
    public final String lastCreatedTaskId;

    /** selectedRecipeId, as ErrorNotifier's workflow choice reads it. */
    @Nullable
    public final String workflowId;

    public AgentWorkflowLaunchUiState(
        @Nullable String selectedRecipeId,
        @Nullable AgentWorkflowLaunchPreviewUi preview,
        Map inputValues,
        boolean loadingPreview,
        boolean busy,
        @Nullable AgentWorkflowErrorUi error,
        @Nullable String notice,
        @Nullable String lastCreatedTaskId) {
        this.selectedRecipeId = selectedRecipeId;
        this.preview = preview;
        this.inputValues = inputValues;
        this.loadingPreview = loadingPreview;
        this.busy = busy;
        this.error = error;
        this.notice = notice;
        this.lastCreatedTaskId = lastCreatedTaskId;
        this.workflowId = selectedRecipeId;
    }

    public AgentWorkflowLaunchUiState() {
        // Nothing is selected, there is no preview, error, notice or created task, both flags are
        // false, and od.x_2.a serves as the input values.
        this(null, null, od.x_2.a, false, false, null, null, null);
    }

    /** Copies the state; every bit set in the mask keeps the current value of that field. */
    public static AgentWorkflowLaunchUiState copy(
        AgentWorkflowLaunchUiState state,
        String selectedRecipeId,
        AgentWorkflowLaunchPreviewUi preview,
        Map inputValues,
        boolean loadingPreview,
        boolean busy,
        AgentWorkflowErrorUi error,
        String notice,
        String lastCreatedTaskId,
        int mask) {
        // Bits follow constructor order: 1 selectedRecipeId, 2 preview, 4 inputValues, 8
        // loadingPreview, 0x10 busy, 0x20 error, 0x40 notice, 0x80 lastCreatedTaskId. For example,
        // mask 0xEF keeps every field but busy, which is taken from the argument. To clear the
        // error to null, leave bit 0x20 clear and pass null.
        String newSelectedRecipeId = (mask & 1) != 0 ? state.selectedRecipeId : selectedRecipeId;
        AgentWorkflowLaunchPreviewUi newPreview = (mask & 2) != 0 ? state.preview : preview;
        Map newInputValues = (mask & 4) != 0 ? state.inputValues : inputValues;
        boolean newLoadingPreview = (mask & 8) != 0 ? state.loadingPreview : loadingPreview;
        boolean newBusy = (mask & 0x10) != 0 ? state.busy : busy;
        AgentWorkflowErrorUi newError = (mask & 0x20) != 0 ? state.error : error;
        String newNotice = (mask & 0x40) != 0 ? state.notice : notice;
        String newLastCreatedTaskId = (mask & 0x80) != 0 ? state.lastCreatedTaskId : lastCreatedTaskId;
        return new AgentWorkflowLaunchUiState(newSelectedRecipeId, newPreview, newInputValues, newLoadingPreview,
            newBusy, newError, newNotice, newLastCreatedTaskId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentWorkflowLaunchUiState)) {
            return false;
        }
        AgentWorkflowLaunchUiState other = (AgentWorkflowLaunchUiState) o;
        // workflowId is not compared because it always equals selectedRecipeId.
        return Objects.equals(selectedRecipeId, other.selectedRecipeId)
            && Objects.equals(preview, other.preview)
            && Objects.equals(inputValues, other.inputValues)
            && loadingPreview == other.loadingPreview
            && busy == other.busy
            && Objects.equals(error, other.error)
            && Objects.equals(notice, other.notice)
            && Objects.equals(lastCreatedTaskId, other.lastCreatedTaskId);
    }

    @Override
    public int hashCode() {
        // Every nullable field adds 0 when null. inputValues is read directly, and
        // lastCreatedTaskId is added last without the factor 31.
        int result = (selectedRecipeId == null ? 0 : selectedRecipeId.hashCode()) * 31;
        result = (result + (preview == null ? 0 : preview.hashCode())) * 31;
        result = (result + inputValues.hashCode()) * 31;
        result = (result + Boolean.hashCode(loadingPreview)) * 31;
        result = (result + Boolean.hashCode(busy)) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (notice == null ? 0 : notice.hashCode())) * 31;
        return result + (lastCreatedTaskId != null ? lastCreatedTaskId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AgentWorkflowLaunchUiState(selectedRecipeId=" + selectedRecipeId + ", preview=" + preview
            + ", inputValues=" + inputValues + ", loadingPreview=" + loadingPreview + ", busy=" + busy + ", error="
            + error + ", notice=" + notice + ", lastCreatedTaskId=" + lastCreatedTaskId + ")";
    }
}
