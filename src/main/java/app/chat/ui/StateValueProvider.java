package app.chat.ui;

import androidx.compose.runtime.MutableState;

import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * Serves two unrelated suppliers, chosen by constructor overload. Kind 0 looks up paragraph info
 * at the stored index in a session's layout result. Kind 1 writes the stored integer into a
 * MutableState and returns Unit.
 */
public final class StateValueProvider implements ValueSupplier {
    public final int condition;
    /**
     * For kind 0 this is the index passed to infoAt, and for kind 1 it is the value written into
     * the state.
     */
    public final int handler;
    public final Object action;

    public StateValueProvider(SessionState sessionState, int handler) {
        this.condition = 0;
        this.action = sessionState;
        this.handler = handler;
    }

    public StateValueProvider(int handler, MutableState mutableState) {
        this.condition = 1;
        this.handler = handler;
        this.action = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (condition) {
            case 0:
                SessionState sessionState = (SessionState) action;
                // Each call repeats the lookup against the layout result the session holds at that
                // moment.
                return sessionState.layoutResult.paragraphs.infoAt(handler);
            default:
                MutableState state = (MutableState) action;
                // The integer is boxed before being written, so readers of the state see an
                // Integer.
                state.setValue(Integer.valueOf(handler));
                return Unit.INSTANCE;
        }
    }
}
