/*
 * Holds the workflow list screen state: visibility and loading flags, the recipe list, an optional
 * status value named busy, an optional error and notice, and an optional create draft. The
 * constructor also copies busy, createDraft and recipes into the alias fields status, editing,
 * draft and runs, so the aliases always match and never need setting separately. copy builds
 * changed states from a bit mask, and the no-argument constructor gives the starting state.
 */
package app.agent4;

import java.util.List;
import java.util.Objects;
import org.jetbrains.annotations.Nullable;

public final class AgentWorkflowsUiState {

    public final boolean visible;

    public final boolean loading;

    public final List<AgentWorkflowRecipeUi> recipes;

    /**
     * busy is a nullable SessionStatus rather than a flag; equals compares it by reference
     * identity, and hashCode gives 0 for null.
     */
    @Nullable
    public final SessionStatus busy;

    @Nullable
    public final AgentWorkflowErrorUi error;

    @Nullable
    public final String notice;

    @Nullable
    public final AgentWorkflowDraftUi createDraft;
    /** createDraft and busy under the names the workflow screens read (editing, draft; status). */
    public final AgentWorkflowDraftUi editing, draft;
    public final SessionStatus status;
    /** recipes under the name the settings' open-run button reads (it opens the run screen over these workflows). */
    public final List<AgentWorkflowRecipeUi> runs;

    public AgentWorkflowsUiState(
        boolean visible,
        boolean loading,
        List recipes,
        @Nullable SessionStatus busy,
        @Nullable AgentWorkflowErrorUi error,
        @Nullable String notice,
        @Nullable AgentWorkflowDraftUi createDraft) {
        this.visible = visible;
        this.loading = loading;
        // The raw list is stored as passed, so changes made to it elsewhere show in both recipes
        // and runs, which hold the same reference.
        this.recipes = recipes;
        this.busy = busy;
        this.error = error;
        this.notice = notice;
        this.createDraft = createDraft;
        this.editing = this.draft = createDraft;
        this.status = busy;
        this.runs = this.recipes;
    }

    /** Copies the state; every bit set in the mask keeps the current value of that field. */
    public static AgentWorkflowsUiState copy(
        AgentWorkflowsUiState state,
        boolean visible,
        boolean loading,
        List recipes,
        SessionStatus busy,
        AgentWorkflowErrorUi error,
        String notice,
        AgentWorkflowDraftUi createDraft,
        int mask) {
        // Bits follow constructor order: 1 visible, 2 loading, 4 recipes, 8 busy, 0x10 error, 0x20
        // notice, 0x40 createDraft, so bit 4 here means recipes, unlike previewing in the tool
        // package state. For example, mask 0x77 keeps everything but busy, and mask 0x7F returns a
        // state equal to the old one.
        boolean newVisible = (mask & 1) != 0 ? state.visible : visible;
        boolean newLoading = (mask & 2) != 0 ? state.loading : loading;
        List newRecipes = (mask & 4) != 0 ? state.recipes : recipes;
        SessionStatus newBusy = (mask & 8) != 0 ? state.busy : busy;
        AgentWorkflowErrorUi newError = (mask & 0x10) != 0 ? state.error : error;
        String newNotice = (mask & 0x20) != 0 ? state.notice : notice;
        AgentWorkflowDraftUi newCreateDraft = (mask & 0x40) != 0 ? state.createDraft : createDraft;
        return new AgentWorkflowsUiState(newVisible, newLoading, newRecipes, newBusy, newError, newNotice,
            newCreateDraft);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AgentWorkflowsUiState)) {
            return false;
        }
        AgentWorkflowsUiState other = (AgentWorkflowsUiState) o;
        // The alias fields are left out because the constructor derives them from busy,
        // createDraft and recipes, which are compared.
        return visible == other.visible
            && loading == other.loading
            && Objects.equals(recipes, other.recipes)
            && busy == other.busy
            && Objects.equals(error, other.error)
            && Objects.equals(notice, other.notice)
            && Objects.equals(createDraft, other.createDraft);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(visible) * 31;
        result = (result + Boolean.hashCode(loading)) * 31;
        result = (result + recipes.hashCode()) * 31;
        result = (result + (busy == null ? 0 : busy.hashCode())) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + (notice == null ? 0 : notice.hashCode())) * 31;
        return result + (createDraft != null ? createDraft.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AgentWorkflowsUiState(visible=" + visible + ", loading=" + loading + ", recipes=" + recipes
            + ", busy=" + busy + ", error=" + error + ", notice=" + notice + ", createDraft=" + createDraft + ")";
    }

    public AgentWorkflowsUiState() {
        // Starts hidden and not loading, with od.w_2.a as the recipes and no status, error, notice
        // or draft.
        this(false, false, od.w_2.a, null, null, null, null);
    }
}
