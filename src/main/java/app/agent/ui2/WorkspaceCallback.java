package app.agent.ui2;

import app.agent4.AgentWorkspaceActions;

/**
 * The workspace drawer's actions over AgentWorkspaceActions under the name its entries build them by (DrawerEntryAction
 * kind 4): the same lambda class as ResetAction (same capture and kinds); kind 1 clears the draft, the drawer's fresh
 * task entry.
 */
public final class WorkspaceCallback extends ResetAction {
    public WorkspaceCallback(AgentWorkspaceActions actions, int kind) {
        super(actions, kind);
    }
}
