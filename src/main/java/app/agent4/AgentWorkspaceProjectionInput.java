/*
 * Immutable snapshot of everything the agent workspace needs at one moment: the feeds for tasks,
 * runs, events and models, the selection, three text drafts, transient UI state, the time, and the
 * package, skills, MCP and settings panel states. The constructor passes twelve reference fields
 * to l_2.i and lets the three nullable ones through without a check. equals and hashCode cover all
 * seventeen fields, so any change, even in the timestamp alone, produces an unequal snapshot.
 */
package app.agent4;

import agent.AgentTask;
import ee.l_2;

/**
 * A plain carrier with no derived values. Whatever reads it has to combine the selected id, the
 * selected task and the feeds itself.
 */
public final class AgentWorkspaceProjectionInput {
    /**
     * May be null; both equals and hashCode allow for that. Nothing ties it to selectedTask, so a
     * snapshot can hold an id without a task, or the reverse.
     */
    public final String selectedTaskId;
    public final AgentTaskFeed taskFeed;
    /**
     * May be null, and hashes as 0 when it is.
     */
    public final AgentTask selectedTask;
    public final AgentUiMarker runFeed;
    public final AgentEventFeed eventFeed;
    public final AgentModelFeed modelFeed;
    /**
     * The third nullable field, hashed as 0 when absent.
     */
    public final String selectedModelKey;
    public final boolean networkEnabled;
    /**
     * The three drafts are required text and are hashed directly, so an empty draft should be
     * passed as an empty string rather than null.
     */
    public final String draft;
    public final String detailGoalDraft;
    public final String questionAnswerDraft;
    public final AgentWorkspaceEphemeralState ephemeral;
    /**
     * A field like any other for equality. Two snapshots that differ only by 1 ms are therefore
     * unequal, and a cache keyed on this object never hits across different times.
     */
    public final long nowMillis;
    public final AgentPackageUiState packageState;
    public final AgentSkillsUiState skillsState;
    public final AgentMcpUiState mcpState;
    public final AgentSettingsUiState settingsState;

