/*
 * Stores the arguments of a workspace composable so that invoke can call it again with a fresh
 * Composer taken from its first argument. Branches 0 and 1 both call
 * AgentSurfaces.showWorkspaceSurface with 0 as its fourth argument, and any other branch calls
 * AgentHomeComponents.showDrawerScaffold. Every branch passes s_2.R(changed | 1) as its flags,
 * ignores invoke's second argument and returns EmptyResult.INSTANCE.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;
import app.callbacks.BinaryFunction;
import app.dispatch2.EmptyResult;
import ui.Modifier2;

public final class McpSectionContent implements BinaryFunction {
    public final int branch;
    public final AgentWorkspaceUiState state;
    public final AgentWorkspaceActions callbacks;
    public final int count;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * The argument order is count, changed, branch, then actions, state and modifier; branch comes
     * from the third int.
     */
    public McpSectionContent(int n, int n2, int n3, AgentWorkspaceActions agentWorkspaceActions, AgentWorkspaceUiState agentWorkspaceUiState, Modifier2 modifier) {
        this.branch = n3;
        this.state = agentWorkspaceUiState;
        this.callbacks = agentWorkspaceActions;
        this.count = n;
        this.modifier = modifier;
        this.changed = n2;
    }

    /** As showDrawerScaffold's restart builds it, with that composable's modifier type. */
    public McpSectionContent(int n, int n2, int n3, AgentWorkspaceActions agentWorkspaceActions, AgentWorkspaceUiState agentWorkspaceUiState, ui.UiModifier modifier) {
        this(n, n2, n3, agentWorkspaceActions, agentWorkspaceUiState, (Modifier2) modifier);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) object;
                // Bit 0 is set before s_2.R is applied. For example, a stored changed of 6 becomes
                // 7.
                int updatedChanged = s_2.R(this.changed | 1);
                AgentSurfaces.showWorkspaceSurface(this.state, this.callbacks, this.count, 0, this.modifier, composer, updatedChanged);
                break;
            }
            case 1: {
                Composer composer = (Composer) object;
                int updatedChanged = s_2.R(this.changed | 1);
                AgentSurfaces.showWorkspaceSurface(this.state, this.callbacks, this.count, 0, this.modifier, composer, updatedChanged);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                int updatedChanged = s_2.R(this.changed | 1);
                // The stored Modifier2 is cast back to ui.UiModifier here, and this throws
                // ClassCastException if the object is not a UiModifier.
                AgentHomeComponents.showDrawerScaffold(this.state, this.callbacks, this.count, (ui.UiModifier) this.modifier, composer, updatedChanged);
                break;
            }
        }
        return EmptyResult.INSTANCE;
    }
}
