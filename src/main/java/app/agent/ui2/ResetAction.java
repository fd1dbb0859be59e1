/*
 * Maps a kind to calls on one AgentWorkspaceActions. Kind 0 calls onOpenModelPicker, and kind 1
 * passes an empty string to onDraftChange. Any other kind calls onDismissModelPicker and then
 * onOpenChatToLoad, in that order.
 */
package app.agent.ui2;

import app.agent4.AgentWorkspaceActions;

public class ResetAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final AgentWorkspaceActions actions;

    public ResetAction(AgentWorkspaceActions actions, int kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                this.actions.onOpenModelPicker.b();
                break;
            case 1:
                this.actions.onDraftChange.c("");
                break;
            default:
                AgentWorkspaceActions agentWorkspaceActions = this.actions;
                agentWorkspaceActions.onDismissModelPicker.b();
                agentWorkspaceActions.onOpenChatToLoad.b();
                break;
        }
        return nd.a0_2.a;
    }
}