    /**
     * Seventeen parameters, stored in the same order. Of these, five skip l_2.i: selectedTaskId,
     * selectedTask and selectedModelKey, which may be null, plus the two primitives networkEnabled
     * and nowMillis.
     */
    public AgentWorkspaceProjectionInput(
        String selectedTaskId,
        AgentTaskFeed taskFeed,
        AgentTask selectedTask,
        AgentUiMarker runFeed,
        AgentEventFeed eventFeed,
        AgentModelFeed modelFeed,
        String selectedModelKey,
        boolean networkEnabled,
        String draft,
        String detailGoalDraft,
        String questionAnswerDraft,
        AgentWorkspaceEphemeralState ephemeral,
        long nowMillis,
        AgentPackageUiState packageState,
        AgentSkillsUiState skillsState,
        AgentMcpUiState mcpState,
        AgentSettingsUiState settingsState
    ) {
        // Only references are passed to l_2.i, each together with its own name.
        l_2.i("taskFeed", taskFeed);
        l_2.i("runFeed", runFeed);
        l_2.i("eventFeed", eventFeed);
        l_2.i("modelFeed", modelFeed);
        l_2.i("draft", draft);
        l_2.i("detailGoalDraft", detailGoalDraft);
        l_2.i("questionAnswerDraft", questionAnswerDraft);
        l_2.i("ephemeral", ephemeral);
        l_2.i("packageState", packageState);
        l_2.i("skillsState", skillsState);
        l_2.i("mcpState", mcpState);
        l_2.i("settingsState", settingsState);
        this.selectedTaskId = selectedTaskId;
        this.taskFeed = taskFeed;
        this.selectedTask = selectedTask;
        this.runFeed = runFeed;
        this.eventFeed = eventFeed;
        this.modelFeed = modelFeed;
        this.selectedModelKey = selectedModelKey;
        this.networkEnabled = networkEnabled;
        this.draft = draft;
        this.detailGoalDraft = detailGoalDraft;
        this.questionAnswerDraft = questionAnswerDraft;
        this.ephemeral = ephemeral;
        this.nowMillis = nowMillis;
        this.packageState = packageState;
        this.skillsState = skillsState;
        this.mcpState = mcpState;
        this.settingsState = settingsState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentWorkspaceProjectionInput)) {
            return false;
        }
        AgentWorkspaceProjectionInput o = (AgentWorkspaceProjectionInput) other;
        if (!l_2.e(selectedTaskId, o.selectedTaskId)) {
            return false;
        }
        if (!l_2.e(taskFeed, o.taskFeed)) {
            return false;
        }
        if (!l_2.e(selectedTask, o.selectedTask)) {
            return false;
        }
        if (!l_2.e(runFeed, o.runFeed)) {
            return false;
        }
        if (!l_2.e(eventFeed, o.eventFeed)) {
            return false;
        }
        if (!l_2.e(modelFeed, o.modelFeed)) {
            return false;
        }
        if (!l_2.e(selectedModelKey, o.selectedModelKey)) {
            return false;
        }
        // The two primitives are compared with != rather than through l_2.e.
        if (networkEnabled != o.networkEnabled) {
            return false;
        }
        if (!l_2.e(draft, o.draft)) {
            return false;
        }
        if (!l_2.e(detailGoalDraft, o.detailGoalDraft)) {
            return false;
        }
        if (!l_2.e(questionAnswerDraft, o.questionAnswerDraft)) {
            return false;
        }
        if (!l_2.e(ephemeral, o.ephemeral)) {
            return false;
        }
        if (nowMillis != o.nowMillis) {
            return false;
        }
        if (!l_2.e(packageState, o.packageState)) {
            return false;
        }
        if (!l_2.e(skillsState, o.skillsState)) {
            return false;
        }
        if (!l_2.e(mcpState, o.mcpState)) {
            return false;
        }
        if (!l_2.e(settingsState, o.settingsState)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier fold over all seventeen fields, in declaration order. A null
     * selectedTaskId starts the fold at 0; the other nullable fields also add 0 when missing.
     */
    @Override
    public int hashCode() {
        int result = selectedTaskId == null ? 0 : selectedTaskId.hashCode();
        result = 31 * result + taskFeed.hashCode();
        result = 31 * result + (selectedTask == null ? 0 : selectedTask.hashCode());
        result = 31 * result + runFeed.hashCode();
        result = 31 * result + eventFeed.hashCode();
        result = 31 * result + modelFeed.hashCode();
        result = 31 * result + (selectedModelKey == null ? 0 : selectedModelKey.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(networkEnabled);
        result = 31 * result + draft.hashCode();
        result = 31 * result + detailGoalDraft.hashCode();
        result = 31 * result + questionAnswerDraft.hashCode();
        result = 31 * result + ephemeral.hashCode();
        // Long.hashCode XORs the two 32-bit halves, so nowMillis = 1 contributes 1.
        result = 31 * result + Long.hashCode(nowMillis);
        result = 31 * result + packageState.hashCode();
        result = 31 * result + skillsState.hashCode();
        result = 31 * result + mcpState.hashCode();
        result = 31 * result + settingsState.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AgentWorkspaceProjectionInput(selectedTaskId=" + selectedTaskId + ", taskFeed=" + taskFeed + ", selectedTask=" + selectedTask + ", runFeed=" + runFeed + ", eventFeed=" + eventFeed + ", modelFeed=" + modelFeed + ", selectedModelKey=" + selectedModelKey + ", networkEnabled=" + networkEnabled + ", draft=" + draft + ", detailGoalDraft=" + detailGoalDraft + ", questionAnswerDraft=" + questionAnswerDraft + ", ephemeral=" + ephemeral + ", nowMillis=" + nowMillis + ", packageState=" + packageState + ", skillsState=" + skillsState + ", mcpState=" + mcpState + ", settingsState=" + settingsState + ")";
    }
}
