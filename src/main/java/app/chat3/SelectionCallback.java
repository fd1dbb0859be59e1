package app.chat3;

import androidx.compose.runtime.MutableState;
import app.callbacks.UnaryFunction;

/**
 * A remembered pick callback: the picked value becomes the state's value and is then handed to
 * the caller's callback. Worked out from ConversationListPanel (kind 1: the picked source, which
 * the panel reads back from the same state to choose its list) and ModelHubAnimatedContent (kinds
 * 6 to 10: picks in the model hub's sections, over its selection state).
 */
public final class SelectionCallback implements UnaryFunction {
    public final int kind;
    public final de.k_2 callback;
    public final MutableState state;

    public SelectionCallback(int kind, de.k_2 callback, MutableState state) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        this.callback.invoke(value);
        return nd.a0_2.a;
    }
}
