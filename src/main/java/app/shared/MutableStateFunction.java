package app.shared;

import androidx.compose.runtime.MutableState;

/**
 * A one-argument block over one MutableState, picked by kind. Worked out from its caller:
 * PromptExamplesContent's collapsible panel header passes kind 11 to Modifier.semantics, beside a
 * click label that follows the expanded state.
 */
public final class MutableStateFunction implements app.callbacks.UnaryFunction {
    public final int kind;
    public final MutableState state;

    public MutableStateFunction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 11: {
                // The header tells accessibility whether the panel is open.
                r2.SemanticsPropertyReceiver receiver = (r2.SemanticsPropertyReceiver) obj;
                ee.l_2.i("$this$semantics", receiver);
                boolean expanded = ((Boolean) this.state.getValue()).booleanValue();
                r2.y_2.k(receiver, expanded ? "已展开" : "已收起");
                return nd.a0_2.a;
            }
            default:
                throw new IllegalStateException("unknown function kind " + this.kind);
        }
    }
}
