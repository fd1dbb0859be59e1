package agentworkspace;

import app.agent4.AgentSkillsViewModel;
import app.sync.ChatStateHolder;

/**
 * The skills panel (AgentSkillsViewModel) as the workspace's back press reads it: controller.uiState is its
 * AgentSkillsUiState flow (the skill manager's writable state), dismiss closes it.
 */
public final class SecondaryPanel {
    public final AgentSkillsViewModel panel;
    public final PanelFlow controller;

    public SecondaryPanel(AgentSkillsViewModel panel) {
        this.panel = panel;
        this.controller = new PanelFlow((ChatStateHolder) panel.documents.state);
    }

    public final void dismiss() {
        panel.closeSkills();
    }
}
