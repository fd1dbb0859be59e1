/*
 * Holds the schedule state, actions and change flags needed to call
 * AgentHomeComponents.WorkflowScheduleDialog again with the Composer passed as invoke's first
 * argument. Both switch arms make the same call, so the value of branch does not change the
 * result, which is always EmptyResult.INSTANCE.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkspaceActions;
import app.callbacks.BinaryFunction;
import app.dispatch2.EmptyResult;

public final class McpSettingsContent implements BinaryFunction {
    public final int branch;
    public final AgentWorkflowScheduleUiState model;
    public final AgentWorkspaceActions callbacks;
    public final int changed;

    /**
     * In this signature n is the change flags and n2 is the branch.
     */
    public McpSettingsContent(AgentWorkflowScheduleUiState agentWorkflowScheduleUiState, AgentWorkspaceActions agentWorkspaceActions, int n, int n2) {
        this.branch = n2;
        this.model = agentWorkflowScheduleUiState;
        this.callbacks = agentWorkspaceActions;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int branch = this.branch;
        Composer composer = (Composer) object;
        switch (branch) {
            case 0: {
                // Bit 0 is set before s_2.R. For example, a stored changed of 4 becomes 5.
                int updatedChanged = s_2.R(this.changed | 1);
                AgentHomeComponents.WorkflowScheduleDialog(this.model, this.callbacks, composer, updatedChanged);
                break;
            }
            default: {
                int updatedChanged = s_2.R(this.changed | 1);
                AgentHomeComponents.WorkflowScheduleDialog(this.model, this.callbacks, composer, updatedChanged);
                break;
            }
        }
        return EmptyResult.INSTANCE;
    }
}
