package app.chat3;

/**
 * Graphics-layer blocks over one State, chosen by kind. Kind 13 is the toggle icon of a panel's title row
 * (app.agent3.ComposeContentLambda2 kind 15): the icon turns by the State's value, in degrees (READING: a State read
 * inside the layer block of an expand/collapse icon is its rotation).
 */
public final class ChatStateLambda implements app.callbacks.UnaryFunction {
    public final androidx.compose.runtime.y2_2 state;
    public final int kind;

    public ChatStateLambda(androidx.compose.runtime.y2_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        if (this.kind != 13) {
            throw new IllegalStateException("ChatStateLambda kind " + this.kind);
        }
        r1.n0_2 layer = (r1.n0_2) value;
        ee.l_2.i("$this$graphicsLayer", layer);
        layer.h(((Number) this.state.getValue()).floatValue());
        return nd.a0_2.a;
    }
}
