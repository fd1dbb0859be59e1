package agentworkspace;

import app.agent4.AgentMcpPanelController;
import app.sync.ChatStateHolder;

/**
 * The MCP panel (AgentMcpPanelController) as the workspace's back press reads it: controller.state is its
 * AgentMcpUiState flow (the presenter's writable state), dismiss closes it.
 */
public final class OverlayPanel {
    public final AgentMcpPanelController panel;
    public final PanelFlow controller;

    public OverlayPanel(AgentMcpPanelController panel) {
        this.panel = panel;
        this.controller = new PanelFlow((ChatStateHolder) panel.presenter.uiState);
    }

    public final void dismiss() {
        panel.close();
    }
}
