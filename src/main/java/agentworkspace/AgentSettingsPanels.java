package agentworkspace;

import app.agent4.AgentWorkspaceViewModel;
import app.agent4.WorkflowViewModel;
import app.sync.ChatStateHolder;

/**
 * The workspace's settings panels (AgentWorkspaceViewModel) as its back press reads them, in the order of
 * AgentSettingsUiState: sheet = tool packages, dialog = memory, editor = workflows (each state's first field is
 * visible), dismissX = closeToolPackages / closeMemory / closeWorkflows; workflows = the schedule view model, whose
 * open schedule a back press closes on its own.
 */
public final class AgentSettingsPanels {
    public final AgentWorkspaceViewModel panels;
    public final WorkflowViewModel workflows;
    public final PanelFlow sheet;
    public final PanelFlow dialog;
    public final PanelFlow editor;

    public AgentSettingsPanels(AgentWorkspaceViewModel panels) {
        this.panels = panels;
        this.workflows = panels.workflowScheduleViewModel;
        this.sheet = new PanelFlow((ChatStateHolder) panels.toolPackagesViewModel.cache);
        this.dialog = new PanelFlow((ChatStateHolder) panels.memoryViewModel.uiState);
        this.editor = new PanelFlow((ChatStateHolder) panels.workflowsViewModel.uiState);
    }

    public final void dismissSheet() {
        panels.closeToolPackages();
    }

    public final void dismissDialog() {
        panels.closeMemory();
    }

    public final void dismissEditor() {
        panels.closeWorkflows();
    }
}
