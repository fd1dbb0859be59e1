package app.lambdas;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;
import kotlin.Unit;

/**
 * A text field's onValueChange over the state that holds its text (ConsoleComposable's command
 * input, kind 20): the typed text goes into the state, which the field reads back.
 */
public final class StateTextSetter implements UnaryFunction {
    public final int kind;
    public final MutableState state;

    public StateTextSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
