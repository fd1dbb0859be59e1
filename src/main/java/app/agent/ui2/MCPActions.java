package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

/**
 * The restart of AgentHomeComponents.showAgentDetail: reruns it with its state, actions, screen
 * index and modifier and the caller's changed flags with the force bit set, as a restart does. The
 * tag (0 when the detail was missing, 1 after a render or a skip) does not change the rerun.
 */
public final class MCPActions implements app.callbacks.BinaryFunction {
    public final int screenIndex;
    public final int changed;
    public final int tag;
    public final AgentWorkspaceActions actions;
    public final AgentWorkspaceUiState state;
    public final k1.q_2 modifier;

    public MCPActions(int screenIndex, int changed, int tag, AgentWorkspaceActions actions, AgentWorkspaceUiState state, k1.q_2 modifier) {
        this.screenIndex = screenIndex;
        this.changed = changed;
        this.tag = tag;
        this.actions = actions;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        AgentHomeComponents.showAgentDetail(this.state, this.actions, this.screenIndex, this.modifier, (Composer) composer, s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
