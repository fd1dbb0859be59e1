package editor;

import androidx.compose.runtime.MutableState;

/**
 * A click that flips a boolean state (kind 29: app.ui.ScreenLambda's history bar, the search
 * history button over the history panel's visibility).
 */
public final class ToggleAction implements functions.Action0 {
    public final int kind;
    public final MutableState state;

    public ToggleAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
