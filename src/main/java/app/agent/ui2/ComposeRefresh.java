/*
 * A two-argument callback that calls AgentHomeComponents.showShareAnswerBar with the stored task
 * state and actions, using the first argument as the Composer and passing s_2.R(1) as the final
 * argument.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;

public final class ComposeRefresh implements app.callbacks.BinaryFunction {
    public final int variant;
    public final AgentTaskDetailUiState taskState;
    public final AgentWorkspaceActions actions;

    public ComposeRefresh(AgentTaskDetailUiState agentTaskDetailUiState, AgentWorkspaceActions agentWorkspaceActions, int i, int i2) {
        this.variant = i2;
        this.taskState = agentTaskDetailUiState;
        this.actions = agentWorkspaceActions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Both branches make the same call, so the variant has no effect on what is rendered.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changed).getClass();
                AgentHomeComponents.showShareAnswerBar(this.taskState, this.actions, composer, s_2.R(1));
                return nd.a0_2.a;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changed).getClass();
                AgentHomeComponents.showShareAnswerBar(this.taskState, this.actions, composer2, s_2.R(1));
                return nd.a0_2.a;
        }
    }
}
