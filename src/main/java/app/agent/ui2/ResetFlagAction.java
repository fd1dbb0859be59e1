/*
 * Hides a piece of UI by writing FALSE to visibleState, then moves the network switch toward one
 * target. Kind 0 turns it off and any other kind turns it on, and each does so only when enabled
 * shows the switch is not already there.
 */
package app.agent.ui2;

import app.agent4.AgentWorkspaceActions;
import app.callbacks.ValueSupplier;

// The flag is the workspace's network switch (onNetworkEnabledChange, which the model card toggles with the negated state).
public class ResetFlagAction implements ValueSupplier {
    public final int kind;
    public final boolean enabled;
    public final AgentWorkspaceActions viewModel;
    public final androidx.compose.runtime.e1_2 visibleState;

    public ResetFlagAction(boolean enabled, AgentWorkspaceActions viewModel, androidx.compose.runtime.e1_2 visibleState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.visibleState.setValue(bool);
                if (this.enabled) {
                    // Reuses the FALSE just written to visibleState, so the callback receives
                    // false.
                    this.viewModel.onNetworkEnabledChange.invoke(bool);
                }
                return nd.a0_2.a;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                // If enabled is already true, nothing is sent; the UI is still hidden.
                if (!this.enabled) {
                    this.viewModel.onNetworkEnabledChange.invoke(Boolean.TRUE);
                }
                return nd.a0_2.a;
        }
    }
}
