package lb;

import app.agent4.AgentWorkspaceActions;

/**
 * The shrinker's merged click lambda that app.agent.ui2.ResetFlagAction holds, under the short name
 * app.ui.MultiBlockLambda (kind 1, the network menu) uses: the same (flag, workspace actions, menu
 * state, kind) constructor, kind 0 the "off" item and 1 the "on" item, so ResetFlagAction does the
 * work.
 */
public final class a1_2 extends app.agent.ui2.ResetFlagAction {
    public a1_2(boolean enabled, AgentWorkspaceActions actions, androidx.compose.runtime.e1_2 menuState, int kind) {
        super(enabled, actions, menuState, kind);
    }
}
