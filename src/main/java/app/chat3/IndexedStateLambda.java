package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;

/**
 * A focus listener over one Boolean state (kind 24): each focus change stores whether the field is
 * now focused. Worked out from PromptEditorContent, which builds it once over its focusState and
 * hands it to onFocusChanged.
 */
public final class IndexedStateLambda implements UnaryFunction {
    public final int kind;
    public final MutableState state;

    public IndexedStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object focus) {
        ee.l_2.i("it", focus);
        this.state.setValue(Boolean.valueOf(((p1.z_2) focus).b()));
        return nd.a0_2.a;
    }
}
