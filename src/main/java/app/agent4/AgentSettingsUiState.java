/*
 * Bundles the five sub-states of the agent settings screen into one immutable value. Equality,
 * hashing and the text form all combine the five parts in the same order, so a change in any one
 * part makes the states unequal.
 */
package app.agent4;

import ee.Intrinsics;

public final class AgentSettingsUiState {
    public final AgentToolPackagesUiState toolPackages;
    public final AgentMemoryUiState memory;
    public final AgentWorkflowsUiState workflows;
    public final AgentWorkflowLaunchUiState workflowLaunch;
    public final AgentWorkflowScheduleUiState workflowSchedule;

    public AgentSettingsUiState(AgentToolPackagesUiState agentToolPackagesUiState, AgentMemoryUiState agentMemoryUiState, AgentWorkflowsUiState agentWorkflowsUiState, AgentWorkflowLaunchUiState agentWorkflowLaunchUiState, AgentWorkflowScheduleUiState agentWorkflowScheduleUiState) {
        // All five parts pass through Intrinsics.i before any field is set. hashCode later
        // dereferences each of them, so none may be null.
        Intrinsics.i("toolPackages", agentToolPackagesUiState);
        Intrinsics.i("memory", agentMemoryUiState);
        Intrinsics.i("workflows", agentWorkflowsUiState);
        Intrinsics.i("workflowLaunch", agentWorkflowLaunchUiState);
        Intrinsics.i("workflowSchedule", agentWorkflowScheduleUiState);
        this.toolPackages = agentToolPackagesUiState;
        this.memory = agentMemoryUiState;
        this.workflows = agentWorkflowsUiState;
        this.workflowLaunch = agentWorkflowLaunchUiState;
        this.workflowSchedule = agentWorkflowScheduleUiState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSettingsUiState)) {
            return false;
        }
        AgentSettingsUiState agentSettingsUiState = (AgentSettingsUiState) obj;
        return Intrinsics.areEqual(this.toolPackages, agentSettingsUiState.toolPackages) && Intrinsics.areEqual(this.memory, agentSettingsUiState.memory) && Intrinsics.areEqual(this.workflows, agentSettingsUiState.workflows) && Intrinsics.areEqual(this.workflowLaunch, agentSettingsUiState.workflowLaunch) && Intrinsics.areEqual(this.workflowSchedule, agentSettingsUiState.workflowSchedule);
    }

    public final int hashCode() {
        // Uses a 31-multiplier fold: ((((toolPackages*31 + memory)*31 + workflows)*31 +
        // workflowLaunch)*31 + workflowSchedule). If every part hashed to 1, the result would be
        // 954305, and larger values wrap around in int arithmetic.
        return this.workflowSchedule.hashCode() + ((this.workflowLaunch.hashCode() + ((this.workflows.hashCode() + ((this.memory.hashCode() + (this.toolPackages.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Each part is rendered through its own toString, in the same order as the constructor
        // arguments.
        return "AgentSettingsUiState(toolPackages=" + this.toolPackages + ", memory=" + this.memory + ", workflows=" + this.workflows + ", workflowLaunch=" + this.workflowLaunch + ", workflowSchedule=" + this.workflowSchedule + ")";
    }
}
