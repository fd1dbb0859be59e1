/*
 * Builds a single SkillManager from the storage, importer and document source, and exposes it
 * under two field names plus its UI state. The SavedStateHandle key agent.workspace.skillsOpen
 * decides at construction whether the manager refreshes. closeSkills clears that key and swaps the
 * manager's state for a closed copy.
 */
package app.agent4;

import androidx.lifecycle.SavedStateHandle;
import app.bridge2.SkillManager;
import app.importer.SkillImporter;
import ee.Intrinsics;
import app.sync.StateFlowImpl;

// Reopens the skills panel if it was open when the saved state was written.
public final class AgentSkillsViewModel {
    public final SavedStateHandle savedStateHandle;
    public final SkillManager documents;
    /** The same manager under the name the skills actions read it by (AgentActionAdapter). */
    public final SkillManager skills;
    public final gh.m0_2 skillsState;

    public AgentSkillsViewModel(k4.a_2 appStorage, SkillImporter port, FeedObserver documentSource,
            SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        this.documents = new SkillManager(appStorage, port, documentSource);
        this.skills = this.documents;
        this.skillsState = (gh.m0_2) this.documents.uiState;
        // Comparing against Boolean.TRUE treats a missing key (null) the same as false, so only an
        // explicitly stored true triggers the refresh.
        if (Intrinsics.areEqual(savedStateHandle.get("agent.workspace.skillsOpen"), Boolean.TRUE)) {
            this.documents.refresh();
        }
    }

    public final void closeSkills() {
        // Clearing the flag keeps a view model recreated from this saved state from refreshing the
        // skills again.
        savedStateHandle.set("agent.workspace.skillsOpen", Boolean.FALSE);
        StateFlowImpl state = (StateFlowImpl) this.documents.state;
        Object value;
        // The swap retries until compareAndSet succeeds against the value just read, so an update
        // made by another writer in between is not overwritten; the mask chooses which fields take
        // the passed values while the rest keep their current ones.
        while (!state.compareAndSet(value = state.getValue(),
                AgentSkillsUiState.copy$default((AgentSkillsUiState) value, false, false, null, null, null, null, null,
                        62))) {
        }
    }
}
