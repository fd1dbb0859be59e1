package callbacks;

import androidx.compose.runtime.MutableState;

/**
 * A callback that stores what it is given in a state (kind 10: app.ui.ScreenLambda opcode 5's
 * layout callback keeps the box's latest layout coordinates).
 */
public final class StateUpdater implements functions.Action1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
