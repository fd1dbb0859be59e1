package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * A text field's onValueChange over one String state (kind 12): the edited text becomes the
 * state's value. Worked out from ComposeLambda2, which builds it over the knowledge base name
 * field's state.
 */
public final class ValueChangeLambda implements app.callbacks.UnaryFunction {
    public final int kind;
    public final MutableState state;

    public ValueChangeLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object text) {
        ee.l_2.i("it", (String) text);
        this.state.setValue(text);
        return nd.a0_2.a;
    }
}
