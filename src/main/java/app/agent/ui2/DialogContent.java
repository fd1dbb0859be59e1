/*
 * Composable lambda that draws the run statistics panel for a stored state and modifier. invoke
 * casts its first argument to the Composer and does not read the second.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import app.agent4.AgentRunStatsUiState;
import app.callbacks.BinaryFunction;
import core.UnitValue;
import ui.Modifier2;

public final class DialogContent implements BinaryFunction {
    public final int kind;
    public final AgentRunStatsUiState state;
    public final Modifier2 modifier;

    public DialogContent(AgentRunStatsUiState state, Modifier2 modifier, int i, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Both branches make the same call, so every kind value renders the same panel. The
        // changed-flags value it passes is computed from the constant 49, not from the caller's
        // flags.
        switch (kind) {
            case 0:
                {
                    int i = androidx.compose.runtime.s_2.R(49);
                    AgentScreens.runStatsPanel(state, modifier, composer, i);
                    break;
                }
            default:
                {
                    int i = androidx.compose.runtime.s_2.R(49);
                    AgentScreens.runStatsPanel(state, modifier, composer, i);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
