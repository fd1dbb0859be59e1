/*
 * A no-argument callback that sets a dialog's state to false and then runs one workspace action:
 * onOpenModelPicker for variant 0, and onImportTaskPackage for any other variant.
 */
package app.agent.ui2;

import androidx.compose.runtime.MutableState;
import app.agent4.AgentWorkspaceActions;

public final class DismissDialogAction implements app.callbacks.ValueSupplier {
    public final int variant;
    public final AgentWorkspaceActions actions;
    public final MutableState dialogState;

    public DismissDialogAction(AgentWorkspaceActions agentWorkspaceActions, MutableState mutableState, int i) {
        this.variant = i;
        this.actions = agentWorkspaceActions;
        this.dialogState = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // The dialog state is cleared first, so the dialog is already marked closed when
                // the action starts.
                AgentScreens.setState(this.dialogState, false);
                this.actions.onOpenModelPicker.b();
                return nd.a0_2.a;
            default:
                AgentScreens.setState(this.dialogState, false);
                this.actions.onImportTaskPackage.b();
                return nd.a0_2.a;
        }
    }
}
