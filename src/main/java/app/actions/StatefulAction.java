package app.actions;

import androidx.compose.runtime.MutableState;
import app.agent.StateAssignAction;

/**
 * The click action that puts a fixed value into a state, under the name
 * app.agent.ui2.SwitchingComposeLambda uses (kind 11: an assistant row's action records the
 * row's assistant in the screen's state). app.agent.StateAssignAction does the work.
 */
public final class StatefulAction extends StateAssignAction {
    public StatefulAction(Object value, MutableState state, boolean flag, int kind) {
        super(value, state, flag, kind);
    }
}
