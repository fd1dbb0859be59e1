package agentworkspace;

import app.agent4.AgentMode;
import app.agent4.AgentWorkspaceEphemeralState;
import app.agent4.AgentWorkspaceErrorUi;
import java.util.Set;

/**
 * The agent workspace's ephemeral state under the name ActionCallback kind 7 (the workspace's back press) reads it
 * by (AgentWorkspaceEphemeralState extends it): expanded = modelPickerOpen (the 4th field, which the back press's
 * copy mask 247 replaces with false), detail = openArtifactId (the 6th, mask 223 replaces with null).
 */
public abstract class WorkspaceUiState {
    public final boolean expanded;
    public final String detail;

    protected WorkspaceUiState(boolean expanded, String detail) {
        this.expanded = expanded;
        this.detail = detail;
    }

    /** AgentWorkspaceEphemeralState.copy$default (a set mask bit keeps the state's value). */
    public static AgentWorkspaceEphemeralState copy(WorkspaceUiState state, AgentMode commandInFlight, String notice,
            AgentWorkspaceErrorUi error, boolean modelPickerOpen, String dismissedApprovalId, String openArtifactId,
            Set expandedTimelineRows, int mask) {
        return AgentWorkspaceEphemeralState.copy$default((AgentWorkspaceEphemeralState) state, commandInFlight, notice, error,
                modelPickerOpen, dismissedApprovalId, openArtifactId, expandedTimelineRows, mask);
    }
}
