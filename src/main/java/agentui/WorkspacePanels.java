package agentui;

import app.agent.ui2.AgentHomeComponents;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkflowLaunchUiState;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceErrorUi;

/**
 * The agent workspace composables app.ui.ScreenLambda restarts, under the names it calls them by:
 * each opcode is the restart AgentHomeComponents builds (15 SkillItem, 16 AppActionScreen, 18
 * showToolPackages, 19 showWorkflowLaunch, 21 WorkspaceErrorBanner; opcode 20's schedule editor is
 * ScheduleEditor), so each hands on to it with the same arguments.
 */
public final class WorkspacePanels {
    private WorkspacePanels() {
    }

    public static void memorySpace(AgentSkillUiItem item, AgentSkillsUiState state, agent.WorkspaceActions actions,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentHomeComponents.SkillItem(item, state, (AgentWorkspaceActions) actions, composer, changed);
    }

    public static void memoryPanel(AgentSkillsUiState state, agent.WorkspaceActions actions, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentHomeComponents.AppActionScreen(state, (AgentWorkspaceActions) actions, (k1.q_2) modifier, composer, changed);
    }

    public static void toolPackages(AgentToolPackagesUiState state, agent.WorkspaceActions actions, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentHomeComponents.showToolPackages(state, (AgentWorkspaceActions) actions, (k1.q_2) modifier, composer, changed);
    }

    public static void timeline(AgentWorkflowLaunchUiState launch, agent.WorkspaceActions actions, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentHomeComponents.showWorkflowLaunch(launch, (AgentWorkspaceActions) actions, (k1.q_2) modifier, composer, changed);
    }

    public static void scheduleEditor(AgentWorkflowScheduleDraftUi draft, boolean enabled, agent.WorkspaceActions actions,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentHomeComponents.ScheduleEditor(draft, enabled, (AgentWorkspaceActions) actions, composer, changed);
    }

    public static void artifact(AgentWorkspaceErrorUi error, Object onDismiss, Object modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        AgentHomeComponents.WorkspaceErrorBanner(error, de.Adapt.valueSupplier(onDismiss), (ui.Modifier2) modifier, composer, changed);
    }
}
